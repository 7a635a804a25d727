/*
 * Holds one HostElement and a kind byte for a Callback3, and declares no methods of its own.
 */
package unnamed;

public final class ElementWrapper2 implements Callback3 {
    public final byte $r8$classId;
    public final HostElement f$0;

    public ElementWrapper2(HostElement element, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = element;
    }
}
