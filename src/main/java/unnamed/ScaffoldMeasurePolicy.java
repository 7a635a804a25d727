/*
 * Measures and places a scaffold's top bar, snackbar, floating button, bottom bar and main
 * content, each subcomposed under its own slot key. The snackbar and button are measured inside
 * the side and bottom insets. The button's x comes from fabPosition, and the vertical offsets for
 * both are derived from the bottom bar and the insets. A ScaffoldPlacer then places everything at
 * the full maximum width and height.
 */
package unnamed;

public final class ScaffoldMeasurePolicy implements BinaryFunction {
    public final WindowInsets2 insets;
    public final BinaryFunction topBarSlot;
    public final BinaryFunction snackbarSlot;
    public final BinaryFunction fabSlot;
    public final byte fabPosition;
    public final BinaryFunction bottomBarSlot;
    public final MutablePaddingValues paddingValues;
    public final BinaryFunction contentSlot;

    public ScaffoldMeasurePolicy(WindowInsets2 windowInsets, BinaryFunction topBar, BinaryFunction snackbar, BinaryFunction fab, int fabPosition, BinaryFunction bottomBar, MutablePaddingValues paddingValues, BinaryFunction content) {
        this.insets = windowInsets;
        this.topBarSlot = topBar;
        this.snackbarSlot = snackbar;
        this.fabSlot = fab;
        this.fabPosition = (byte) fabPosition;
        this.bottomBarSlot = bottomBar;
        this.paddingValues = paddingValues;
        this.contentSlot = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListResolver resolver = (ListResolver) obj;
        LayoutBounds bounds = (LayoutBounds) obj2;
        int width = LayoutBounds.maxWidth(bounds.value);
        int height = LayoutBounds.maxHeight(bounds.value);
        long loosenedConstraints = LayoutBounds.copy(bounds.value, 0, 0, 0, 0, 10);
        LayoutDirection layoutDirection = resolver.getLayoutDirection();
        WindowInsets2 insets = this.insets;
        int start = insets.leftInset(resolver, layoutDirection);
        int end = insets.rightInset(resolver, resolver.getLayoutDirection());
        int bottom = insets.bottomInset(resolver);

        Converter2 topConv = (Converter2) kotlin.collections.CollectionsKt.first(resolver.subcompose(this.topBarSlot, ScaffoldSlot.TopBar));
        SizedNode topBar = topConv.toSize(loosenedConstraints);

        Converter2 snackConv = (Converter2) kotlin.collections.CollectionsKt.first(resolver.subcompose(this.snackbarSlot, ScaffoldSlot.Snackbar));
        // For example, start 40, end 40 and bottom 60 pass -80 horizontally and -60 vertically to
        // BoundsOps.offset.
        SizedNode snackbar = snackConv.toSize(BoundsOps.offset(loosenedConstraints, -start - end, -bottom));

        Converter2 fabConv = (Converter2) kotlin.collections.CollectionsKt.first(resolver.subcompose(this.fabSlot, ScaffoldSlot.Fab));
        SizedNode fab = fabConv.toSize(BoundsOps.offset(loosenedConstraints, -start - end, -bottom));

        int fabWidth = fab.width;
        byte position = this.fabPosition;
        FabPlacement fabPlacement;
        // A button measured at 0 by 0 counts as absent, which leaves fabPlacement, and later
        // bottomMargin, null.
        if (fabWidth == 0 && fab.height == 0) {
            fabPlacement = null;
        } else {
            int fabHeight = fab.height;
            int fabX;
            LayoutDirection dir = LayoutDirection.Ltr;
            // Position 0 sits at the start edge, 2 and 3 at the end edge, anything else in the center.
            if (position == 0) {
                if (resolver.getLayoutDirection() == dir) {
                    fabX = resolver.dpToRoundedPx(16.0f) + start;
                } else {
                    fabX = width - resolver.dpToRoundedPx(16.0f) - fabWidth - end;
                }
            } else if (position != 2 && position != 3) {
                // Centers between the insets; for example, width 1080, button 140, start 0 and end
                // 40 give (1080 - 140 + 0 - 40) / 2 = 450.
                fabX = (width - fabWidth + start - end) / 2;
            } else if (resolver.getLayoutDirection() != dir) {
                fabX = resolver.dpToRoundedPx(16.0f) + start;
            } else {
                fabX = width - resolver.dpToRoundedPx(16.0f) - fabWidth - end;
            }
            fabPlacement = new FabPlacement(fabX, fabHeight, (byte) 2);
        }

        Converter2 bottomConv = (Converter2) kotlin.collections.CollectionsKt.first(resolver.subcompose(this.bottomBarSlot, ScaffoldSlot.BottomBar));
        SizedNode bottomBar = bottomConv.toSize(loosenedConstraints);

        byte bottomBarEmpty;
        // A 0 by 0 bottom bar counts as empty, and the bottom inset then stands in for the bar's
        // height in later steps.
        if (bottomBar.width == 0 && bottomBar.height == 0) {
            bottomBarEmpty = 1;
        } else {
            bottomBarEmpty = 0;
        }

        Integer bottomMargin;
        if (fabPlacement != null) {
            int margin;
            // With a visible bar and position other than 3, the button sits 16 dp above the bar.
            // For example, button 140, bar 160 and 16 dp rounding to 32 give 332. Otherwise the
            // bottom inset replaces the bar height.
            if (bottomBarEmpty == 0 && position != 3) {
                int above = fabPlacement.getHeight() + bottomBar.height;
                margin = resolver.dpToRoundedPx(16.0f) + above;
            } else {
                int placementHeight = fabPlacement.getHeight();
                margin = resolver.dpToRoundedPx(16.0f) + placementHeight + insets.bottomInset(resolver);
            }
            bottomMargin = margin;
        } else {
            bottomMargin = null;
        }

        int snackHeight = snackbar.height;
        int extraHeight = 0;
        // A zero-height snackbar keeps extraHeight at 0. Otherwise the snackbar stacks on the
        // button margin, else the visible bar, else the bottom inset; for example, margin 332 plus
        // height 100 gives 432.
        if (snackHeight != 0) {
            int base;
            if (bottomMargin != null) {
                base = bottomMargin;
            } else {
                Integer bottomHeight = bottomBar.height;
                if (bottomBarEmpty != 0) {
                    bottomHeight = null;
                }
                base = bottomHeight != null ? bottomHeight.intValue() : insets.bottomInset(resolver);
            }
            extraHeight = base + snackHeight;
        }

        InsetPadding safe = new InsetPadding(insets, resolver);
        float topPadding;
        // An empty bar falls back to the safe inset, and the same rule applies to the bottom
        // padding below.
        if (topBar.width == 0 && topBar.height == 0) {
            topPadding = safe.top();
        } else {
            topPadding = resolver.toDp(topBar.height);
        }

        float bottomPadding = bottomBarEmpty != 0 ? safe.bottom() : resolver.toDp(bottomBar.height);

        PaddingInsets computed = new PaddingInsets(bg3.S(safe, resolver.getLayoutDirection()), topPadding, bg3.Q(safe, resolver.getLayoutDirection()), bottomPadding);
        // This is written before the content slot is subcomposed, so the content reads this
        // padding in the same pass.
        this.paddingValues.state.setValue(computed);

        Converter2 contentConv = (Converter2) kotlin.collections.CollectionsKt.first(resolver.subcompose(this.contentSlot, ScaffoldSlot.MainContent));
        SizedNode content = contentConv.toSize(loosenedConstraints);

        return resolver.layout(width, height, il1.X, new ScaffoldPlacer(content, topBar, snackbar, width, insets, resolver, height, extraHeight, bottomBar, fabPlacement, fab, bottomMargin));
    }
}
