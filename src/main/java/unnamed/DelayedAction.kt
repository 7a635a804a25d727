package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/** Handles the model's edits once they have been quiet for 800 ms. */
@OptIn(FlowPreview::class)
internal suspend fun collectSettledEdits(model: WorkspaceModel) {
    // Only the latest edit after the pause is committed; a burst of edits within 800 ms yields one
    // commit.
    model.edits.debounce(800L).collect { model.commitEdits(it) }
}

/** Handles the model's search query once it has been quiet for 600 ms. */
@OptIn(FlowPreview::class)
internal suspend fun collectSettledQuery(model: WorkspaceModel) {
    // Intermediate queries typed within 600 ms of each other are dropped and never searched.
    model.searchQuery.debounce(600L).collect { model.runSearch(it) }
}
