/*
 * Reads one JSON element by peeking the lexer's next token and passing control to the primitive,
 * object or array reader; tokens 1 and 0 both read primitives, differing only in the flag passed,
 * and any other token fails.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Читает очередной элемент, выбирая способ чтения по типу следующего токена.
 */
class JsonValueReader(
    val reader: TreeReader,
    completion: Continuation<*>?,
) : suspend (RecursionScope, Unit) -> JsonNode {

    override suspend fun invoke(scope: RecursionScope, unit: Unit): JsonNode {
        val lexer = reader.lexer
        return when (lexer.peekToken().toInt()) {
            1 -> reader.readPrimitive(true)
            0 -> reader.readPrimitive(false)
            6 -> reader.readObject(scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
