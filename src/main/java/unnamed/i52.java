/*
 * Looks up message info, with behaviour keyed by a byte. Kind 0, used by the shared INSTANCE,
 * accepts only subclasses of r52 and gets their info through r52.d(...).c(3), wrapping any failure
 * in a RuntimeException that names the class. Other kinds support no classes and throw if asked
 * for info.
 */
package unnamed;

public final class i52 implements hh3 {
    public static final i52 INSTANCE = new i52((byte) 0);
    public final byte switchingField;

    public i52(byte b) {
        this.switchingField = b;
    }

    @Override
    public final al4 a(Class cls) {
        switch (this.switchingField) {
            case 0:
                al4 info = null;
                if (r52.class.isAssignableFrom(cls)) {
                    try {
                        info = (al4) r52.d(cls.asSubclass(r52.class)).c(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
                    }
                } else {
                    // For a class that is not an r52, Errors.report is called, and if it returns,
                    // the method returns null.
                    Errors.report("Unsupported message type: ".concat(cls.getName()));
                }
                return info;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean b(Class cls) {
        switch (this.switchingField) {
            case 0:
                return r52.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
