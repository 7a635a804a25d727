/*
 * A builder over a VersionedKeyValue message that starts from its default instance; each setter
 * copies the instance before writing to it.
 */
package unnamed;

public final class SeriesBuilder extends BaseEntry implements Copyable {

    public SeriesBuilder() {
        super(VersionedKeyValue.getDefaultInstance());
    }

    @Override
    public final Owner getSchema() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyInternal();
    }

    public final void setPayload(Payload payload) {
        // copyOnWrite must run first, so the payload is written to a private copy rather than to
        // an instance that may be shared.
        copyOnWrite();
        ((VersionedKeyValue) instance).setPayload(payload);
    }
}
