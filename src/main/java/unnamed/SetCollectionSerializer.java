/*
 * Serializes sets through a builder collection base, choosing the set type by kind. Kind 0 uses
 * HashSet, and any other kind uses LinkedHashSet, which keeps insertion order. Every builder
 * operation casts to the set type that matches the kind.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class SetCollectionSerializer extends BuilderCollectionSerializer {
    public final byte kind;
    public final ElementListDescriptor descriptor;

    public SetCollectionSerializer(PayloadSerializer elementSerializer, byte kind) {
        super(elementSerializer);
        this.kind = kind;
        // The element descriptor must be non-null, or requireNonNull throws here. Kind 1 gives the
        // collection descriptor tag 2, and every other kind gives 1.
        this.descriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), kind == 1 ? (byte) 2 : (byte) 1);
    }

    @Override
    public Object newBuilder() {
        switch (kind) {
            case 0: return new HashSet();
            default: return new LinkedHashSet();
        }
    }

    @Override
    public int builderSize(Object obj) {
        switch (kind) {
            case 0: return ((HashSet) obj).size();
            default: return ((LinkedHashSet) obj).size();
        }
    }

    @Override
    public Object throwUnsupported(Object obj) {
        switch (kind) {
            // Throwing null raises a NullPointerException in both branches.
            case 0: throw null;
            default: throw null;
        }
    }

    @Override
    public Descriptor getDescriptor() {
        switch (kind) {
            case 0: return (CollectionDescriptor) descriptor;
            default: return (CollectionDescriptor) descriptor;
        }
    }

    @Override
    public Object asSet(Object obj) {
        switch (kind) {
            case 0: return (HashSet) obj;
            default: return (LinkedHashSet) obj;
        }
    }

    @Override
    public void addElement(int i, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((HashSet) obj).add(obj2);
                break;
            default:
                ((LinkedHashSet) obj).add(obj2);
                break;
        }
    }
}
