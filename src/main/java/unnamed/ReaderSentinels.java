/*
 * Defines three named PrefixType tokens, NULL, UNINITIALIZED and DONE, all sharing the same byte
 * tag.
 */
package unnamed;

public abstract class ReaderSentinels {

    public static final PrefixType NULL_TOKEN = new PrefixType("NULL", (byte) 12);

    public static final PrefixType UNINITIALIZED_TOKEN = new PrefixType("UNINITIALIZED", (byte) 12);

    public static final PrefixType DONE_TOKEN = new PrefixType("DONE", (byte) 12);
}
