/*
 * Attaches a completion handle to a DeferrableSurface under the surface's lock. Action 0 stores it
 * as the termination completer, and any other action stores it as the close completer. The
 * returned string names the operation and the surface.
 */
package unnamed;

public final class SurfaceTerminator implements Completer {
    public final byte action;
    public final DeferrableSurface surface;

    public SurfaceTerminator(DeferrableSurface surface, byte action) {
        this.action = action;
        this.surface = surface;
    }

    @Override
    public final Object attach(CompletionHandle completer) {
        byte action = this.action;
        DeferrableSurface surface = this.surface;

        switch (action) {
            case 0 -> {
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            default -> {
                synchronized (surface.lock) {
                    surface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
            }
        }
    }
}
