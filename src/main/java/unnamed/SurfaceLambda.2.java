// The rest of SurfaceLambda: the restart scope of SurfaceKt.drawSurface (its fields, constructor and invoke), moved
// aside so that the class (kind 29, ProjectsScreensKt.ProjectSummaryLine's restart) is in the build: it needs
// SurfaceKt.drawSurface, SurfaceState and SurfaceColors (which the first commit lacks).
package unnamed;

/**
 * Stores the arguments of a drawSurface call so it can be recomposed with the same inputs.
 */
final class SurfaceLambdaRest {
	public final SurfaceState drawable;
	public final SurfaceColors color;
	public final Modifier focusable;
	public final boolean border;
	public final int changed;
	public final byte focusFlags;
	public final float shape;

	public SurfaceLambda(SurfaceState drawable, SurfaceColors color, Modifier focusable, float shape, boolean border, int changed, int focusFlags) {
		this.drawable = drawable;
		this.color = color;
		this.focusable = focusable;
		this.shape = shape;
		this.border = border;
		this.changed = changed;
		// Only the low 8 bits of focusFlags are kept.
		this.focusFlags = (byte) focusFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// Bit 0 is forced on so the surface redraws whenever this lambda runs, whatever changed
		// held.
		int changedFlags = BitUtil.updateChangedFlags(changed | 1);
		SurfaceKt.drawSurface(drawable, color, focusable, shape, border, composer, changedFlags, (int) focusFlags);
		return Unit.INSTANCE;
	}
}
