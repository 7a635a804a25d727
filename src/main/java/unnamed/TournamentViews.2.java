package unnamed;

import java.util.Set;

/**
 * The rest of TournamentViews, out of the build: its ConfirmSheet (the new tournament's sheet), whose
 * content CrewDecideLambda and restart ConfirmSheetLambda wait for names the first commit lacks or holds
 * out of the build (see build/out-of-build.txt). It goes back into TournamentViews as those names land.
 */
abstract class TournamentViewsRest {
    /**
     * Shows the decision sheet over a peach-to-mint gradient; inProgress defaults to false and the
     * last string to null when their default bits are set.
     */
    public static final void ConfirmSheet(String title, Workspace2 plan, Set scopeIds, ConfirmCallbacks callbacks, boolean inProgress, String str, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(654261138);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(plan) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changed(scopeIds) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(callbacks) ? 2048 : 1024;
        }
        int inProgressDefault = defaults & 16;
        if (inProgressDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.changed(inProgress) ? 16384 : 8192;
        }
        int strDefault = defaults & 32;
        String strValue;
        if (strDefault != 0) {
            dirty |= 196608;
            strValue = str;
        } else {
            strValue = str;
            dirty |= composer.changed(str) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (strDefault != 0) {
                strValue = null;
            }
            ThemeLocal localTheme = CompositionLocals.localTheme;
            AppPalette palette = ((AppTheme) composer.consume(localTheme)).palette;
            AppTheme theme = (AppTheme) composer.consume(localTheme);
            GradientSurfaceKt.GradientSurface(null, Arrangements.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.0f, 0.05f, 270.0f), new GradientStop(PaletteColor.Mint, 1.0f, 0.62f, 270.0f)}), ComposeUtils.composableLambda(590567916, new CrewDecideLambda(callbacks, strValue, inProgress, scopeIds, title, plan, palette, theme), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConfirmSheetLambda(title, plan, scopeIds, callbacks, inProgress, strValue, changed, defaults);
        }
    }
}
