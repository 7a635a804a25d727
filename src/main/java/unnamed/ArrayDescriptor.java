package unnamed;

/* Descriptor of an array whose serial name is the element's name followed by "Array". */
public final class ArrayDescriptor extends IndexedChildAccessor {
    public final String arrayName;

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        // For an element named "Item" the serial name is "ItemArray".
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
