/*
 * Mutable value box whose string form depends on kind. Kind 1 with value 5 gives "[Result: <Value:
 * 5>]", and any other kind uses Object's default.
 */
package unnamed;

public final class ResultHolder3 {
    public final byte kind;
    public Object value;

    public ResultHolder3(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                String str = "Value: " + this.value;
                return "[Result: <" + str + ">]";
            default:
                return super.toString();
        }
    }
}
