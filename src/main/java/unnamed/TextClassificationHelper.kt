package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

/**
 * Classifies a text selection with the system text classifier and caches the result.
 *
 * Repeated requests for the same selection reuse the cached classification instead of
 * calling the classifier again.
 */
class TextClassificationHelper(
    backgroundDispatcher: DispatchContext,
    context: Context,
    textClassifierScope: ClassifierScope,
    defaultLocales: LocaleSet?,
) {
    /** The context that runs the classification. */
    val dispatcher: DispatchContext = backgroundDispatcher
    /** The context used to load the action icons. */
    val context = context
    /** The text classifier scope. */
    val textClassifierScope = textClassifierScope
    /** Locales passed to the classifier; the platform's current locale is used when null. */
    val defaultLocales: LocaleSet? = defaultLocales
    /** The latest classification result. */
    val resultCache: ObservableState<TextClassificationResult?> = StateFactory.create(null)
    /** Mutex guarding the classification result. */
    val mutex = StateStore()
    /** The text classifier in use, if any. */
    var classifier: TextClassifier? = null
    /** Lock object of this helper. */
    val lock = Any()

    /**
     * Classifies [text] at [selection] unless the cached result already covers that text.
     */
    suspend fun classifyText(text: CharSequence, selection: SelectionRange, classifier: TextClassifier) {
        // The lock covers only the cache check, not the classifier call.
        mutex.lock()
        try {
            val cached = resultCache.value
            // The early return still passes through finally, so the mutex is released.
            if (cached != null && selection.sameAs(cached.selection) && text.sameText(cached.text)) return
        } finally {
            mutex.unlock(null)
        }
        // The classifier call below runs without the lock, so two concurrent calls may both
        // classify and the later write wins.
        val request =
          TextClassification.Request
            .Builder(text, selection.start, selection.end)
            .setDefaultLocales(getDefaultLocales())
            .build()
        // Uses the classifier passed in, not the classifier property.
        val result = toResult(text, selection, classifier.classifyText(request))
        mutex.lock()
        try {
            // Overwrites any result stored while the lock was released.
            resultCache.value = result
        } finally {
            mutex.unlock(null)
        }
    }

    /** Builds a result, loading the icon of the first action and of actions that show one. */
    fun toResult(text: CharSequence, selection: SelectionRange, classification: TextClassification): TextClassificationResult {
        // Has one slot per action, in the same order, so icon indexes match action indexes.
        val icons =
            List(classification.actions.size) { i ->
                val action = classification.actions[i].takeIf { i == 0 || it.shouldShowIcon() }
                // Null for actions whose icon is not shown; the first action always gets its icon
                // loaded.
                action?.icon?.loadDrawable(context)
            }
        return TextClassificationResult(text, selection, classification, icons)
    }

    /** Locales passed to the classifier. */
    fun getDefaultLocales(): LocaleList {
        val locales = defaultLocales
        // Configured locales take precedence over the platform locale.
        if (locales != null) return locales.toLocaleList()
        // Only the first platform locale is used, e.g. a list of three locales yields a one-entry
        // list.
        return LocaleList(PlatformLocales.current().locales[0].locale)
    }

    /**
     * Classifies [text] at [selection] on [dispatcher]; does nothing for empty text or a
     * collapsed selection.
     */
    suspend fun classifyOrIgnore(text: CharSequence, selection: SelectionRange): Any? {
        // The classifier needs a non-empty range, so these cases return at once without switching
        // context.
        if (text.isEmpty() || selection.collapsed) return Unit
        return CoroutineContexts.runIn(dispatcher, ClassifierTask(this, ClassifyTask(selection, this, text)))
    }

    /**
     * Classifies [text] at [selection] on [dispatcher] and returns the task's result;
     * returns null for empty text or a collapsed selection.
     */
    suspend fun classifyOrNull(text: CharSequence, selection: SelectionRange): Any? {
        // Unlike classifyOrIgnore, the skipped case returns null so callers can tell there is no
        // result.
        if (text.isEmpty() || selection.collapsed) return null
        return CoroutineContexts.runIn(dispatcher, ClassifierTask(this, ClassifyResultTask(selection, this, text)))
    }
}
