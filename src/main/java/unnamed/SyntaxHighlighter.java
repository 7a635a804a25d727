/*
 * Assigns color categories to source text one line at a time: each tokenizer returns a list of
 * Token3 spans over the line plus a LexState recording any string, block comment or fenced block
 * still open at the line's end. tokenizeLines passes that state from each line into the next
 * through tokenize, which picks tokenizeMarkdown, tokenizeMarkup or the spec-driven tokenizeCode
 * by language and turns any thrown error into an empty list with the initial state. detectLanguage
 * and languageFromId map an editor language id or a file name to a Language. languageSpecs
 * supplies the per-language word lists, comment markers and quoting rules that tokenizeCode reads.
 * Lines must be fed in document order, because each line's result depends on the state the
 * previous line left.
 */
package unnamed;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Lightweight, line-oriented syntax highlighter. It carries a small block-comment / string
 * continuation state across lines so multi-line constructs still color reasonably.
 *
 * {@link #tokenize} is guarded: any unexpected failure yields an empty token list
 * rather than propagating.
 */
public abstract class SyntaxHighlighter {

    // Lexer settings for the languages handled by the generic code tokenizer.
    public static final Map languageSpecs = MapBuilders.mapOf(
            new Pair(Language.Kotlin, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("package import class interface object fun val var if else when for while do return break continue throw try catch finally in is as typealias this super null true false sealed data enum abstract open override private protected public internal companion lateinit by const suspend inline reified operator infix tailrec external annotation crossinline noinline vararg where get set init constructor out expect actual value"),
                    WordSets.parseWords("Int Long Short Byte Double Float Boolean Char String Unit Any Nothing List Map Set Array"),
                    null, null, null, CountOverflow.singletonList("\"\"\""), true, null, 15472)),
            new Pair(Language.Java, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("abstract assert break case catch class const continue default do else enum extends final finally for goto if implements import instanceof interface native new package private protected public return static strictfp super switch synchronized this throw throws transient try volatile while var record yield sealed permits null true false"),
                    WordSets.parseWords("int long short byte double float boolean char void String Object"),
                    null, null, null, CountOverflow.singletonList("\"\"\""), true, null, 15472)),
            new Pair(Language.TypeScript, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("abstract as async await break case catch class const continue debugger declare default delete do else enum export extends finally for from function get if implements import in instanceof interface is keyof let module namespace new of private protected public readonly return set static super switch this throw try type typeof var void while yield satisfies null undefined true false"),
                    WordSets.parseWords("string number boolean any unknown never object symbol bigint void Promise Array Record"),
                    null, "\"'`", Delimiters.singletonList("`"), null, true, null, 14480)),
            new Pair(Language.JavaScript, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("async await break case catch class const continue debugger default delete do else export extends finally for from function get if import in instanceof let new of return set static super switch this throw try typeof var void while yield null undefined true false"),
                    null, null, "\"'`", Delimiters.singletonList("`"), null, true, null, 14488)),
            new Pair(Language.Python, new SearchOptions(CountOverflow.singletonList("#"), null,
                    WordSets.parseWords("False None True and as assert async await break class continue def del elif else except finally for from global if import in is lambda nonlocal not or pass raise return try while with yield match case self cls"),
                    WordSets.parseWords("int float str bool bytes list dict set tuple object type"),
                    null, null, null, CountOverflow.listOf(new String[]{"\"\"\"", "'''"}), true, CollectionFactory.setOf(new String[]{"f", "r", "b", "u", "rb", "br", "fr", "rf"}), 7282)),
            new Pair(Language.Rust, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("as async await break const continue crate dyn else enum extern false fn for if impl in let loop match mod move mut pub ref return self Self static struct super trait true type unsafe use where while"),
                    WordSets.parseWords("i8 i16 i32 i64 i128 isize u8 u16 u32 u64 u128 usize f32 f64 bool char str String Vec Option Result Box"),
                    null, "\"", null, null, false, Delimiters.singletonList("b"), 7888)),
            new Pair(Language.Go, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("break case chan const continue default defer else fallthrough for func go goto if import interface map package range return select struct switch type var nil true false iota"),
                    WordSets.parseWords("bool byte complex64 complex128 error float32 float64 int int8 int16 int32 int64 rune string uint uint8 uint16 uint32 uint64 uintptr any"),
                    null, "\"'`", Delimiters.singletonList("`"), null, false, null, 16272)),
            new Pair(Language.Shell, new SearchOptions(CountOverflow.singletonList("#"), null,
                    WordSets.parseWords("if then else elif fi case esac for while until do done in function return exit local export readonly declare set unset source alias echo cd shift break continue true false"),
                    null, null, "\"'`", null, null, false, null, 12250)),
            new Pair(Language.Json, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    null, null, WordSets.parseWords("true false null"), "\"", null, null, false, null, 16332)),
            new Pair(Language.Css, new SearchOptions(EmptyList.EMPTY, new Pair("/*", "*/"),
                    WordSets.parseWords("important inherit initial unset auto none"),
                    null, null, null, null, null, false, null, 16376)),
            new Pair(Language.Sql, new SearchOptions(CountOverflow.singletonList("--"), new Pair("/*", "*/"),
                    WordSets.parseWords("select from where and or not insert into values update set delete create table alter drop index primary key foreign references join left right inner outer full on as group by order having limit offset distinct union all case when then else end null is in like between exists default constraint unique view returning with begin commit rollback transaction asc desc if cascade"),
                    WordSets.parseWords("int integer bigint smallint text varchar char boolean bool date timestamp timestamptz numeric decimal real float double serial uuid json jsonb"),
                    null, "'\"", null, null, false, null, 14288)),
            new Pair(Language.C, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("auto break case const continue default do else enum extern for goto if inline register restrict return sizeof static struct switch typedef union volatile while class namespace template typename public private protected virtual override new delete this nullptr true false NULL using operator"),
                    WordSets.parseWords("void char short int long float double signed unsigned bool size_t int8_t int16_t int32_t int64_t uint8_t uint16_t uint32_t uint64_t"),
                    null, null, null, null, false, null, 15856)),
            new Pair(Language.Swift, new SearchOptions(CountOverflow.singletonList("//"), new Pair("/*", "*/"),
                    WordSets.parseWords("associatedtype class deinit enum extension fileprivate func import init inout internal let open operator private protocol public rethrows static struct subscript typealias var break case continue default defer do else fallthrough for guard if in repeat return switch where while as catch false is nil super self Self throw throws true try async await some any"),
                    WordSets.parseWords("Int Double Float Bool String Character Array Dictionary Set Optional"),
                    null, "\"", null, CountOverflow.singletonList("\"\"\""), true, null, 15440)),
            new Pair(Language.Yaml, new SearchOptions(CountOverflow.singletonList("#"), null,
                    null, null, WordSets.parseWords("true false null yes no on off ~"), null, null, null, false, null, 12270)),
            new Pair(Language.Toml, new SearchOptions(CountOverflow.singletonList("#"), null,
                    null, null, WordSets.parseWords("true false"), null, null, CountOverflow.listOf(new String[]{"\"\"\"", "'''"}), false, null, 16238))
    );

    /**
     * Words after which the next identifier is colored as a function name. tokenizeCode compares
     * them with prevWord, so in def area(r) the word area becomes a Function span from this rule
     * alone, before the call check is reached.
     */
    public static final Set functionKeywords = CollectionFactory.setOf(new String[]{"fn", "fun", "def", "func", "function"});

    /**
     * Maps a lower-case language id or file extension to a Language, returning null for anything
     * unlisted so callers can fall back. Matching is exact and case-sensitive, which is why
     * detectLanguage lower-cases both the preferred id and the file name first. A null id would
     * make the String switch throw NullPointerException.
     */
    public static Language languageFromId(String id) {
        switch (id) {
            case "kotlin":
                return Language.Kotlin;
            case "kt":
                return Language.Kotlin;
            case "kts":
                return Language.Kotlin;
            case "java":
                return Language.Java;
            case "cuda":
                return Language.C;
            case "cu":
                return Language.C;
            case "js":
                return Language.JavaScript;
            case "javascript":
                return Language.JavaScript;
            case "mjs":
                return Language.JavaScript;
            case "cjs":
                return Language.JavaScript;
            case "jsx":
                return Language.JavaScript;
            case "javascriptreact":
                return Language.JavaScript;
            case "ts":
                return Language.TypeScript;
            case "typescript":
                return Language.TypeScript;
            case "mts":
                return Language.TypeScript;
            case "cts":
                return Language.TypeScript;
            case "tsx":
                return Language.TypeScript;
            case "typescriptreact":
                return Language.TypeScript;
            case "py":
                return Language.Python;
            case "pyi":
                return Language.Python;
            case "python":
                return Language.Python;
            case "go":
                return Language.Go;
            case "golang":
                return Language.Go;
            case "rs":
                return Language.Rust;
            case "rust":
                return Language.Rust;
            case "swift":
                return Language.Swift;
            case "json":
                return Language.Json;
            case "jsonc":
                return Language.Json;
            case "json5":
                return Language.Json;
            case "lock":
                return Language.Toml;
            case "html":
                return Language.Html;
            case "htm":
                return Language.Html;
            case "svg":
                return Language.Html;
            case "xml":
                return Language.Html;
            case "vue":
                return Language.Html;
            case "svelte":
                return Language.Html;
            case "css":
                return Language.Css;
            case "scss":
                return Language.Css;
            case "less":
                return Language.Css;
            case "sass":
                return Language.Css;
            case "sql":
                return Language.Sql;
            case "psql":
                return Language.Sql;
            case "yaml":
                return Language.Yaml;
            case "yml":
                return Language.Yaml;
            case "toml":
                return Language.Toml;
            case "sh":
                return Language.Shell;
            case "shellscript":
                return Language.Shell;
            case "shell":
                return Language.Shell;
            case "bash":
                return Language.Shell;
            case "zsh":
                return Language.Shell;
            case "mk":
                return Language.Shell;
            case "makefile":
                return Language.Shell;
            case "dockerfile":
                return Language.Shell;
            case "fish":
                return Language.Shell;
            case "md":
                return Language.Markdown;
            case "c":
                return Language.C;
            case "h":
                return Language.C;
            case "cpp":
                return Language.C;
            case "cc":
                return Language.C;
            case "cxx":
                return Language.C;
            case "hpp":
                return Language.C;
            case "hh":
                return Language.C;
            case "m":
                return Language.C;
            case "mm":
                return Language.C;
            case "objc":
                return Language.C;
            case "zig":
                return Language.C;
            case "markdown":
                return Language.Markdown;
            case "mdx":
                return Language.Markdown;
            case "text":
                return Language.Plain;
            case "txt":
                return Language.Plain;
            case "plain":
                return Language.Plain;
            // Unknown ids yield null rather than Plain; detectLanguage turns that into a
            // path-based guess or Plain.
            default:
                return null;
        }
    }

    /**
     * Returns the index just past the first match of delim at or after i, or -1 when the line ends
     * first. With escapes set, a backslash skips itself and the next character, so an escaped
     * quote never closes the literal. Example: for the text a, b, backslash, quote, c, quote with
     * a double-quote delim and i 0, index 2 jumps to 4 and the match at 5 returns 6.
     */
    public static int findDelimiterEnd(int i, String text, String delim, boolean escapes) {
        while (i < text.length()) {
            if (escapes && text.charAt(i) == '\\') {
                // A trailing backslash can push i past the end; the loop then stops and the result
                // is -1, so the literal counts as unclosed.
                i += 2;
            } else {
                if (StringHelper.matchesAt(i, text, delim, false)) {
                    return delim.length() + i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * Colors one line of a spec-driven language and returns the spans plus the state for the next
     * line. It first finishes any construct carried in through state. For YAML and TOML it then
     * checks for a leading key or table header. After that it scans left to right, trying each
     * rule in a fixed order and jumping past whatever a rule consumed. The order matters: comments
     * are tried before strings, triple quotes before single quotes, and numbers before
     * identifiers, so the first rule that matches owns those characters.
     */
    public static Pair tokenizeCode(String text, Language lang, SearchOptions opts, LexState state) {
        ArrayList arrayList = new ArrayList();
        int length = text.length();
        int preLen = 0;
        // The previous line ended inside a block comment. Everything up to and including the
        // closing marker is comment. If the marker is absent, the whole line is comment and the
        // incoming state is handed back unchanged so the comment continues.
        if (state.inBlock) {
            // Without a block-comment pair in the spec there is nothing to close, so the line gets
            // no spans and the state resets.
            if (opts.range == null) {
                return new Pair(EmptyList.EMPTY, LexState.INITIAL);
            }
            String close = (String) opts.range.getSecond();
            if (close == null) {
                return new Pair(EmptyList.EMPTY, LexState.INITIAL);
            }
            int end = TextUtils.indexOf(text, close, 0, false, 6);
            if (end < 0) {
                addSpan(length, arrayList, 0, length, TokenType.Comment);
                return new Pair(arrayList, state);
            }
            addSpan(length, arrayList, 0, close.length() + end, TokenType.Comment);
            preLen = end + close.length();
        } else if (state.pending != null) {
            // The escape flag comes from isMultilineDelimiter. A backtick in JavaScript or a
            // triple quote in Python therefore honours backslashes, while a pending Rust
            // raw-string closer does not.
            int end2 = findDelimiterEnd(0, text, state.pending, isMultilineDelimiter(state.pending, lang));
            if (end2 < 0) {
                addSpan(length, arrayList, 0, length, TokenType.String);
                return new Pair(arrayList, state);
            }
            addSpan(length, arrayList, 0, end2, TokenType.String);
            preLen = end2;
        }
        // YAML / TOML keys and TOML table headers at the start of a line
        if (preLen == 0 && (lang == Language.Yaml || lang == Language.Toml)) {
            // Key detection runs only when preLen is still 0, so a line that begins by closing a
            // carried string or comment is not read as a key line.
            int j = 0;
            while (j < text.length() && text.charAt(j) == ' ') {
                j++;
            }
            // A YAML sequence item such as - name: x is stepped over, marker and spaces, so the
            // key after it is still found.
            if (lang == Language.Yaml && j < text.length() && text.charAt(j) == '-' && j + 1 < text.length() && text.charAt(j + 1) == ' ') {
                j += 2;
                while (j < text.length() && text.charAt(j) == ' ') {
                    j++;
                }
            }
            Pair keySpan = null;
            // A line whose first non-space character is # is left to the comment rule in the main
            // loop.
            if (j < text.length() && text.charAt(j) != '#') {
                if (lang == Language.Toml && text.charAt(j) == '[') {
                    int end3 = TextUtils.indexOfChar(text, ']', j, 4);
                    if (end3 >= 0) {
                        // The span ends after the first closing bracket, plus one more when a
                        // second bracket follows, which covers array-of-tables headers. For
                        // [[bin]], the first ] is at 5 and index 6 is also ], so the span is 0..7.
                        keySpan = new Pair(Integer.valueOf(j), Integer.valueOf((end3 + 1) + (((end3 + 1) >= text.length() || text.charAt(end3 + 1) != ']') ? 0 : 1)));
                    }
                } else {
                    int k = j;
                    // Key characters include quotes, dots, dashes and slashes, so quoted and
                    // dotted keys form one run.
                    while (k < text.length() && (Character.isLetterOrDigit(text.charAt(k)) || TextUtils.containsChar("_-./\"'", text.charAt(k)))) {
                        k++;
                    }
                    if (k != j) {
                        int after = k;
                        while (after < text.length() && text.charAt(after) == ' ') {
                            after++;
                        }
                        char sep = lang == Language.Yaml ? ':' : '=';
                        if (after < text.length() && text.charAt(after) == sep && (lang != Language.Yaml || after + 1 >= text.length() || text.charAt(after + 1) == ' ')) {
                            keySpan = new Pair(Integer.valueOf(j), Integer.valueOf(k));
                        }
                    }
                }
            }
            if (keySpan != null) {
                int keyEnd = ((Number) keySpan.getSecond()).intValue();
                int keyStart = ((Number) keySpan.getFirst()).intValue();
                // Table headers are colored as keywords and ordinary keys as types; the check on
                // the trimmed line can only succeed on the bracket path.
                TokenType tok = (lang == Language.Toml && StringHelper.startsWith(TextUtils.trimStart(text).toString(), "[", false)) ? TokenType.Keyword : TokenType.Type;
                addSpan(length, arrayList, keyStart, keyEnd, tok);
                // Scanning resumes after the key, so the separator and value go through the normal
                // rules.
                preLen = keyEnd;
            }
        }
        int i2 = preLen;
        // Last identifier seen; reset by operators, used to spot declared function names.
        String prevWord = "";
        // The outgoing state stays INITIAL unless a construct runs past the end of the line. Every
        // branch that sets it also sets i2 to length, so the value assigned there is the one
        // returned.
        LexState lexState = LexState.INITIAL;
        outer:
        while (i2 < length) {
            char ch = text.charAt(i2);
            if (ch == '\t' || ch == ' ') {
                i2++;
                continue;
            }
            // trimSpaces is passed to the identifier predicates as the dollar flag, so when it is
            // set, $ may start or continue an identifier.
            List tokens = opts.tokens;
            Pair dec = opts.range;
            boolean dollarId = opts.trimSpaces;
            // Line comments run to the end of the line.
            Iterator it = tokens.iterator();
            while (it.hasNext()) {
                String t = (String) it.next();
                // Any line-comment marker found here ends the line as a comment. With the
                // multiline option set, a # marker counts only at column 0 or where
                // CountOverflow.isWordChar accepts the previous character; otherwise the # falls
                // through to later rules.
                if (StringHelper.matchesAt(i2, text, t, false) && (!opts.multiline || !t.equals("#") || i2 <= 0 || CountOverflow.isWordChar(text.charAt(i2 - 1)))) {
                    addSpan(length, arrayList, i2, length, TokenType.Comment);
                    i2 = length;
                    continue outer;
                }
            }
            // Block comments
            if (dec != null) {
                String dStart = (String) dec.getFirst();
                String dEnd = (String) dec.getSecond();
                if (StringHelper.matchesAt(i2, text, dStart, false)) {
                    int end4 = TextUtils.indexOf(text, dEnd, dStart.length() + i2, false, 4);
                    if (end4 < 0) {
                        addSpan(length, arrayList, i2, length, TokenType.Comment);
                        lexState = new LexState(null, 2);
                        i2 = length;
                        continue outer;
                    }
                    addSpan(length, arrayList, i2, dEnd.length() + end4, TokenType.Comment);
                    i2 = end4 + dEnd.length();
                    continue outer;
                }
            }
            // Multi-line string delimiters
            Iterator it2 = opts.fields.iterator();
            while (it2.hasNext()) {
                String quote = (String) it2.next();
                if (StringHelper.matchesAt(i2, text, quote, false)) {
                    // The search starts three characters past the opener, matching the
                    // three-character delimiters the specs list. For three quotes, abc, three
                    // quotes at index 0, the closer is found at 6 and the span is 0..9. Six quotes
                    // in a row close at 3 and give 0..6.
                    int end5 = findDelimiterEnd(i2 + 3, text, quote, isMultilineDelimiter(quote, lang));
                    if (end5 < 0) {
                        addSpan(length, arrayList, i2, length, TokenType.String);
                        // An unclosed triple-quoted string carries its delimiter as pending, so
                        // the next line starts inside the string.
                        lexState = new LexState(quote, 1);
                        i2 = length;
                        continue outer;
                    }
                    addSpan(length, arrayList, i2, end5, TokenType.String);
                    i2 = end5;
                    continue outer;
                }
            }
            // C preprocessor directive
            if (lang == Language.C && ch == '#' && TextUtils.isBlank(text.substring(0, i2))) {
                // Only a # with nothing but blanks before it is a directive. The span takes the #
                // and the letters and spaces after it, so #include <x> colors #include plus the
                // space and leaves <x> to the operator and identifier rules.
                int end6 = i2 + 1;
                while (end6 < length && (text.charAt(end6) == ' ' || Character.isLetter(text.charAt(end6)))) {
                    end6++;
                }
                addSpan(length, arrayList, i2, end6, TokenType.Annotation);
                i2 = end6;
                continue;
            }
            // Rust raw strings: r"..", r#".."#, br".."
            if (lang == Language.Rust && ((ch == 'r' || (ch == 'b' && i2 + 1 < length && text.charAt(i2 + 1) == 'r')) && (i2 == 0 || !isIdentifierPart(text.charAt(i2 - 1), false)))) {
                // An r or br that does not continue an identifier may open a raw string. If no
                // quote follows the optional hashes, control falls through and the letters are
                // lexed as an identifier, so for r in items is unaffected.
                int start = i2 + (ch == 'b' ? 2 : 1);
                int hashes = 0;
                while (start < length && text.charAt(start) == '#') {
                    hashes++;
                    start++;
                }
                if (start < length && text.charAt(start) == '\"') {
                    // The closer is a quote plus the same number of hashes, found with a plain
                    // search, so backslashes are not escapes. For r#"a"# at 0, one hash puts the
                    // quote at 2; the closer "# is found at 4 and the span is 0..6.
                    String close2 = "\"" + StringHelper.repeat(hashes, "#");
                    int end7 = TextUtils.indexOf(text, close2, start + 1, false, 4);
                    if (end7 < 0) {
                        addSpan(length, arrayList, i2, length, TokenType.String);
                        // An open raw string carries its closer as pending. The next line scans it
                        // without escapes, because isMultilineDelimiter is false for it.
                        lexState = new LexState(close2, 1);
                        i2 = length;
                        continue;
                    }
                    addSpan(length, arrayList, i2, close2.length() + end7, TokenType.String);
                    i2 = close2.length() + end7;
                    continue;
                }
            }
            // Rust char literals and lifetimes
            if (lang == Language.Rust && ch == '\'') {
                int e;
                // A quote two characters ahead marks a one-character literal such as 'x', which
                // gives a span of three.
                if (i2 + 2 < length && text.charAt(i2 + 2) == '\'') {
                    e = i2 + 3;
                    addSpan(length, arrayList, i2, e, TokenType.String);
                } else {
                    e = i2 + 1;
                    int end9;
                    // An escaped literal such as a quoted backslash-n is scanned with escapes from
                    // the backslash, so the escaped character cannot end it.
                    if (e < length && text.charAt(e) == '\\' && (end9 = findDelimiterEnd(e, text, "'", true)) > 0) {
                        addSpan(length, arrayList, i2, end9, TokenType.String);
                        i2 = end9;
                        continue;
                    }
                    // Otherwise, a quote before an identifier is a lifetime or label, such as 'a
                    // in &'a str, and is colored as an annotation; a bare quote becomes one
                    // punctuation character.
                    if (e < length && isIdentifierStart(text.charAt(e), false)) {
                        while (e < length && isIdentifierPart(text.charAt(e), false)) {
                            e++;
                        }
                        addSpan(length, arrayList, i2, e, TokenType.Annotation);
                    } else {
                        addSpan(length, arrayList, i2, e, TokenType.Punctuation);
                    }
                }
                i2 = e;
                continue;
            }
            // Single-line quoted strings
            if (TextUtils.indexOfChar(opts.quoteChars, ch, 0, 6) >= 0) {
                String quote2 = String.valueOf(ch);
                // Backslashes are literal inside Shell single quotes and Go backtick strings;
                // everywhere else they escape the next character.
                boolean escapes = lang != Language.Shell || ch != '\'';
                boolean escapes2 = escapes && (lang != Language.Go || ch != '`');
                int end8 = findDelimiterEnd(i2 + 1, text, quote2, escapes2);
                if (end8 < 0) {
                    addSpan(length, arrayList, i2, length, TokenType.String);
                    // An unclosed single-line string is colored to the end. The state carries it
                    // forward only when the spec's keywords set holds this quote character;
                    // otherwise the next line starts fresh.
                    if (opts.keywords.contains(quote2)) {
                        lexState = new LexState(quote2, 1);
                    }
                    i2 = length;
                    continue;
                }
                if (lang == Language.Json) {
                    int k2 = end8;
                    while (k2 < text.length() && text.charAt(k2) == ' ') {
                        k2++;
                    }
                    Character nc = TextUtils.charOrNull(k2, text);
                    // A JSON string followed by a colon, after optional spaces, is an object key
                    // and is colored as a type; other strings stay strings.
                    TokenType tok2 = (nc == null || nc.charValue() != ':') ? TokenType.String : TokenType.Type;
                    addSpan(length, arrayList, i2, end8, tok2);
                } else {
                    addSpan(length, arrayList, i2, end8, TokenType.String);
                }
                i2 = end8;
                continue;
            }
            // Shell variables and substitutions
            if (lang == Language.Shell && ch == '$' && i2 + 1 < length) {
                char next = text.charAt(i2 + 1);
                int e2;
                // ${...} runs to the closing brace, or to the line end when there is none.
                if (next == '{') {
                    e2 = TextUtils.indexOfChar(text, '}', i2 + 1, 4);
                    if (e2 < 0) {
                        e2 = length;
                    } else {
                        e2++;
                    }
                    addSpan(length, arrayList, i2, e2, TokenType.Annotation);
                } else if (next == '(') {
                    // Only the $( opener is colored; the command inside is lexed normally.
                    e2 = i2 + 2;
                    addSpan(length, arrayList, i2, e2, TokenType.Punctuation);
                } else {
                    // A $ before anything other than a name character or one of the special
                    // parameters @#?*!$- is plain punctuation.
                    if (!isIdentifierPart(next, false) && !TextUtils.containsChar("@#?*!$-", next)) {
                        addSpan(length, arrayList, i2, i2 + 1, TokenType.Punctuation);
                        i2++;
                        continue;
                    }
                    // Names run over identifier characters, as in $HOME_DIR. Digits and special
                    // parameters take exactly one character, so $10 colors only $1 and the 0 is
                    // lexed as a number.
                    if (Character.isLetter(next) || next == '_') {
                        e2 = i2 + 1;
                        while (e2 < length && isIdentifierPart(text.charAt(e2), false)) {
                            e2++;
                        }
                    } else {
                        e2 = i2 + 2;
                    }
                    addSpan(length, arrayList, i2, e2, TokenType.Annotation);
                }
                i2 = e2;
                continue;
            }
            if (lang == Language.Css) {
                // Hex colors such as #fff or #ffffffff
                if (ch == '#' && i2 + 1 < length && Character.isLetterOrDigit(text.charAt(i2 + 1))) {
                    int hexStart = i2 + 1;
                    int hexEnd = hexStart;
                    while (hexEnd < text.length() && Character.isLetterOrDigit(text.charAt(hexEnd))) {
                        hexEnd++;
                    }
                    int digits = hexEnd - hexStart;
                    // Only runs of 3, 4, 6 or 8 characters that are all hex digits count as
                    // colors. A selector like #header has six characters but fails the digit check
                    // at h, so it falls through to later rules.
                    if (digits == 3 || digits == 4 || digits == 6 || digits == 8) {
                        boolean allHex = true;
                        for (int h = hexStart; h < hexEnd; h++) {
                            if (!TextUtils.containsChar("0123456789abcdefABCDEF", text.charAt(h))) {
                                allHex = false;
                                break;
                            }
                        }
                        if (allHex) {
                            addSpan(length, arrayList, i2, hexEnd, TokenType.Number);
                            i2 = hexEnd;
                            continue;
                        }
                    }
                }
                // At-rules
                if (ch == '@') {
                    // At-rules such as @media or @font-face take the @ and the letters, digits and
                    // dashes after it.
                    int e3 = i2 + 1;
                    while (e3 < length && (Character.isLetterOrDigit(text.charAt(e3)) || text.charAt(e3) == '-')) {
                        e3++;
                    }
                    addSpan(length, arrayList, i2, e3, TokenType.Annotation);
                    i2 = e3;
                    continue;
                }
            }
            // Numbers: hex/binary/octal prefixes, fractions, exponents and suffixes
            if (Character.isDigit(ch) || (ch == '.' && i2 + 1 < length && Character.isDigit(text.charAt(i2 + 1)) && (i2 == 0 || !isIdentifierPart(text.charAt(i2 - 1), dollarId)))) {
                int e4;
                // Prefixed literals such as 0xFF or 0b1010 take every following letter, digit and
                // underscore, which also covers any suffix.
                if (ch == '0' && i2 + 1 < length && TextUtils.containsChar("xXbBoO", text.charAt(i2 + 1))) {
                    e4 = i2 + 2;
                    while (e4 < length && (Character.isLetterOrDigit(text.charAt(e4)) || text.charAt(e4) == '_')) {
                        e4++;
                    }
                } else {
                    e4 = i2;
                    while (e4 < length && (Character.isDigit(text.charAt(e4)) || text.charAt(e4) == '_')) {
                        e4++;
                    }
                    // A fraction needs a digit after the dot, so in 1..5 or 3.toString() the dot
                    // is left out of the number.
                    if (e4 < length && text.charAt(e4) == '.' && e4 + 1 < length && Character.isDigit(text.charAt(e4 + 1))) {
                        e4++;
                        while (e4 < length && (Character.isDigit(text.charAt(e4)) || text.charAt(e4) == '_')) {
                            e4++;
                        }
                    }
                    // The exponent is taken only if digits follow e and an optional sign. For
                    // 1.5e-3f, the digits, fraction and exponent reach index 6, then the suffix
                    // loop takes f, giving a span of 7. In 2em the exponent check fails and the
                    // suffix loop takes em.
                    if (e4 < length && (text.charAt(e4) == 'e' || text.charAt(e4) == 'E')) {
                        int exp = e4 + 1;
                        if (exp < length && (text.charAt(exp) == '+' || text.charAt(exp) == '-')) {
                            exp = e4 + 2;
                        }
                        if (exp < length && Character.isDigit(text.charAt(exp))) {
                            while (exp < length && Character.isDigit(text.charAt(exp))) {
                                exp++;
                            }
                            e4 = exp;
                        }
                    }
                    while (e4 < length && Character.isLetterOrDigit(text.charAt(e4))) {
                        e4++;
                    }
                }
                // A unit after a CSS number may include %, as in 50%; any letters were already
                // taken by the suffix loop.
                if (lang == Language.Css) {
                    while (e4 < length && (Character.isLetter(text.charAt(e4)) || text.charAt(e4) == '%')) {
                        e4++;
                    }
                }
                addSpan(length, arrayList, i2, e4, TokenType.Number);
                i2 = e4;
                continue;
            }
            // Annotations such as @Override or @foo.bar
            if (ch == '@' && opts.annotations && i2 + 1 < length && isIdentifierStart(text.charAt(i2 + 1), false)) {
                int e5 = i2 + 1;
                while (e5 < length) {
                    if (!isIdentifierPart(text.charAt(e5), false)) {
                        // A dot joins the annotation only when an identifier start follows it, so
                        // @Foo. colors @Foo and leaves the dot as punctuation.
                        if (text.charAt(e5) != '.' || e5 + 1 >= length || !isIdentifierStart(text.charAt(e5 + 1), false)) {
                            break;
                        }
                    }
                    e5++;
                }
                addSpan(length, arrayList, i2, e5, TokenType.Annotation);
                i2 = e5;
                continue;
            }
            // Characters that cannot start an identifier land here, except that in CSS a dash
            // before a letter starts a name such as -webkit-box.
            if (!isIdentifierStart(ch, dollarId) && (lang != Language.Css || ch != '-' || i2 + 1 >= length || !Character.isLetter(text.charAt(i2 + 1)))) {
                // Operator runs stop where a comment starts.
                if (TextUtils.indexOfChar("{}()[];,.:+-*/%=<>!&|^~?", ch, 0, 6) >= 0) {
                    int e6;
                    // The run extends over adjacent operator characters but stops before a
                    // line-comment marker or block-comment opener. In x+=//c the span is += and
                    // the // is then found as a comment. The first character needs no check, since
                    // the comment rules already ran on it.
                    for (e6 = i2 + 1; e6 < length && TextUtils.indexOfChar("{}()[];,.:+-*/%=<>!&|^~?", text.charAt(e6), 0, 6) >= 0; e6++) {
                        boolean commentStart = false;
                        Iterator it3 = tokens.iterator();
                        while (it3.hasNext()) {
                            if (StringHelper.matchesAt(e6, text, (String) it3.next(), false)) {
                                commentStart = true;
                                break;
                            }
                        }
                        if (commentStart || (dec != null && StringHelper.matchesAt(e6, text, (String) dec.getFirst(), false))) {
                            break;
                        }
                    }
                    addSpan(length, arrayList, i2, e6, TokenType.Punctuation);
                    i2 = e6;
                    // Clearing prevWord means a function keyword only affects the next identifier
                    // when no operator lies between them.
                    prevWord = "";
                    continue;
                }
                // Any other character, such as a backslash or a # that is not a comment, is
                // skipped without a span.
                i2++;
                continue;
            }
            // Identifiers
            int e7 = i2 + 1;
            // CSS and Shell words may contain dashes, so font-size and my-func are single words.
            while (e7 < length && (isIdentifierPart(text.charAt(e7), dollarId) || ((lang == Language.Css || lang == Language.Shell) && text.charAt(e7) == '-'))) {
                e7++;
            }
            String word = text.substring(i2, e7);
            // Prefixed string literals such as f"..", r'..' or b"..".
            if (opts.stringPrefixes.contains(word) && e7 < length && (text.charAt(e7) == '"' || text.charAt(e7) == '\'')) {
                char q = text.charAt(e7);
                String triple = "" + q + q + q;
                // Non-triple quotes, and every non-Python prefix, take a one-line string whose
                // escapes are off when the prefix contains r, so a backslash inside r'...' stays
                // literal. An unclosed one-line prefixed string is colored to the end without
                // carrying state.
                if (lang != Language.Python || !StringHelper.matchesAt(e7, text, triple, false)) {
                    int end11 = findDelimiterEnd(e7 + 1, text, String.valueOf(q), !TextUtils.containsChar(word, 'r'));
                    if (end11 < 0) {
                        addSpan(length, arrayList, i2, length, TokenType.String);
                        i2 = length;
                        continue;
                    }
                    addSpan(length, arrayList, i2, end11, TokenType.String);
                    i2 = end11;
                    continue;
                }
                // A Python prefixed triple string such as f followed by three quotes is searched
                // from past the opener with escapes on; if it does not close, its delimiter is
                // carried as pending.
                int end12 = findDelimiterEnd(e7 + 3, text, triple, true);
                if (end12 >= 0) {
                    addSpan(length, arrayList, i2, end12, TokenType.String);
                    i2 = end12;
                    continue;
                }
                addSpan(length, arrayList, i2, length, TokenType.String);
                lexState = new LexState(triple, 1);
                i2 = length;
                continue;
            }
            // When the spec is case-insensitive, words are compared in lower case with
            // Locale.ROOT, so a word typed in capitals matches a lower-case list entry.
            String lookup = opts.caseInsensitive ? word.toLowerCase(Locale.ROOT) : word;
            boolean afterFunctionKeyword = functionKeywords.contains(prevWord);
            int k3 = e7;
            // Spaces before the next character are skipped, so foo (x) is still seen as a call.
            while (k3 < text.length() && text.charAt(k3) == ' ') {
                k3++;
            }
            Character nextCh = TextUtils.charOrNull(k3, text);
            TokenType tok3;
            // Classification order decides ties. Reserved words win, except that get, set, value
            // and init directly after a function keyword are names, so in fun get() the word get
            // is a Function. Next come function names after such a keyword, then literals (also
            // colored as keywords), listed types, CSS properties, call sites, and last capitalized
            // names when the spec allows them.
            if (opts.reservedWords.contains(lookup) && !(afterFunctionKeyword && (lookup.equals("get") || lookup.equals("set") || lookup.equals("value") || lookup.equals("init")))) {
                tok3 = TokenType.Keyword;
            } else if (afterFunctionKeyword) {
                tok3 = TokenType.Function;
            } else if (opts.literals.contains(lookup)) {
                tok3 = TokenType.Keyword;
            } else if (opts.typeNames.contains(lookup)) {
                tok3 = TokenType.Type;
            } else if (lang == Language.Css && nextCh != null && nextCh.charValue() == ':' && !TextUtils.containsChar(text, '{')) {
                // CSS property name
                tok3 = TokenType.Type;
            } else if (nextCh != null && nextCh.charValue() == '(') {
                tok3 = TokenType.Function;
            } else if (opts.capitalizedTypes && Character.isUpperCase(ch) && word.length() > 1) {
                tok3 = TokenType.Type;
            } else {
                tok3 = TokenType.Plain;
            }
            // Plain words get no span, so the gaps between spans are uncolored text.
            if (tok3 != TokenType.Plain) {
                addSpan(length, arrayList, i2, e7, tok3);
            }
            // Whitespace and skipped characters leave prevWord in place; the next identifier
            // replaces it and operator runs clear it.
            prevWord = lookup;
            i2 = e7;
        }
        return new Pair(arrayList, lexState);
    }

    /**
     * Appends a span after clamping its end to the line length i, and drops it when it would be
     * empty or reversed. With length 10, start 8 and end 12, the span becomes 8..10. Callers rely
     * on this for end positions past the line and for empty lines.
     */
    public static final void addSpan(int i, ArrayList arrayList, int i2, int i3, TokenType tokenType) {
        int end = i3 > i ? i : i3;
        if (end > i2) {
            arrayList.add(new Token3(i2, end, tokenType));
        }
    }

    /**
     * Colors HTML-like markup: comments, tags with their names and attributes, quoted attribute
     * values, and character entities. Only an open comment is carried to the next line. Whether
     * the scan is inside a tag is local to the line, so a line that starts in the middle of a tag
     * is scanned as text.
     */
    public static Pair tokenizeMarkup(String text, LexState state) {
        ArrayList arrayList = new ArrayList();
        int length = text.length();
        int i2 = 0;
        // Continuing an open comment: everything up to and past --> is comment. With no closer the
        // whole line is comment, and the same state is returned.
        if (state.inBlock) {
            int end = TextUtils.indexOf(text, "-->", 0, false, 6);
            if (end < 0) {
                if (length > 0) {
                    arrayList.add(new Token3(0, length, TokenType.Comment));
                }
                return new Pair(arrayList, state);
            }
            arrayList.add(new Token3(0, end + 3, TokenType.Comment));
            i2 = end + 3;
        }
        int i3 = i2;
        boolean inTag = false;
        while (i3 < length) {
            char ch = text.charAt(i3);
            int end4;
            if (inTag) {
                // A tag ends at >, /> or ?>, and the closing characters are colored as
                // punctuation.
                if (ch == '>' || ((ch == '/' || ch == '?') && i3 + 1 < length && text.charAt(i3 + 1) == '>')) {
                    int close = ch == '>' ? i3 + 1 : i3 + 2;
                    arrayList.add(new Token3(i3, close, TokenType.Punctuation));
                    inTag = false;
                    i3 = close;
                } else if (ch != '\"' && ch != '\'') {
                    // Attribute names allow -, _, :, . and @, so names such as v-on:click or
                    // @click stay whole.
                    if (Character.isLetter(ch) || ch == '_' || ch == ':' || ch == '@') {
                        int e = i3 + 1;
                        while (e < length && (Character.isLetterOrDigit(text.charAt(e)) || TextUtils.containsChar("-_:.@", text.charAt(e)))) {
                            e++;
                        }
                        arrayList.add(new Token3(i3, e, TokenType.Type));
                        i3 = e;
                    } else if (ch == '=') {
                        arrayList.add(new Token3(i3, i3 + 1, TokenType.Punctuation));
                        i3++;
                    } else {
                        i3++;
                    }
                } else {
                    // A quoted value runs to the matching quote, or to the line end if there is
                    // none; no escapes are recognized.
                    int end3 = TextUtils.indexOfChar(text, ch, i3 + 1, 4);
                    if (end3 < 0) {
                        end3 = length;
                    } else {
                        end3++;
                    }
                    arrayList.add(new Token3(i3, end3, TokenType.String));
                    i3 = end3;
                }
            } else if (StringHelper.matchesAt(i3, text, "<!--", false)) {
                // An unclosed comment returns at once with LexState(null, 2), so everything after
                // <!-- on this line is comment.
                int end2 = TextUtils.indexOf(text, "-->", i3 + 4, false, 4);
                if (end2 < 0) {
                    arrayList.add(new Token3(i3, length, TokenType.Comment));
                    return new Pair(arrayList, new LexState(null, 2));
                }
                arrayList.add(new Token3(i3, end2 + 3, TokenType.Comment));
                i3 = end2 + 3;
            } else if (ch == '<' && i3 + 1 < length && (Character.isLetter(text.charAt(i3 + 1)) || text.charAt(i3 + 1) == '/' || text.charAt(i3 + 1) == '!' || text.charAt(i3 + 1) == '?')) {
                int j = i3 + 1;
                // The run of /, ! and ? after < forms the punctuation and the name after it is the
                // keyword, so <!DOCTYPE gives <! and DOCTYPE.
                while (j < length && (text.charAt(j) == '/' || text.charAt(j) == '!' || text.charAt(j) == '?')) {
                    j++;
                }
                arrayList.add(new Token3(i3, j, TokenType.Punctuation));
                int j2 = j;
                while (j2 < length && (Character.isLetterOrDigit(text.charAt(j2)) || TextUtils.containsChar("-_:.", text.charAt(j2)))) {
                    j2++;
                }
                if (j2 > j) {
                    arrayList.add(new Token3(j, j2, TokenType.Keyword));
                }
                inTag = true;
                i3 = j2;
            } else if (ch != '&' || i3 >= (end4 = TextUtils.indexOfChar(text, ';', i3, 4)) || end4 - i3 >= 10) {
                i3++;
            } else {
                // Character entity such as &amp;
                arrayList.add(new Token3(i3, end4 + 1, TokenType.Number));
                i3 = end4 + 1;
            }
        }
        return new Pair(arrayList, LexState.INITIAL);
    }

    /**
     * Letters, digits and underscore, plus $ when dollarId is set; unlike isIdentifierStart,
     * digits are allowed here.
     */
    public static boolean isIdentifierPart(char c, boolean dollarId) {
        return Character.isLetterOrDigit(c) || c == '_' || (dollarId && c == '$');
    }

    public static boolean isIdentifierStart(char c, boolean dollarId) {
        return Character.isLetter(c) || c == '_' || (dollarId && c == '$');
    }

    /**
     * Chooses a language from the preferred id first and the file name second, and never returns
     * null, because unknown names fall back to Plain.
     */
    public static Language detectLanguage(String path, String preferredLanguageId) {
        String baseName;
        Language language;

        if (preferredLanguageId != null) {
            String trimmed = TextUtils.trim(preferredLanguageId).toString();
            if (trimmed != null) {
                String id = trimmed.toLowerCase(Locale.ROOT);
                // A blank id is treated as absent, and an id that languageFromId does not know
                // falls through to the path.
                if (!(id.length() > 0)) {
                    id = null;
                }
                if (id != null && (language = languageFromId(id)) != null) {
                    return language;
                }
            }
        }
        // The name is the part after the last / and then after the last backslash, so both
        // separator styles work; a Windows path ending in Makefile gives makefile after
        // lower-casing.
        String withoutPath = TextUtils.substringAfterLast('/', path, path);
        String t = TextUtils.substringAfterLast('\\', withoutPath, withoutPath);
        String name = t.toLowerCase(Locale.ROOT);
        // Extensionless and dot-prefixed shell files are matched by full name first, because the
        // extension rule below would give Plain for them.
        if (name.equals("dockerfile") || StringHelper.startsWith(name, "dockerfile.", false) || name.equals("makefile") || name.equals("gnumakefile") || name.equals(".bashrc") || name.equals(".zshrc") || name.equals(".profile") || name.equals(".envrc") || name.equals(".env")) {
            return Language.Shell;
        }
        if (name.endsWith(".gradle.kts")) {
            return Language.Kotlin;
        }
        // Without a dot the file is Plain. With a dot, only the text after the last dot is used,
        // so lib.rs maps by rs and Cargo.lock by lock.
        if (TextUtils.containsChar(name, '.')) {
            baseName = TextUtils.substringAfterLast('.', name, name);
        } else {
            return Language.Plain;
        }
        return languageFromId(baseName) != null ? languageFromId(baseName) : Language.Plain;
    }

    /**
     * Only a fenced code block carries across lines, tracked as a pending "```" or "~~~".
     */
    public static Pair tokenizeMarkdown(String text, LexState state) {
        // Colors one Markdown line: the start of the line decides block structure, and a simple
        // inline scan then finds code spans, links and bold text. indentEnd is the index of the
        // first non-whitespace character, and it later moves past any list marker.
        int length = text.length();
        String trimmed = TextUtils.trimStart(text).toString();
        int indentEnd = length - trimmed.length();
        // Inside a fence, every line is string text. A line that starts with the same fence after
        // indentation closes it and resets the state; an empty line gives no span but keeps the
        // fence open.
        if (ObjectUtils.equalsSafe(state.pending, "```") || ObjectUtils.equalsSafe(state.pending, "~~~")) {
            if (StringHelper.startsWith(trimmed, state.pending, false)) {
                // Closing fence; an empty line yields no span.
                ArrayList list = new ArrayList();
                for (Object o : CountOverflow.singletonList(new Token3(0, length, TokenType.String))) {
                    Token3 token = (Token3) o;
                    if (token.end > token.start) {
                        list.add(token);
                    }
                }
                return new Pair(list, LexState.INITIAL);
            }
            return new Pair(length > 0 ? CountOverflow.singletonList(new Token3(0, length, TokenType.String)) : EmptyList.EMPTY, state);
        }
        // An opening fence is colored from the indentation to the end, info string included, and
        // records which fence was used so that only a matching fence closes it.
        if (StringHelper.startsWith(trimmed, "```", false) || StringHelper.startsWith(trimmed, "~~~", false)) {
            return new Pair(CountOverflow.singletonList(new Token3(indentEnd, length, TokenType.String)), new LexState(StringHelper.startsWith(trimmed, "~~~", false) ? "~~~" : "```", 1));
        }
        // Headings and block quotes color the whole line from the indentation and leave no state.
        if (StringHelper.startsWith(trimmed, "#", false)) {
            return new Pair(CountOverflow.singletonList(new Token3(indentEnd, length, TokenType.Keyword)), LexState.INITIAL);
        }
        if (StringHelper.startsWith(trimmed, ">", false)) {
            return new Pair(CountOverflow.singletonList(new Token3(indentEnd, length, TokenType.Comment)), LexState.INITIAL);
        }
        ArrayList arrayList2 = new ArrayList();
        // A bullet marker must be followed by a space. Only the marker itself is punctuation, and
        // indentEnd moves past it so the inline scan below does not read a * marker as the start
        // of bold text.
        if (StringHelper.startsWith(trimmed, "- ", false) || StringHelper.startsWith(trimmed, "* ", false) || StringHelper.startsWith(trimmed, "+ ", false)) {
            arrayList2.add(new Token3(indentEnd, indentEnd + 1, TokenType.Punctuation));
            indentEnd++;
        } else {
            int m = indentEnd;
            while (m < length && Character.isDigit(text.charAt(m))) {
                m++;
            }
            // An ordered marker is digits followed by . or ); for 12. item the span is 0..3.
            if (m > indentEnd && m < length && (text.charAt(m) == '.' || text.charAt(m) == ')')) {
                arrayList2.add(new Token3(indentEnd, m + 1, TokenType.Punctuation));
                indentEnd = m + 1;
            }
        }
        int i = indentEnd;
        while (i < length) {
            char ch = text.charAt(i);
            if (ch == '`') {
                // Inline code runs to the next backtick, or to the end of the line when there is
                // none.
                int end = TextUtils.indexOfChar(text, '`', i + 1, 4);
                if (end < 0) {
                    end = length;
                } else {
                    end++;
                }
                arrayList2.add(new Token3(i, end, TokenType.String));
                i = end;
            } else if (ch == '[') {
                int close = TextUtils.indexOfChar(text, ']', i + 1, 4);
                // A link is [text](target) with ( directly after ]. The bracketed text is colored
                // as a function and the parenthesized target as a comment; the target runs to the
                // end if ) is missing. A bracket without that shape is skipped by one character.
                if (close > 0 && close + 1 < length && text.charAt(close + 1) == '(') {
                    int parenClose = TextUtils.indexOfChar(text, ')', close + 2, 4);
                    if (parenClose < 0) {
                        parenClose = length;
                    } else {
                        parenClose++;
                    }
                    arrayList2.add(new Token3(i, close + 1, TokenType.Function));
                    arrayList2.add(new Token3(close + 1, parenClose, TokenType.Comment));
                    i = parenClose;
                } else {
                    i = i + 1;
                }
            } else if ((ch == '*' || ch == '_') && i + 1 < length && text.charAt(i + 1) == ch) {
                String delim = "" + ch + ch;
                int start = i + 2;
                int end2 = TextUtils.indexOf(text, delim, start, false, 4);
                if (end2 > 0) {
                    arrayList2.add(new Token3(i, end2 + 2, TokenType.Type));
                    i = end2 + 2;
                } else {
                    i = start;
                }
            } else {
                i = i + 1;
            }
        }
        return new Pair(arrayList2, LexState.INITIAL);
    }

    /**
     * Tells whether a delimiter is read with backslash escapes: a backtick in every language but
     * Go, three double quotes in Python, TOML, Java and Swift, and three single quotes in Python
     * only. Each hashCode case is confirmed with equals, and anything else returns false.
     * tokenizeCode passes the result as the escapes flag to findDelimiterEnd, so a Kotlin
     * triple-quoted string is scanned with backslashes taken literally.
     */
    public static boolean isMultilineDelimiter(String delim, Language lang) {
        switch (delim.hashCode()) {
            case 96:
                if (delim.equals("`") && lang != Language.Go) {
                    return true;
                }
                break;
            case 33762:
                if (delim.equals("\"\"\"") && (lang == Language.Python || lang == Language.Toml || lang == Language.Java || lang == Language.Swift)) {
                    return true;
                }
                break;
            case 38727:
                if (delim.equals("'''") && lang == Language.Python) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Entry point for one line: picks the tokenizer by language, and Plain gets no spans. Any
     * Throwable, including the one a null language causes in the enum switch, becomes an empty
     * list with the initial state. The failing line is then uncolored, and any open string or
     * comment is dropped for the lines after it.
     */
    public static Pair tokenize(String line, Language language, LexState state) {
        try {
            switch (language) {
                case Markdown:
                    return tokenizeMarkdown(line, state);
                case Plain:
                    return new Pair(EmptyList.EMPTY, LexState.INITIAL);
                case Html:
                    return tokenizeMarkup(line, state);
                default:
                    return tokenizeCode(line, language, (SearchOptions) MapBuilders.lookup(language, languageSpecs), state);
            }
        } catch (Throwable th) {
            return new Pair(EmptyList.EMPTY, LexState.INITIAL);
        }
    }

    public static ArrayList tokenizeLines(List lines, Language language) {
        LexState state = LexState.INITIAL;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Pair result = tokenize((String) it.next(), language, state);
            state = (LexState) result.getSecond();
            arrayList.add((List) result.getFirst());
        }
        return arrayList;
    }
}
