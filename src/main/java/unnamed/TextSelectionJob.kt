/*
 * Runs one of three text or scroll jobs chosen by the type byte, casting the untyped constructor
 * arguments to whatever each branch needs, so a mismatched argument throws ClassCastException.
 */
package unnamed

import android.view.textclassifier.TextClassifier

private class TextSelectionJob(
    private val type: Byte,
    private val classifier: Any,
    private val text: Any,
    private val start: Long,
    private val end: Any?,
) {

    suspend fun run() {
        when (type.toInt()) {
            // Type 0 classifies the text at offset start with the TextClassifier passed in as end.
            0 -> (classifier as TextClassificationHelper).classifyText(
                text = text as CharSequence,
                offset = start,
                textClassifier = end as TextClassifier,
            )

            1 -> {
                val controller = classifier as SessionController
                val response = end as ScrollSession
                // Type 1 animates from 0 to the controller's delta for start, with ScrollStep as
                // the animation block.
                val state = controller.deltaFor(start)
                val tracker = text as FloatBox
                val handledResponse = ScrollStep(tracker, controller, response, 0)
                animateFloat(0.0f, state, block = handledResponse)
            }

            else -> {
                val text = text as CharSequence
                val classifier = classifier as TextClassificationHelper
                val context = end as StateHolder
                val state = context.state
                // Type 2 uses a null result to leave the current selection untouched.
                val result = classifier.classifyOrNull(text, start)
                if (result != null) {
                    val selectionStart = result.value
                    // Only apply the new range while the text and the requested range are still current.
                    if (state.current().text == text &&
                        state.current().offset == start &&
                        selectionStart != state.current().offset
                    ) {
                        state.setRange(selectionStart)
                    }
                }
            }
        }
    }
}
