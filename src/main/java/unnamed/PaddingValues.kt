package unnamed

/**
 * PaddingValues(start, top, end, bottom) in dp under the name the card callers construct
 * (`new PaddingValues(16f, 14f, 16f, 14f)`): an Insets, so a real
 * androidx.compose.foundation.layout.PaddingValues. Files that import the real interface keep it.
 */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)
