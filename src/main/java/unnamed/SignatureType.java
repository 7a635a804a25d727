package unnamed;

public final class SignatureType extends PluginGeneratedSerialDescriptor {
    public final TypeKind kind;
    public final LazyArray parameters;

    /**
     * Element descriptors are built lazily from the count and name on first access.
     */
    public SignatureType(String serialName, int count) {
        super(serialName, null, count);
        this.kind = TypeKind.INSTANCE;
        LineTask task = new LineTask(count, serialName, this);
        this.parameters = new LazyArray(task);
    }

    @Override
    public final BitUtil getKind() {
        return this.kind;
    }

    /**
     * Equal to any descriptor of the same kind with the same serial name and the same names.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any descriptor of this kind with the same serial name and element names counts as equal,
        // not just instances of this class.
        if (!(o instanceof SerialDescriptor t)) return false;

        if (t.getKind() != TypeKind.INSTANCE
                || !this.serialName.equals(t.getSerialName())) return false;

        return ObjectUtils.areEqual(ImageKt.namesOf(this), ImageKt.namesOf(t));
    }

    /**
     * Combines the serial name hash with the hash of the element names.
     */
    @Override
    public final int hashCode() {
        int hash = this.serialName.hashCode();
        // Hashes element names in order with a 31 multiplier, with null names contributing 0, so
        // equal name lists give equal hashes.
        ArrayIterator elements = new ArrayIterator(this);
        int namesHash = 1;
        while (elements.hasNext()) {
            String elemName = (String) elements.next();
            namesHash = (namesHash * 31) + (elemName != null ? elemName.hashCode() : 0);
        }
        return hash * 31 + namesHash;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // Throws when the index is outside the element count.
        return ((SerialDescriptor[]) this.parameters.getValue())[index];
    }

    /**
     * Returns a readable string representation of this serial descriptor.
     */
    @Override
    public final String toString() {
        return CollectionUtils.joinToString(new ParameterRenderer(this, (byte) 2), ", ",
                this.serialName.concat("("), ")", null, 56);
    }
}
