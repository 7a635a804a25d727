package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The file viewer's colours: SyntaxHighlighter's rules, with each language's table. */
class SyntaxHighlighterTest {
    private fun spans(language: Language, vararg lines: String): List<List<String>> =
        SyntaxHighlighter.tokenizeLines(lines.toList(), language).mapIndexed { index, tokens ->
            (tokens as List<*>).map { it as Token3; "${it.type} ${lines[index].substring(it.start, it.end)}" }
        }

    @Test
    fun eachLanguageTableColoursItsWordsAndCarriesCommentsAndStringsAcrossLines() {
        assertEquals(
            listOf(listOf("Keyword fun", "Function total", "Punctuation (", "Type Int", "Punctuation )", "Punctuation =",
                "Number 1", "Comment // note"), listOf("Comment /* open"), listOf("Comment still */", "Keyword val", "Type Cart")),
            spans(Language.Kotlin, "fun total(Int) = 1 // note", "/* open", "still */ val Cart")
                .map { line -> line.filterNot { it == "Plain " } },
        )
        // A Python string in triple quotes runs on to the line that closes it; a decorator is an annotation.
        assertEquals(listOf(listOf("Annotation @cached"), listOf("String \"\"\"doc"), listOf("String end\"\"\"")),
            spans(Language.Python, "@cached", "\"\"\"doc", "end\"\"\""))
        // A shell '#' starts a comment only after a blank; SQL's words are matched in any case.
        assertEquals(listOf("Comment # c"), spans(Language.Shell, "a#b # c").single().filter { it.startsWith("Comment") })
        assertEquals("Keyword SELECT", spans(Language.Sql, "SELECT 1").single().first())
        assertEquals(listOf(Language.Shell, Language.Plain, Language.Python, Language.TypeScript),
            listOf(SyntaxHighlighter.detectLanguage("app/Dockerfile", null), SyntaxHighlighter.detectLanguage("a.unknown", null),
                SyntaxHighlighter.detectLanguage("notes.txt", " Python "), SyntaxHighlighter.detectLanguage("src/cart.ts", null)))
        // A Markdown block fenced with tildes ends at its closing tilde fence.
        assertEquals(listOf(listOf("String ~~~"), listOf("String code"), listOf("String ~~~"), listOf("Keyword # Next")),
            spans(Language.Markdown, "~~~", "code", "~~~", "# Next"))
    }
}
