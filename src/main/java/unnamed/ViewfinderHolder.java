/*
 * Keeps the inputs for a HostIndex and caches the last one built, together with the layout
 * direction it was built for. refresh reuses the cache or rebuilds it with the text style resolved
 * for the given direction. session and surface stay null until the first refresh.
 */
package unnamed;

import java.util.List;

public final class ViewfinderHolder {
    public final AnnotatedText executor;
    public final boolean mirrored;
    public final TextStyle sizeProvider;
    public final DensityScope cameraCallback;
    public final LayoutConfig config;
    public final List outputs;
    public HostIndex session;
    public LayoutDirection surface;

    public ViewfinderHolder(AnnotatedText annotatedText, DensityScope densityScope, LayoutConfig layoutConfig, TextStyle textStyle,
            List list, boolean z) {
        this.executor = annotatedText;
        this.sizeProvider = textStyle;
        this.mirrored = z;
        this.cameraCallback = densityScope;
        this.config = layoutConfig;
        this.outputs = list;
    }

    public final void refresh(LayoutDirection layoutDirection) {
        HostIndex hostIndex = this.session;
        // rebuild when there is none yet, the direction changed or the current one is outdated
        if (hostIndex == null || layoutDirection != this.surface || hostIndex.needsRebuild()) {
            // The direction is saved together with the rebuild so that the next refresh compares
            // against it.
            this.surface = layoutDirection;
            hostIndex = new HostIndex(this.executor, this.cameraCallback, this.config, TextStyleUtils.resolveForDirection(this.sizeProvider, layoutDirection), this.outputs, this.mirrored);
        }
        // The field gets either the new index or the same cached one.
        this.session = hostIndex;
    }
}
