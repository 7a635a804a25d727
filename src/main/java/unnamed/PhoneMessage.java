package unnamed;

/**
 * A paired phone as TaggedLambda's kind 25 reads it aloud: its name, and whether it is this phone.
 * Its one creator, ThreadItemKt (out of the build), passes its ThreadItemData here: one thing, named
 * twice.
 */
public final class PhoneMessage {
    public final String name;
    public final boolean thisPhone;

    public PhoneMessage(String name, boolean thisPhone) {
        this.name = name;
        this.thisPhone = thisPhone;
    }
}
