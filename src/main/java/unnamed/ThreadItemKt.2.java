package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of ThreadItemKt, out of the build: its ActionSheet (the security page with its device-removal sheet) and
 * the sheet's gradient, moved aside so that ThreadItem (the paired-device row) is in the build. ActionSheet needs
 * ActionSheetState, ActionSheetUpdater, ContentLambda, DismissCallback and the sheet's WorkspaceContentLambda kind 15,
 * ContentSectionRenderer and SheetActionLambda (out of the build); it goes back into ThreadItemKt as those land.
 */
abstract class ThreadItemKtRest {
    /**
     * Two gradient stops, each a palette colour with two fractional values and an angle (300 and
     * 280); shared by every ActionSheet call.
     */
    public static final List avatarGradients = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.85f, 0.10f, 300.0f), new GradientStop(PaletteColor.Peach, 0.05f, 0.80f, 280.0f)});

    /**
     * Renders the surface with its content and, once the remembered selection holds a
     * ThreadItemData, a modal bottom sheet for it. When bit 4 of defaults is set, inset is treated
     * as 0.
     */
    public static final void ActionSheet(ActionSheetState actionSheetState, SessionConfig sessionConfig, float inset, Composer composer, int changed, int defaults) {
        actionSheetState.getClass();
        composer.startRestartGroup(877090808);
        // Each parameter owns two bits of the changed mask: actionSheetState bits 1-2 (4 changed,
        // 2 same), sessionConfig bits 4-5 (32 or 16), inset bits 7-8.
        int dirty = changed | (composer.changed(actionSheetState) ? 4 : 2) | (composer.changed(sessionConfig) ? 32 : 16);
        int insetDefault = defaults & 4;
        int dirtyWithInset;
        if (insetDefault != 0) {
            // A defaulted inset is marked 384 (both of its bits), so it never forces recomposition
            // by itself.
            dirtyWithInset = dirty | 384;
        } else {
            dirtyWithInset = dirty | (composer.changed(inset) ? 256 : 128);
        }
        // 147 masks the low force bit plus the three "same" bits; 146 means all three parameters
        // are unchanged, so the body may be skipped.
        if (composer.shouldExecute(dirtyWithInset & 1, (dirtyWithInset & 147) != 146)) {
            if (insetDefault != 0) {
                inset = 0.0f;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocalsKt.LocalAppTheme)).palette;
            Object rememberedValue = composer.rememberedValue();
            ColorScheme empty = ComposerCompanion.Empty;
            // The selection state is created once per composition slot and is kept across
            // recompositions; null means no sheet is shown.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The content lambda receives the mutable state so rows can open the sheet by writing
            // a ThreadItemData into it.
            ContentLambda contentLambda = ColumnKt.composableLambda(888398942, new SettingsPage(inset, sessionConfig, actionSheetState, glassColors, mutableState), composer);
            SurfaceKt.Surface(null, avatarGradients, contentLambda, composer, 432, 1);
            ThreadItemData threadItemData = (ThreadItemData) mutableState.getValue();
            // Both branches open a replace group with distinct keys so the slot table stays
            // aligned whether or not the sheet is present.
            if (threadItemData == null) {
                composer.startReplaceGroup(-1164652113);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1164652112);
                long panelSolid = glassColors.panelSolid;
                long ink = glassColors.ink;
                long inkSecondary = glassColors.inkSecondary;
                Object rememberedValue2 = composer.rememberedValue();
                // The dismiss callback is remembered once and is given the same state, so closing
                // the sheet writes back into the state that controls it.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new DismissCallback(mutableState, (byte) 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ListConstants.ModalBottomSheet((Function0) rememberedValue2, ColumnKt.composableLambda(-359559776, new WorkspaceContentLambda(sessionConfig, threadItemData, mutableState, glassColors, (byte) 15), composer), null,
                        ColumnKt.composableLambda(543360802, new ContentSectionRenderer(mutableState, glassColors, (byte) 1), composer),
                        ColumnKt.composableLambda(1446281380, new SheetActionLambda(threadItemData, (byte) 0), composer),
                        ColumnKt.composableLambda(-249741979, new SheetActionLambda(threadItemData, (byte) 1), composer), null, panelSolid, 0L, ink, inkSecondary, null, composer, 1772598, 12948);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart block that calls ActionSheet again with the original arguments when
        // this scope is invalidated.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionSheetUpdater(actionSheetState, sessionConfig, inset, changed, defaults);
        }
    }

}
