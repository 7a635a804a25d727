package unnamed;

/**
 * A paired phone as TaggedLambda's kind 25 reads it aloud: its name, and whether it is this phone.
 * ThreadItemKt.ThreadItem (the security page's device row) passes its ThreadItemData here, which is one: one thing,
 * named twice.
 */
public class PhoneMessage {
    public final String name;
    public final boolean thisPhone;

    public PhoneMessage(String name, boolean thisPhone) {
        this.name = name;
        this.thisPhone = thisPhone;
    }
}
