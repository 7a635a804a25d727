package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.privinix.mobile.protocol.FileContent

/** A file's lines coloured by SyntaxHighlighter, and the language they were read as. */
class HighlightedCode(@JvmField val language: Language, @JvmField val lines: List<AnnotatedString>) {
    /** The longest line's length, in characters (the code view's width). */
    @JvmField val longestLine: Int = lines.maxOfOrNull { it.length } ?: 0
}

/**
 * Colours [content] as the language its path (or the host's language id) names: one token list a
 * line from SyntaxHighlighter.tokenizeLines, each token in its kind's colour.
 */
fun highlight(content: FileContent, path: String, colors: AppColors): HighlightedCode {
    val language = SyntaxHighlighter.detectLanguage(path, content.language)
    // A last newline ends the last line; it opens no empty one.
    val lines = content.content.removeSuffix("\n").split('\n').map { it.removeSuffix("\r") }
    val tokens = SyntaxHighlighter.tokenizeLines(lines, language)
    return HighlightedCode(language, lines.mapIndexed { index, line ->
        val builder = AnnotatedString.Builder(line)
        for (token in tokens[index] as List<*>) {
            token as Token3
            builder.addStyle(SpanStyle(color = tokenColor(token.type, colors)), token.start, token.end)
        }
        builder.toAnnotatedString()
    })
}

private fun tokenColor(type: TokenType, colors: AppColors): Color = when (type) {
    TokenType.Keyword -> colors.tertiary
    TokenType.Type -> colors.secondary
    TokenType.String -> colors.success
    TokenType.Number -> colors.warning
    TokenType.Comment -> colors.textMuted
    TokenType.Function -> colors.link
    TokenType.Annotation -> colors.info
    TokenType.Punctuation -> colors.textSecondary
    TokenType.Plain -> colors.textPrimary
}
