package unnamed;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.ForemanDecision;
import com.privinix.mobile.protocol.RuleThen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class RuleScreens {

    /**
     * Agent ids the editor can offer. The order here is the order shown in the picker.
     */
    public static final List agentNames = CountOverflow.listOf(new String[]{"claude", "codex", "opencode"});

    /**
     * "Add" pill. The onPlaced callback is remembered per tealSoft value and is rebuilt only when
     * the theme color changes.
     */
    public static final void AddRuleButton(final Function0 on, Composer composer, int i) {
        composer.startRestartGroup(-1191220169);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            long tealSoft = palette.tealSoft;
            Modifier modifierDefault = ArrangementKeys.Default;
            Modifier comModifierClipped = GitPanelUtils.clipToShape(LayoutModifiers.height(modifierDefault, 36.0f), ShapeDefaults.roundedShape(16.0f));
            boolean changed = composer.changed(tealSoft);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new AgentLambda(tealSoft, (byte) 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier comModifierPadding = ColumnKt.paddingSymmetricDefault(ImageKt.clickableModifier(CountOverflow.onPlaced(comModifierClipped, (Function1) objRememberedValue), false, null, new ClickableState(0), on, 11), 12.0f, 0.0f, 2);
            Alignment centerAlignment = ColorKeys.centerAlignment;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(4.0f, true, new Logger2((byte) 28)), centerAlignment, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, compositionLocalScope);
            Integer numValueOf = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, numValueOf);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, comModifierMaterialize);
            ImageVector addIcon = PrivinixUiHelpers.getAddIcon();
            long jTeal = palette.teal;
            IconKt.icon(addIcon, null, LayoutModifiers.size(modifierDefault, 16.0f), jTeal, composer, 432, 0);
            TextStyle textStyle2 = ((AppTheme) composer.consume(appThemeLocal)).typography.bodyStyle;
            TextKt.text("Add", null, palette.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DismissLambda(on, i, (byte) 4));
        }
    }

    /**
     * The modifier parameter is ignored when drawing; Default is always used. The 384 bit marks it
     * as static. On skip, the caller's modifier is passed back to the restart lambda.
     */
    public static final void RuleScreenBackground(RuleScreenModel model, ApprovalRowState approvalState, Modifier modifier, Composer composer, int i) {
        model.getClass();
        composer.startRestartGroup(912138508);
        int i4 = (composer.changed(model) ? 4 : 2) | i | (composer.changed(approvalState) ? 32 : 16) | 384;
        Modifier usedModifier;
        if ((i4 & 147) != 146 || !composer.getSkipping()) {
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            ComposableLambda content = ColumnKt.composableLambda(166297318, new ForemanScreenContent(model, approvalState, palette), composer);
            Modifier modifierDefault = ArrangementKeys.Default;
            Backgrounds.GradientBox(modifierDefault, RuleScreens.gradientStops, content, composer, 438, 0);
            usedModifier = modifierDefault;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeContentLambda2(model, approvalState, usedModifier, i, (byte) 16));
        }
    }

    /**
     * Picker dialog. The selection is seeded from list2 only the first time, and later list2
     * values are ignored while the dialog stays in composition.
     */
    public static final void AgentProjectPicker(final String str, final List list, final List list2, final Function1 on, final Function1 on2, final Function0 on3, Composer composer, int i) {
        composer.startRestartGroup(-1151357978);
        int i4 = i | (composer.changed(list) ? 32 : 16) | (composer.changed(list2) ? 256 : 128) | (composer.changedInstance(on2) ? 16384 : 8192);
        if ((0x12493 & i4) != 74898 || !composer.getSkipping()) {
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = StateFactory.mutableStateOf(list2);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue;
            ListConstants.alertDialog(on3, ColumnKt.composableLambda(-1517998546, new DispatchLambda(on2, mutableState2, (byte) 4), composer), null,
                    ColumnKt.composableLambda(-1673979088, new DismissLambda(on3, (byte) 3), composer), ColumnKt.composableLambda(-1829959630, new StringActionLambda(str, (byte) 6), composer),
                    ColumnKt.composableLambda(-1907949901, new ComposeContentLambda2(list, mutableState2, on, (byte) 17), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new LambdaInvoker(str, list, list2, on, on2, on3, i, (byte) 2));
        }
    }

    /**
     * Full-screen rule editor. It keeps local copies of the draft, the open picker ("agents",
     * "projects" or null) and whether the confirm dialog is shown. Parameters z and str are
     * optional, as selected by bits 16 and 32 of i4.
     */
    public static final void RuleEditor(RuleDraft draft, Integer num, List projects, CodeFormatReader formatReader, boolean z, String str, Composer composer, int i, int i4) {
        draft.getClass();
        composer.startRestartGroup(-1893866825);
        int i6 = (composer.changed(draft) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i6 |= composer.changed(num) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i6 |= composer.changed(projects) ? 256 : 128;
        }
        int i7 = i6 | (composer.changed(formatReader) ? 2048 : 1024);
        // Bit 16 of i4 means z was not passed. Its slot is then marked as static (24576) so it
        // never forces recomposition, and z is set to false below.
        if ((i4 & 16) == 0) {
            i7 |= composer.changed(z) ? 16384 : 8192;
        } else {
            i7 |= 24576;
        }
        // Bit 32 of i4 means str was not passed. Its slot is marked static (196608), and str is
        // set to null below.
        if ((i4 & 32) == 0) {
            i7 |= composer.changed(str) ? 131072 : 65536;
        } else {
            i7 |= 196608;
        }
        // Everything is skipped only when all six parameter slots report unchanged or static. The
        // mask 74898 covers those six slots.
        if ((74898 & i7) != 74898 || !composer.getSkipping()) {
            // Defaults are applied only inside the execute branch. The restart lambda below keeps
            // the original z, str and i4 so that a restart resolves them the same way.
            if ((i4 & 16) != 0) {
                z = false;
            }
            if ((i4 & 32) != 0) {
                str = null;
            }
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            // True only when the caller reported draft as changed (bits 0-3 equal 4). In that case
            // the editor state below is rebuilt from the new draft, and any edits not yet
            // committed are thrown away.
            boolean z2 = (i7 & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.INSTANCE;
            if (z2 || objRememberedValue == emptyMarker) {
                objRememberedValue = StateFactory.mutableStateOf(draft);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // which picker is open: "agents", "projects" or none
            final MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue3;
            // The channel is seeded with draft.draftName only when it is first remembered. Later
            // changes to draftName do not reset the typed text.
            TextFieldState channelRememberChannel = TopBarHost.rememberChannel(draft.draftName, composer, 0, 2);
            // This builds the draft that is shown and saved from the text in the name channel
            // rather than from the stored name. Typing therefore reaches the copy without writing
            // to mutableState, which keeps the draft state from recomposing on each keystroke.
            RuleDraft draftCopy = RuleDraft.copy((RuleDraft) mutableState.getValue(), channelRememberChannel.getState().value.toString(), null, null, null, null, 253);
            Backgrounds.GradientBox(null, CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.95f, 0.08f, 270f), new GradientStop(PaletteColor.Mint, 0.15f, 0.82f, 260f)}),
                    ColumnKt.composableLambda(1016429085, new RuleMoldScreenLambda(mutableState, draftCopy, palette, formatReader, num, channelRememberChannel, mutableState2, mutableState3, str, z, draft), composer),
                    composer, 432, 1);
            String str2 = (String) mutableState2.getValue();
            if (ObjectUtils.equal(str2, "agents")) {
                composer.startReplaceableGroup(1060340816);
                List list = ((RuleDraft) mutableState.getValue()).agents;
                // Offered agents are the fixed agentNames minus those the draft already has, with
                // duplicates dropped. If the draft already holds all three, the picker opens with
                // an empty list.
                List list2 = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.difference(RuleScreens.agentNames, list)));
                List list3 = ((RuleDraft) mutableState.getValue()).agents;
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new MappingLambda((byte) 16);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function1 callback = (Function1) objRememberedValue4;
                boolean changed = composer.changed(mutableState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed || objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new AgentPickLambda(mutableState, mutableState2, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 callback2 = (Function1) objRememberedValue5;
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == emptyMarker) {
                    objRememberedValue6 = new ToggleAction(mutableState2, (byte) 28);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                AgentProjectPicker("Which agents?", list2, list3, callback, callback2, (Function0) objRememberedValue6, composer, 199686);
                composer.endReplaceGroup();
            } else if (ObjectUtils.equal(str2, "projects")) {
                composer.startReplaceableGroup(1060349469);
                // Same rule as for agents, but the source is the caller's projects list. Duplicate
                // project names collapse to one entry.
                List list4 = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.difference(projects, ((RuleDraft) mutableState.getValue()).projects)));
                List list5 = ((RuleDraft) mutableState.getValue()).projects;
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == emptyMarker) {
                    objRememberedValue7 = new MappingLambda((byte) 17);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function1 callback3 = (Function1) objRememberedValue7;
                boolean changed2 = composer.changed(mutableState);
                Object objRememberedValue8 = composer.rememberedValue();
                if (changed2 || objRememberedValue8 == emptyMarker) {
                    objRememberedValue8 = new AgentPickLambda(mutableState, mutableState2, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Function1 callback4 = (Function1) objRememberedValue8;
                Object objRememberedValue9 = composer.rememberedValue();
                if (objRememberedValue9 == emptyMarker) {
                    objRememberedValue9 = new ToggleAction(mutableState2, (byte) 22);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                AgentProjectPicker("Which projects?", list4, list5, callback3, callback4, (Function0) objRememberedValue9, composer, 199686);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1488708597);
                composer.endReplaceGroup();
            }
            // The group started in each branch is closed by the single endReplaceableGroup after
            // the if. Both branches must keep exactly one start so the groups stay balanced.
            if ((Boolean) mutableState3.getValue()) {
                composer.startReplaceableGroup(1060356486);
                boolean changed3 = composer.changed(mutableState);
                Object objRememberedValue10 = composer.rememberedValue();
                if (changed3 || objRememberedValue10 == emptyMarker) {
                    objRememberedValue10 = new AgentPickLambda(mutableState, mutableState3, (byte) 4);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function1 callback5 = (Function1) objRememberedValue10;
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == emptyMarker) {
                    objRememberedValue11 = new ToggleAction(mutableState3, (byte) 23);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                // Only the confirm branch starts a group inside ConfirmDialog's caller path here.
                // The group count must still match the else branch.
                ConfirmDialog(callback5, (Function0) objRememberedValue11, composer, 48);
            } else {
                composer.startReplaceableGroup(-1488549877);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RuleEditorLambda(draft, num, projects, formatReader, z, str, i, i4, (byte) 0));
        }
    }

    // Past-tense verb for a file tool name.
    public static final String actionVerb(String str) {
        // A null str makes this switch throw NullPointerException, because switching on a String
        // calls hashCode first. Only the three exact lowercase names map to a verb; anything else,
        // including "" or a different case, falls to "touched".
        switch (str) {
            case "file_write":
                return "created";
            case "file_edit":
                return "edited";
            case "file_delete":
                return "deleted";
            default:
                return "touched";
        }
    }

}
