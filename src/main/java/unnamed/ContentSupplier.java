/*
 * An action whose mode picks its result. Mode 0 flushes the source through Emitter and returns
 * Unit; any other mode returns the text of a fresh snapshot as a String.
 */
package unnamed;

public final class ContentSupplier implements Action {
    public final byte mode;
    public final MessageSource source;

    public ContentSupplier(MessageSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Emitter.flush(source);
                return UnitValue.INSTANCE;
            } 
            default: {
            return source.snapshot().text.toString();
} 
        }
    }
}
