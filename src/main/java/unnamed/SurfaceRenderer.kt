package unnamed

import android.view.Surface

/**
 * Renders into the source's surface once a host is attached; the target is
 * closed when rendering ends.
 */
class SurfaceRenderer(
    val sink: FrameSink,
) {
    var scope: RenderHost? = null

    suspend fun renderToSurface(source: FrameSource) {
        // With no host attached, or no surface from the source, nothing renders and no target is
        // created.
        val host = scope ?: return
        val surface = source.surface() as Surface? ?: return
        val provider = FrameProvider(source, 25)
        val target = SurfaceTarget(surface, sink, provider)
        // use closes the target even when rendering throws.
        target.use {
            runInScope(
                MultiStateSuspendLambda(host, target, null, 13),
            )
        }
    }
}
