/*
 * Captured-argument callback that re-runs one of five composable functions when handed a Composer
 * and change flags; caseId chooses the function: 0 brushRow, 1 surfaceWithLayout, 2
 * surfaceWithPadding, 3 sessionConfigPane, and any other value sessionDetailsPane. The five
 * arguments sit in untyped fields and each branch casts them back, so the constructor used must
 * match the case, or a mismatched type throws ClassCastException in invoke. Each call passes the
 * stored flags through BitUtils.updateChangedFlags and forwards the stored mask unchanged.
 */
package unnamed;

public final class ContentLambda7 implements Function2 {
    public final byte caseId;
    public final Object arg0;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final int flags;
    public final byte mask;

    /**
     * Serves cases 1 and 2: surfaceStyle is stored in arg1 and action in arg2, which is where
     * invoke looks for them. The mask is narrowed to a byte, so 200 is kept as -56 and reaches the
     * callee sign-extended.
     */
    public ContentLambda7(Modifier2 modifier, SurfaceStyle surfaceStyle, SurfaceLayout surfaceLayout, Action action, ComposableLambda composableLambda, int flags, int mask, byte b) {
        this.caseId = b;
        this.arg0 = modifier;
        this.arg1 = surfaceStyle;
        this.arg3 = surfaceLayout;
        this.arg2 = action;
        this.arg4 = composableLambda;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte b = this.caseId;
        Unit unit = Unit.a;
        int flagsValue = this.flags;
        Object value4 = this.arg4;
        Object value3 = this.arg3;
        Object value1 = this.arg1;
        Object value2 = this.arg2;
        Object value0 = this.arg0;
        // Any caseId outside 0 to 3, negative ones included, takes the default branch.
        switch (b) {
            case 0: {
                Brush brush = (Brush) value0;
                Action action = (Action) value2;
                Action2 firstCallback = (Action2) value1;
                Action2 secondCallback = (Action2) value3;
                String str = (String) value4;
                // changed is only cast to Integer below, which throws for any other type; its
                // value is not forwarded.
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // flagsValue | 1 sets the lowest bit before updateChangedFlags; stored flags of 6
                // become 7, while 7 stays 7.
                ProvideSettingsKt.brushRow(brush, action, firstCallback, secondCallback, str, composer, BitUtils.updateChangedFlags(flagsValue | 1), this.mask);
                return unit;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) value0;
                SurfaceStyle surfaceStyle = (SurfaceStyle) value1;
                SurfaceLayout surfaceLayout = (SurfaceLayout) value3;
                Action action = (Action) value2;
                ComposableLambda composableLambda = (ComposableLambda) value4;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                Surface2.surfaceWithLayout(modifier, surfaceStyle, surfaceLayout, action, composableLambda, composer, BitUtils.updateChangedFlags(flagsValue | 1), this.mask);
                return unit;
            }
            case 2: {
                Modifier2 modifier = (Modifier2) value0;
                SurfaceStyle surfaceStyle = (SurfaceStyle) value1;
                // Case 2 differs from case 1 only in reading arg3 as PaddingValues rather than
                // SurfaceLayout.
                PaddingValues paddingValues = (PaddingValues) value3;
                Action action = (Action) value2;
                ComposableLambda composableLambda = (ComposableLambda) value4;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                Surface2.surfaceWithPadding(modifier, surfaceStyle, paddingValues, action, composableLambda, composer, BitUtils.updateChangedFlags(flagsValue | 1), this.mask);
                return unit;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) value0;
                // PreviewState comes from arg2 and DashboardState from arg1, the same slot order
                // the second constructor fills.
                PreviewState previewState = (PreviewState) value2;
                DashboardState dashboardState = (DashboardState) value1;
                SessionConfig sessionConfig = (SessionConfig) value3;
                String str = (String) value4;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                StateStack.sessionConfigPane(composeScope, previewState, dashboardState, sessionConfig, str, composer, BitUtils.updateChangedFlags(flagsValue | 1), this.mask);
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) value0;
                PreviewState previewState = (PreviewState) value2;
                DashboardState dashboardState = (DashboardState) value1;
                SessionDetails sessionDetails = (SessionDetails) value3;
                String str = (String) value4;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                IconsKt.sessionDetailsPane(composeScope, previewState, dashboardState, sessionDetails, str, composer, BitUtils.updateChangedFlags(flagsValue | 1), this.mask);
                return unit;
            }
        }
    }

    /**
     * Serves cases 0, 3 and the default: the second parameter lands in arg2 and the third in arg1,
     * so callers pass the Action or PreviewState second and the Action2 or DashboardState third,
     * with the String last.
     */
    public ContentLambda7(Object arg0, Object arg2, Object arg1, Object arg3, String str, int flags, int mask, byte b) {
        this.caseId = b;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = str;
        this.flags = flags;
        this.mask = (byte) mask;
    }
}
