/*
 * Two constants built at class load; the second combines the first, a newline and the first again.
 */
package unnamed;

public abstract class SeparatorStrings {
    public static final String hyphenLine = StringHelper.repeat(10, "H");

    public static final String doubleHyphenLine = BuilderHelpers.join(SeparatorStrings.hyphenLine, "\n", SeparatorStrings.hyphenLine);
}
