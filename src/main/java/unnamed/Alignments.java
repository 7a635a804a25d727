package unnamed;

public abstract class Alignments {

    /**
     * Aliases of AlignmentValues fields, read once when this class initializes.
     */
    public static final CornerShape alignStart = AlignmentValues.alignStart;
    public static final CornerShape alignBottom = AlignmentValues.alignBottom;
    public static final CornerShape alignEnd = AlignmentValues.alignEnd;
    public static final CornerShape alignTop = AlignmentValues.alignTop;
    public static final CornerShape alignBottomEnd = AlignmentValues.alignBottomEnd;
    public static final CornerShape alignCenter = AlignmentValues.alignCenter;
    public static final CornerShape alignTopEnd = AlignmentValues.alignTopEnd;
    public static final CornerShape alignBottomStart = AlignmentValues.alignBottomStart;
    public static final SpacingValue spacing = AlignmentValues.spacing;

    static {
        // The percent 100 lies inside [0, 100], so checkArgument is not reached.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Precondition.checkArgument("The percent should be in the range of [0, 100]");
        }
    }
}
