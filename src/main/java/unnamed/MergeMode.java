/*
 * Stateless singleton kind: every MergeMode equals every other, hashes to one constant and prints
 * as "Merge". Its serializer is held in a lazy value built with LazyMode.PUBLICATION and read on
 * each serializer() call.
 */
package unnamed;

@SerializableMarker
public final class MergeMode implements Kind {

    public static final MergeMode INSTANCE = new MergeMode();

    public static final ValueProvider serializerLazy
            = RangeUtils.lazy(LazyMode.PUBLICATION,
            new LazySerializer((byte) 14)
    );

    public final PayloadSerializer serializer() {
        return (PayloadSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MergeMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 638727486;
    }

    @Override
    public final String toString() {
        return "Merge";
    }
}
