package unnamed

import com.privinix.mobile.protocol.TemplateVariable

/**
 * Sets one field of [variable] from edited text, empty text meaning null, and passes the
 * copy to [target]. Kind 0 sets its value; any other kind sets its hint.
 */
class TemplateVariableUpdater(
    val target: (TemplateVariable) -> Unit,
    val variable: TemplateVariable,
    val kind: Byte,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // An empty string clears the field rather than storing "".
        val clean = p1.ifEmpty { null }
        when (kind.toInt()) {
            // The variable is copied, not changed in place; target receives the copy.
            0 -> target.invoke(variable.copy(value = clean))
            else -> target.invoke(variable.copy(hint = clean))
        }
    }
}
