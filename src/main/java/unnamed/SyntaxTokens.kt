package unnamed

/** The languages that SyntaxHighlighter colours, by the names its table and the file viewer use. */
enum class Language {
    Kotlin, Java, TypeScript, JavaScript, Python, Rust, Go, Shell, Json, Markdown, Css, Html, Yaml, Toml, Sql,
    C, Swift, Plain,
}

/** What a coloured span of a line is. */
enum class TokenType { Plain, Keyword, Type, String, Number, Comment, Function, Annotation, Punctuation }

/** One coloured span of a line: [start, end) and its kind. */
class Token3(@JvmField val start: Int, @JvmField val end: Int, @JvmField val type: TokenType)

/**
 * What a line hands on to the next: kind 1 is inside a string that [pending] closes, kind 2 inside a
 * block comment; INITIAL is neither.
 */
class LexState(@JvmField val pending: String?, kind: Int) {
    @JvmField
    val inBlock: Boolean = kind == 2

    companion object {
        @JvmField
        val INITIAL = LexState(null, 0)
    }
}

object WordSets {
    /** The words of a space-separated list. */
    @JvmStatic
    fun parseWords(words: String): Set<String> = words.split(' ').filter { it.isNotEmpty() }.toSet()
}

object Delimiters {
    /** A set of one (the lexer table's one-entry sets: a quote that may span lines, a string prefix). */
    @JvmStatic
    fun singletonList(value: String): Set<String> = setOf(value)
}
