// The rest of DecisionComposablesKt (the glass Decide pane): the card over its review (drawCardBackground), the pane
// and its wide-screen card (drawItems, drawAvatarSurface) and the scroll that records what was seen (decideModifier),
// moved aside so that the rest is in the build: these members need the pieces build/out-of-build.txt names. They go
// back into DecisionComposablesKt as those land.
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DecisionComposablesKt {

    /**
     * Card with a padding of 20 on every side; its content is built from decideItem and the
     * tracker.
     */
    public static final void drawCardBackground(DecideItem decideItem, UploadStateTracker uploadStateTracker, Modifier composeModifier, Composer composer, int changed) {
        uploadStateTracker.getClass();
        composer.startRestartGroup(-292771926);
        // 0x180 fills the modifier slot, so only the first two slots decide skipping.
        int dirty = (composer.changed(decideItem) ? 4 : 2) | changed | (composer.changed(uploadStateTracker) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Surface2.card(LayoutModifiers.fillMaxWidth(companion, 1.0F), SpacingTokens.largeShape, new Insets(20.0F, 20.0F, 20.0F, 20.0F), null,
                    ModifierExtras.composableLambda(728663169, new ScreenContent5(decideItem, uploadStateTracker, (byte) 17), composer), composer, 24960, 8);
            // The drawn card always starts from the empty modifier. composeModifier is only handed
            // to the restart scope when the body was skipped.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = composeModifier;
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ComposeContentLambda2(decideItem, uploadStateTracker, resolvedModifier, changed, (byte) 8));
        }
    }

    /**
     * Shows the item at position inside the gradient background. Bit 0x10 of defaults means
     * decideStatus was not passed, and a new DecideStatus is used. Bit 0x20 means f was not
     * passed, and it is then null.
     */
    public static final void drawItems(List list, int position, ApprovalRowState approvalRowState, Modifier composeModifier, DecideStatus decideStatus, Float f, Composer composer, int changed, int defaults) {
        list.getClass();
        composer.startRestartGroup(2087048187);
        int listDirty = changed | (composer.changed(list) ? 4 : 2);
        int positionDirty = ((changed & 0x30) == 0 ? listDirty | (composer.changed(position) ? 32 : 16) : listDirty) | (composer.changed(approvalRowState) ? 256 : 128);
        // 0xc00 fills the modifier slot, so it is never compared.
        int modifierDirty = positionDirty | 0xc00;
        int statusDefault = defaults & 0x10;
        int dirty;
        DecideStatus status;
        if (statusDefault != 0) {
            dirty = positionDirty | 0x6c00;
            status = decideStatus;
        } else {
            status = decideStatus;
            dirty = modifierDirty | (composer.changed(decideStatus) ? 16384 : 8192);
        }
        int progressDefault = defaults & 0x20;
        Float progress;
        if (progressDefault != 0) {
            dirty |= 0x30000;
            progress = f;
        } else if ((changed & 0x30000) == 0) {
            progress = f;
            dirty |= composer.changed(f) ? 131072 : 65536;
        } else {
            progress = f;
        }
        Slot slot;
        Block2 restart;
        Modifier resolvedModifier;
        Float resolvedProgress;
        // 0x12492 is the unchanged bit of the first six slots, with bit 0 clear.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            status = statusDefault != 0 ? new DecideStatus() : status;
            if (progressDefault != 0) {
                progress = null;
            }
            // A position outside the list draws nothing. The restart group is still closed and a
            // restart scope registered before returning.
            DecideItem item = (DecideItem) CollectionUtils.getOrNull(list, position);
            if (item == null) {
                slot = composer.endRestartGroup();
                if (slot != null) {
                    restart = new ContentLambda9(list, position, approvalRowState, status, progress, changed, defaults);
                    slot.updateScope(restart);
                    return;
                }
                return;
            }
            boolean idChanged = composer.changed(item.approval.getId());
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == ComposerEmpty.EMPTY) {
                // Starts true only when a progress value was given, and is rebuilt whenever the
                // approval id changes. Example: f = 0.4 gives true, and a defaulted f gives false.
                remembered = StateFactory.mutableState(progress != null);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            UploadStateTracker uploadStateTracker = rememberReviewState(item, composer);
            resolvedProgress = progress;
            ComposableLambda content = ModifierExtras.composableLambda(-1701764267, new ItemLambda(list, position, approvalRowState, item, uploadStateTracker, status, resolvedProgress, state), composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            GradientBackground.draw(companion, DecisionComposablesKt.gradientStops, content, composer, 438, 0);
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = composeModifier;
            resolvedProgress = progress;
        }
        slot = composer.endRestartGroup();
        if (slot == null) {
            return;
        }
        restart = new ItemsHolder(list, position, approvalRowState, resolvedModifier, status, resolvedProgress, changed, defaults, (byte) 0);
        slot.updateScope(restart);
    }

    /**
     * Card for one item. Bit 8 of defaults means decideStatus was not passed, and a new
     * DecideStatus is used.
     */
    public static final void drawAvatarSurface(DecideItem decideItem, ApprovalRowState approvalRowState, Modifier modifier, DecideStatus decideStatus, Composer composer, int changed, int defaults) {
        decideItem.getClass();
        composer.startRestartGroup(1088738008);
        int baseDirty = ((changed & 6) == 0 ? changed | (composer.changed(decideItem) ? 4 : 2) : changed) | (composer.changed(approvalRowState) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int statusDefault = defaults & 8;
        int statusDirty;
        DecideStatus status;
        if (statusDefault != 0) {
            statusDirty = baseDirty | 0xc00;
            status = decideStatus;
        } else {
            status = decideStatus;
            statusDirty = baseDirty | (composer.changed(decideStatus) ? 2048 : 1024);
        }
        int dirty = statusDirty | 0x6000;
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            if (statusDefault != 0) {
                status = new DecideStatus();
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            boolean idChanged = composer.changed(decideItem.approval.getId());
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == ComposerEmpty.EMPTY) {
                // Starts false and is reset whenever the approval id changes, so a new approval
                // does not inherit the previous one's state.
                remembered = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            UploadStateTracker uploadStateTracker = rememberReviewState(decideItem, composer);
            // dirty >> 6 & 0xe moves the modifier's slot to the card's first slot, which receives
            // that modifier.
            Surface2.card(modifier, SpacingTokens.largeShape, new Insets(20.0F, 20.0F, 20.0F, 20.0F), null,
                    ModifierExtras.composableLambda(-468236831, new ComposeContent(decideItem, uploadStateTracker, approvalRowState, status, state, glassColors), composer), composer, dirty >> 6 & 0xe | 0x6180, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new AvatarSurfaceLambda(decideItem, approvalRowState, modifier, status, changed, defaults));
        }
    }

    /**
     * Scrollable modifier that feeds scroll geometry into the tracker. The scroll state is
     * recreated with new values, just like the tracker.
     */
    public static final Modifier decideModifier(Modifier modifier, DecideItem item, UploadStateTracker uploadStateTracker, Composer composer) {
        boolean valuesChanged = composer.changed(item.getValues());
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (valuesChanged || remembered == empty) {
            remembered = new DiffSummary(0);
            composer.updateRememberedValue(remembered);
        }
        DiffSummary scrollState = (DiffSummary) remembered;
        // Held as updated state so the lambdas below read the latest font scale and orientation.
        MutableState fontScale = StateFactory.rememberUpdatedState(((Density) composer.consume(DensityLocals.localDensity)).getFontScale(), composer);
        MutableState orientation = StateFactory.rememberUpdatedState(((Configuration) composer.consume(ConfigurationLocals.configuration)).orientation, composer);
        Object rememberedSnapshot = composer.rememberedValue();
        if (rememberedSnapshot == empty) {
            ScrollSnapshot fresh = new ScrollSnapshot();
            rememberedSnapshot = fresh;
            fresh.offset = 0L;
            fresh.viewport = 0L;
            // The starting snapshot has index -1 and zero offset and viewport. updateScrollState
            // ignores it while its index differs from the counter.
            fresh.index = -1;
            composer.updateRememberedValue(rememberedSnapshot);
        }
        ScrollSnapshot scrollSnapshot = (ScrollSnapshot) rememberedSnapshot;
        int currentIndex = uploadStateTracker.counter.getIntValue();
        boolean effectChanged = composer.changed(uploadStateTracker) | composer.changed(scrollState);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new VariantSuspendLambda(uploadStateTracker, scrollState, null, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        EffectHelpers.launchedEffect2(uploadStateTracker, scrollState, (Block2) effect, composer);
        Modifier tagged = TestTagModifiers.testTag(modifier, "decide-action");
        boolean placedChanged = composer.changedInstance(scrollSnapshot) | composer.changed(uploadStateTracker) | composer.changed(fontScale) | composer.changed(orientation) | composer.changed(scrollState);
        Object onPlaced = composer.rememberedValue();
        if (placedChanged || onPlaced == empty) {
            onPlaced = new DecideLambda(scrollSnapshot, uploadStateTracker, scrollState, fontScale, orientation);
            composer.updateRememberedValue(onPlaced);
        }
        Modifier scrolled = GitPanelUtils.scroll(TestTagModifiers.onPlaced(tagged, (Function1) onPlaced), scrollState, false, true);
        boolean scrollChanged = composer.changed(uploadStateTracker) | composer.changedInstance(scrollSnapshot) | composer.changed(fontScale) | composer.changed(orientation) | composer.changed(scrollState);
        Object onScroll = composer.rememberedValue();
        if (scrollChanged || onScroll == empty) {
            DecideLambda decideLambda = new DecideLambda(uploadStateTracker, scrollSnapshot, scrollState, fontScale, orientation);
            composer.updateRememberedValue(decideLambda);
            onScroll = decideLambda;
        }
        Modifier chained = ModifierLinks.chain(scrolled, (Function1) onScroll);
        // The draw callback captures currentIndex by value, so it is rebuilt when the counter
        // changes.
        boolean drawChanged = composer.changedInstance(scrollSnapshot) | composer.changed(currentIndex);
        Object onDraw = composer.rememberedValue();
        if (drawChanged || onDraw == empty) {
            onDraw = new InboxSection(scrollSnapshot, currentIndex);
            composer.updateRememberedValue(onDraw);
        }
        return EffectHelpers.drawWithContent(chained, (Function3) onDraw);
    }
}
