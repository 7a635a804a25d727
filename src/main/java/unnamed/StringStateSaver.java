/*
 * Holds a string and applies it to StringStateNode instances. b creates a node preset with the
 * value, and c overwrites an existing node's value. Equality and hashing follow the string, so two
 * savers with the same text compare equal.
 */
package unnamed;

final class StringStateSaver extends qj3 {
    public final String value;

    public StringStateSaver(String value) {
        this.value = value;
    }

    @Override
    public final kj3 b() {
        StringStateNode node = new StringStateNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void c(kj3 node) {
        ((StringStateNode) node).value = this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringStateSaver)) {
            return false;
        }
        String other = ((StringStateSaver) o).value;
        return this.value.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
