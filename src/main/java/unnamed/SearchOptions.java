/*
 * Immutable settings for tokenizing and matching text, built once through a constructor whose bit
 * mask fills defaults. Several settings are exposed again under lexer-style names that refer to
 * the same values.
 */
package unnamed;
import kotlin.Pair;

import java.util.List;
import java.util.Set;

public final class SearchOptions {
    public final List tokens;
    public final Pair range;
    public final Set ignored;
    public final Set allowed;
    public final Set stopWords;
    public final String quoteChars;
    public final Set keywords;
    public final List fields;
    public final boolean caseSensitive;
    public final boolean wholeWord;
    public final boolean trimSpaces;
    public final boolean keepEmpty;
    public final boolean multiline;
    public final Set excluded;
    // SyntaxHighlighter reads the same settings as a language's lexer table, under these names.
    public final Set reservedWords;
    public final Set typeNames;
    public final Set literals;
    public final boolean capitalizedTypes;
    public final boolean annotations;
    public final boolean caseInsensitive;
    public final Set stringPrefixes;

    // Each set bit of mask replaces the matching argument with its default.
    public SearchOptions(List tokens, Pair range, Set ignored, Set allowed, Set stopWords, String quoteChars, Set keywords, List fields, boolean wholeWord, Set excluded, int mask) {
        Set emptySet = Default.emptySet;
        // Bit 1 is never tested, so tokens is always stored as passed. For example, mask 34 makes
        // range null and sets quoteChars to a double and a single quote.
        range = (mask & 2) != 0 ? null : range;
        ignored = (mask & 4) != 0 ? emptySet : ignored;
        allowed = (mask & 8) != 0 ? emptySet : allowed;
        stopWords = (mask & 16) != 0 ? emptySet : stopWords;
        quoteChars = (mask & 32) != 0 ? "\"'" : quoteChars;
        keywords = (mask & 64) != 0 ? emptySet : keywords;
        fields = (mask & 128) != 0 ? EmptyCollection.INSTANCE : fields;
        // caseSensitive, trimSpaces, keepEmpty and multiline have no parameter of their own. Each
        // one is true unless its bit (256, 1024, 2048 or 4096) is set in mask.
        boolean caseSensitive = (mask & 256) == 0;
        wholeWord = (mask & 512) != 0 ? false : wholeWord;
        boolean trimSpaces = (mask & 1024) == 0;
        boolean keepEmpty = (mask & 2048) == 0;
        boolean multiline = (mask & 4096) == 0;
        // The test here is written the other way round, but bit 8192 still chooses the empty set.
        excluded = (mask & 8192) == 0 ? excluded : emptySet;

        this.tokens = tokens;
        this.range = range;
        this.ignored = ignored;
        this.allowed = allowed;
        this.stopWords = stopWords;
        this.quoteChars = quoteChars;
        this.keywords = keywords;
        this.fields = fields;
        this.caseSensitive = caseSensitive;
        this.wholeWord = wholeWord;
        this.trimSpaces = trimSpaces;
        this.keepEmpty = keepEmpty;
        this.multiline = multiline;
        this.excluded = excluded;
        // These aliases share the same Set references and boolean values as the fields they are
        // assigned from. capitalizedTypes follows caseSensitive, and caseInsensitive follows
        // keepEmpty.
        this.reservedWords = ignored;
        this.typeNames = allowed;
        this.literals = stopWords;
        this.capitalizedTypes = caseSensitive;
        this.annotations = wholeWord;
        this.caseInsensitive = keepEmpty;
        this.stringPrefixes = excluded;
    }
}
