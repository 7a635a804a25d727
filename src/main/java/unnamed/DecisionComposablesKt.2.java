// The rest of DecisionComposablesKt (the glass Decide pane): its allow and deny row (drawScrollHint), the hold-to-allow
// button (drawDecisionBody), the card over its review (drawCardBackground), the pane and its wide-screen card (drawItems,
// drawAvatarSurface) and the scroll that records what was seen (decideModifier), moved aside so that the rest is in the
// build: these members need the pieces build/out-of-build.txt names. They go back into DecisionComposablesKt as those land.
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
    // Allow/deny row; the hint above it explains what is still missing before allowing unlocks.
    public static final void drawScrollHint(DecideItem decideItem, UploadStateTracker uploadStateTracker, ApprovalRowState approvalRowState, DecideStatus decideStatus, Float f, boolean isHolding, Function1 callback, float holdProgress, Composer composer, int changed) {
        decideItem.getClass();
        uploadStateTracker.getClass();
        DecideItem trackedItem = uploadStateTracker.item;
        decideStatus.getClass();
        boolean busy = decideStatus.busy;
        callback.getClass();
        composer.startRestartGroup(-2067176600);
        // Each parameter owns a three-bit slot starting at bit 1. A 4 shifted into the slot means
        // changed, and a 2 means unchanged. holdProgress is never compared here, so its slot only
        // carries what the caller put in changed.
        int dirty = changed | (composer.changed(decideItem) ? 4 : 2) | (composer.changed(uploadStateTracker) ? 32 : 16) | (composer.changed(approvalRowState) ? 256 : 128) | (composer.changed(decideStatus) ? 2048 : 1024)
                | (composer.changed(f) ? 16384 : 8192) | (composer.changed(isHolding) ? 131072 : 65536) | (composer.changedInstance(callback) ? 1048576 : 524288);
        // The body is skipped only when bit 0 is clear and every slot from bit 1 to bit 22 reports
        // unchanged. 0x492492 is the unchanged bit of all eight slots.
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            boolean canAct;
            // Both allow and deny need an online status that is not busy.
            if (decideStatus.online && !busy) {
                canAct = true;
            } else {
                canAct = false;
            }
            String filesHint = BuilderHelpers.joinNumber("show all ", uploadStateTracker.countFileItems(), " files");
            int fileCount = uploadStateTracker.countFileItems();
            String hint = null;
            // The file hint stays only with more than four files and hasError false. That is the
            // same condition under which drawAttachments shows the shortened list. Example: six
            // files give "show all 6 files".
            if (fileCount <= 4 || (Boolean) uploadStateTracker.hasError.getValue()) {
                filesHint = null;
            }
            String openHint = trackedItem.detail != null && !uploadStateTracker.isEnabled() ? "open the change" : null;
            String detail = trackedItem.detail;
            String linesHint = BuilderHelpers.joinNumber("show all ", detail != null ? TextLines.lines(detail).size() : 0, " lines of the change");
            // The lines hint needs isEnabled, a detail longer than 80 lines and active false.
            // Example: an 81-line detail gives "show all 81 lines of the change".
            if (uploadStateTracker.isEnabled()) {
                String detail2 = trackedItem.detail;
                if ((detail2 != null ? TextLines.lines(detail2).size() : 0) <= 80 || (Boolean) uploadStateTracker.active.getValue()) {
                    linesHint = null;
                }
            } else {
                linesHint = null;
            }
            // Null hints are dropped, so the joined text lists only what is still open.
            ArrayList parts = CollectionFactory.listOfNotNull(new String[]{filesHint, openHint, linesHint});
            if (!parts.isEmpty()) {
                String joined = CollectionUtils.joinToString(parts, " and ", null, null, null, 62);
                if (joined.length() > 0) {
                    // Locale.ROOT keeps the capital letter independent of the device language.
                    // Example: "show all 6 files" and "open the change" become "Show all 6 files
                    // and open the change to allow this."
                    String first = String.valueOf(joined.charAt(0));
                    first.getClass();
                    String firstUpper = first.toUpperCase(Locale.ROOT);
                    firstUpper.getClass();
                    joined = firstUpper + joined.substring(1);
                }
                hint = joined.concat(" to allow this.");
            } else {
                PreviewInfo previewInfo = (PreviewInfo) uploadStateTracker.lastPreview.getValue();
                // With nothing else pending, allowing still needs four things: a stored preview
                // for the current counter, shouldRecord true, and sizeCounter at least the low 32
                // bits of the viewport minus one. Example: a low half of 500 needs a sizeCounter
                // of 499 or more. When all of these hold, hint stays null.
                if (previewInfo == null || previewInfo.index != uploadStateTracker.counter.getIntValue() || !uploadStateTracker.shouldRecord() || uploadStateTracker.sizeCounter.getIntValue() < (int) (previewInfo.viewport & 0xffffffffL) - 1) {
                    // showPanel selects the longer text.
                    if ((Boolean) uploadStateTracker.showPanel.getValue()) {
                        hint = "Scroll back up to what you skipped, then to the end.";
                    } else {
                        hint = "Scroll to the end to allow this.";
                    }
                }
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier hintPadding = ModifierExtras.paddingWithDefaults(companion, 6.0F, 0.0F, 0.0F, 10.0F, 6);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ColorKeys.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, hintPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ColorKeys.setResolvedLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, hash);
            ComposerSetters.initNode(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            TypeStyle captionStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
            // Alpha 0 and cleared semantics keep the placeholder out of sight and out of
            // accessibility, while it still takes up space.
            Modifier invisible = CheckoutScreen.alpha(companion, 0.0F);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = new ActionMapper((byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // Invisible placeholder that reserves the height of the longest hint.
            TextViews.text("Scroll back up to what you skipped, then to the end.", SemanticsModifiers.clearAndSetSemantics(invisible, (Function1) remembered), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131068);
            // A null hint still lays out the default text, so the row does not move when the hint
            // goes away.
            String shownHint = hint == null ? "Scroll to the end to allow this." : hint;
            TypeStyle hintStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
            long secondaryColor = ((AppTheme) composer.consume(themeKey)).colors.textSecondary;
            Modifier hintModifier;
            // A null hint is hidden at alpha 0 with its semantics cleared, so screen readers do
            // not announce text that is not shown.
            if (hint == null) {
                // Each branch opens a group with its own key and closes it, so the group structure
                // stays balanced whichever branch runs.
                composer.startReplaceGroup(1475439737);
                Modifier hidden = CheckoutScreen.alpha(companion, 0.0F);
                Object rememberedHidden = composer.rememberedValue();
                if (rememberedHidden == empty) {
                    rememberedHidden = new ActionMapper((byte) 2);
                    composer.updateRememberedValue(rememberedHidden);
                }
                hintModifier = SemanticsModifiers.clearAndSetSemantics(hidden, (Function1) rememberedHidden);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1475440650);
                composer.endReplaceGroup();
                hintModifier = companion;
            }
            TextViews.text(shownHint, hintModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131064);
            composer.endNode();
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), ColorKeys.centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            ComposerSetters.set(setLocals, composer, rowLocals);
            BuilderHelpers.setCompositeKeyHash(rowHashCode, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            // Deny is disabled while allow is being held.
            boolean denyEnabled = canAct && !isHolding;
            // The two weights split the row 37 to 63 after the spacing between the buttons.
            float denyWeight = 0.37f;
            if (!(0.37F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // While holding, deny is also dimmed to 60% opacity.
            Modifier denyModifier = CheckoutScreen.alpha(new WeightModifier(0.37F > Float.MAX_VALUE ? Float.MAX_VALUE : denyWeight, true), isHolding ? 0.6f : 1.0f);
            // The deny action is rebuilt when approvalRowState or decideItem was reported changed.
            // 256 is the changed value of the third slot, and 4 is that of the first.
            int denyInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object denyAction = composer.rememberedValue();
            if (denyInvalid != 0 || denyAction == empty) {
                denyAction = new ActionForwarder(approvalRowState, decideItem, (byte) 1);
                composer.updateRememberedValue(denyAction);
            }
            WidgetHelpers.iconTextRowSpaced("Deny", (Function0) denyAction, denyModifier, denyEnabled, null, holdProgress, composer, 196614, 16);
            List values = decideItem.getValues();
            Integer historyValue = uploadStateTracker.history.get();
            // history is part of the key, so every geometry reset in updateScrollState gives the
            // allow body a new key.
            InputKey inputKey = new InputKey(values, historyValue);
            Function1 onAllow = (Function1) approvalRowState.onAllow;
            // Allow also needs no pending hint, which ties enabling to the scroll and expansion
            // checks above.
            boolean allowEnabled = canAct && hint == null;
            // busy takes precedence over isHolding.
            String holdLabel = busy ? "Allowing\u2026" : isHolding ? "Keep holding" : "Hold to allow";
            float allowWeight = 0.63f;
            if (!(0.63F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Moves the flags into drawDecisionBody's slots. decideItem stays in slot 0 and f
            // stays in slot 4. callback moves from slot 6 to slot 5 for onHold. 0x6000000 fills
            // errorWidth's slot, so drawDecisionBody does not compare it.
            drawDecisionBody(decideItem, inputKey, onAllow, allowEnabled, f, callback, holdLabel, new WeightModifier(0.63F > Float.MAX_VALUE ? Float.MAX_VALUE : allowWeight, true), holdProgress, composer,
                    0xe00e & dirty | dirty >> 3 & 0x70000 | 0x6000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ReviewLambda(decideItem, uploadStateTracker, approvalRowState, decideStatus, f, isHolding, callback, holdProgress, changed));
        }
    }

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
     * Hold-to-allow button. The summary and the allow action are built from the remembered
     * snapshot, not from item, so they follow item only when inputKey changes.
     */
    public static final void drawDecisionBody(DecideItem item, InputKey inputKey, Function1 onAllow, boolean allowEnabled, Float holdProgress, Function1 onHold, String holdLabel, Modifier modifier, float errorWidth, Composer composer,
            int changed) {
        DecideItem current = item;
        composer.startRestartGroup(-110670784);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(inputKey) ? 32 : 16) | (composer.changedInstance(onAllow) ? 256 : 128) | (composer.changed(allowEnabled) ? 2048 : 1024)
                | (composer.changed(holdProgress) ? 16384 : 8192);
        // onHold and errorWidth are compared only when the caller left their slots at zero.
        int dirty2 = ((changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onHold) ? 131072 : 65536) : dirty) | (composer.changed(holdLabel) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(errorWidth) ? 67108864 : 33554432;
        }
        if ((0x2492493 & dirty2) != 38347922 || !composer.getSkipping()) {
            // changed(inputKey) comes before rememberedValue. Each of these calls reads the next
            // stored slot, so this order must stay the same on every composition.
            boolean keyChanged = composer.changed(inputKey);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The item is only refreshed when the input key changes.
            if (keyChanged || remembered == empty) {
                composer.updateRememberedValue(item);
                remembered = current;
            }
            DecideItem snapshot = (DecideItem) remembered;
            Boolean enabled = allowEnabled;
            // The pointer handler is rebuilt when onHold, holdProgress or allowEnabled was
            // reported changed.
            int handlerInvalid = ((dirty2 & 0x70000) == 131072 ? 1 : 0) | ((dirty2 & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object handler = composer.rememberedValue();
            if (handlerInvalid != 0 || handler == empty) {
                handler = new PointerLambda(holdProgress, onHold, allowEnabled);
                composer.updateRememberedValue(handler);
            }
            // Keyed by enabled and inputKey, so gesture handling restarts when either of them
            // changes.
            Modifier pointerModifier = PointerInputs.pointerInput(modifier, enabled, inputKey, (PointerInputEventHandler) handler);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ColorKeys.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setResolvedLocals, composer, locals);
            Integer hash = hashCode;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hash);
            ComposerSetters.initNode(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            // The allow action is rebuilt when onAllow was reported changed or the snapshot
            // differs.
            boolean allowChanged = (dirty2 & 0x380) == 256 | composer.changed(snapshot);
            Object allowAction = composer.rememberedValue();
            if (allowChanged || allowAction == empty) {
                allowAction = new HoldAction(onAllow, snapshot, (byte) 3);
                composer.updateRememberedValue(allowAction);
            }
            Function0 confirm = (Function0) allowAction;
            String command = snapshot.command;
            ArrayList touches = snapshot.touches;
            ArrayList files = new ArrayList<>();
            int touchCount = touches.size();
            int index = 0;
            while (index < touchCount) {
                Object touch = touches.get(index);
                index++;
                if (((PromptDetail) touch).kind == PromptDetailKind.File) {
                    files.add(touch);
                }
            }
            boolean noFiles = files.isEmpty();
            String noText = null;
            // An empty file list becomes null, so listOfNotNull drops it instead of leaving an
            // empty paragraph.
            if (noFiles) {
                files = null;
            }
            ArrayList parts = CollectionFactory.listOfNotNull(new String[]{command,
                    files != null ? CollectionUtils.joinToString(files, "\n", null, null, new TextLambda2((byte) 26), 30) : noText, snapshot.detail});
            // Parts are separated by a blank line. With no command, files or detail, the title
            // alone is used. Example: command "ls" and detail "x" give "ls\n\nx".
            String summary = CollectionUtils.joinToString(parts.isEmpty() ? CountOverflow.listOfOne(snapshot.title) : parts, "\n\n", null, null, null, 62);
            int shifted = dirty2 << 6;
            // Moves the flags into the button's slots: holdLabel from 6 to 3, allowEnabled from 3
            // to 5, holdProgress from 4 to 6, errorWidth from 8 to 7 and inputKey from 1 to 8.
            WidgetHelpers.holdToConfirmButton(confirm, summary, null, holdLabel, 0, allowEnabled, holdProgress, errorWidth, inputKey, composer,
                    dirty2 >> 9 & 0x1c00 | shifted & 0x70000 | shifted & 0x380000 | dirty2 >> 3 & 0x1c00000 | dirty2 << 21 & 0xe000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new DecisionLambda(item, inputKey, onAllow, allowEnabled, holdProgress, onHold, holdLabel, modifier, errorWidth, changed));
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
