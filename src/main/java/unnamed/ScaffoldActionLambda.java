/*
 * Two-argument composable lambda that renders either a file group row (kind 0) or a changed badge
 * (any other kind). It forwards the stored enabled flag and click action to that composable. The
 * int constructor argument is never stored.
 */
package unnamed;

public final class ScaffoldActionLambda implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final Function0 onClick;
    public ScaffoldActionLambda(Object target, boolean enabled, Function0 onClick, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                FileGroupData fileGroup = (FileGroupData) this.target;
                // The incoming change flags in p2 are ignored, and a fixed flag value is passed
                // instead: 1 here, 7 for the badge.
                GitPanelUtils.FileGroupRow(fileGroup, this.enabled, this.onClick, (Composer) p1, BitUtils.toBit(1));
                return unit;
            }
            default: {
                // For every non-zero kind, target must be a VectorIcon, or this cast throws
                // ClassCastException.
                VectorIcon icon = (VectorIcon) this.target;
                GitPanelUtils.ChangedBadge(icon, this.enabled, this.onClick, (Composer) p1, BitUtils.toBit(7));
                return unit;
            }
        }
    }
}
