package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.ArrayList;

/**
 * The rest of ComposeContent, out of the build: branches 1 to 4 and their constructors (branch 0, the
 * rule list, is in ComposeContent.java); they go back into ComposeContent as their names land.
 *
 * Composable content lambda shared by several screens; {@code branch} selects which section is drawn
 * and the generic fields hold that section's captured values.
 */
public final class ComposeContent implements Function3 {
    /**
     * Selects the section drawn by apply: 0 rules list, 1 decision card, 2 template editor, 3
     * new-agent prompt card, any other value the project and folder picker. Each constructor fixes
     * it, and the same field then means a different type per branch.
     */
    public final byte branch;
    public final Object value;
    public final Object items;
    public final Object owner;
    public final Object palette;
    public final Object left;
    public final Object right;


    /**
     * Invoked by the composer with the receiving scope, the composer and the packed change bits.
     * The result is always Unit. A branch whose casts do not match the constructor that set it
     * fails with ClassCastException at the cast, before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        byte branchId = branch;
        Modifier companion = ArrangementKeys.INSTANCE;
        Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object right = this.right;
        Object left = this.left;
        Object palette = this.palette;
        Object owner = this.owner;
        Object value = this.value;
        Object items = this.items;
        // Values 0 to 3 have their own cases. Every other byte, including the 4 set by the project
        // and folder constructor, goes to the default branch.
        switch (branchId) {
            case 2:
                {
                    ArrayList variables = (ArrayList) items;
                    Mold mold = (Mold) owner;
                    GlassColors colors = (GlassColors) palette;
                    TemplateState templateState = (TemplateState) left;
                    String filter = (String) value;
                    Function1 onChange = (Function1) right;
                    ColumnScope scope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int bits = (Integer) changedObj;
                    scope.getClass();
                    // Branch 2 draws the mold template editor, then one row per template variable.
                    if ((bits & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier modifier = ColumnKt.paddingAll(companion, 4.0F);
                        Modifier background = BackgroundKt.background(ColorKeys.surfaceColor, false);
                        int compositeHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = RowKt.materialize(composer, modifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.measurePolicySetter, composer, background);
                        ComposerSetters.set(ColorKeys.compositionSetter, composer, context);
                        Integer compositeHashBoxed = compositeHash;
                        ComposerSetters.set(ColorKeys.compositeHashSetter, composer, compositeHashBoxed);
                        ComposerSetters.endUpdate(composer);
                        ComposerSetters.set(ColorKeys.modifierSetter, composer, materialized);
                        // An empty template shows a sample prompt in faint ink above the field. A
                        // non-empty template opens an empty group with a different key.
                        if (mold.getTemplate().length() == 0) {
                            composer.startReplaceGroup(87161820);
                            TextStyle errorStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.caption, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(20),
                                    null, null, 16646141);
                            TextKt.Text("Fix {issue}. Run the tests before you finish.", null, colors.inkFaint, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, errorStyle, composer, 6, 0, 131066);
                        } else {
                            composer.startReplaceGroup(87297321);
                        }
                        composer.endReplaceGroup();
                        String template = mold.getTemplate();
                        // The edit callback is rebuilt when either the template state or the mold
                        // changes, because it writes through both.
                        boolean changedState = composer.changed(templateState) | composer.changed(mold);
                        Object templateHandler = composer.rememberedValue();
                        if (changedState || templateHandler == empty) {
                            templateHandler = new TemplateEditLambda(mold, templateState, (byte) 1);
                            composer.updateRememberedValue(templateHandler);
                        }
                        Function1 templateCallback = (Function1) templateHandler;
                        Modifier fieldModifier = ModifierSizing.fillWidth(companion, 1.0F);
                        TextStyle captionStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.caption;
                        long sp14 = TextUnits.sp(14);
                        long sp20 = TextUnits.sp(20);
                        TextFieldKt.TextField(template, templateCallback, fieldModifier, false, TextStyleSpec.copy(captionStyle, colors.ink, sp14, null, null, null, 0L, sp20, null, null, 16646140),
                                null, null, false, 0, 0, null, null, null, SolidColorBrush.of(colors.teal), null, composer, 384, 0, 49112);
                        composer.endNode();
                        // The 12 gap between the field and the variable rows is added only when at
                        // least one variable exists. The empty case opens a bare group, so both
                        // paths leave a group to close.
                        if (!variables.isEmpty()) {
                            SpacerHelpers.verticalSpaceKeyed(composer, 1110280285, companion, 12.0F, composer);
                        } else {
                            composer.startReplaceGroup(58979299);
                        }
                        composer.endReplaceGroup();
                        int size = variables.size();
                        int index = 0;
                        while (index < size) {
                            Object rawVariable = variables.get(index);
                            index++;
                            TemplateVariable variable = (TemplateVariable) rawVariable;
                            // A row is flagged when the filter matches this variable's name. The
                            // same filter is captured by the edit callback, so both must be
                            // rebuilt when it changes.
                            boolean nameMatches = ObjectUtils.matches(filter, variable.getName());
                            boolean changedEdit = composer.changed(onChange) | composer.changed(filter) | composer.changed(variable);
                            Object editHandler = composer.rememberedValue();
                            if (changedEdit || editHandler == empty) {
                                editHandler = new VariableEditLambda(onChange, filter, variable, (byte) 28);
                                composer.updateRememberedValue(editHandler);
                            }
                            Function0 variableCallback = (Function0) editHandler;
                            // The list callback captures mold, variables, variable and template
                            // state. A change to any of them replaces the remembered instance.
                            boolean changedList = composer.changed(templateState) | composer.changed(mold) | composer.changed(variables) | composer.changed(variable);
                            Object listHandler = composer.rememberedValue();
                            Object listHandlerValue;
                            TemplateState templateState1;
                            ArrayList variables1;
                            if (!changedList && listHandler != empty) {
                                listHandlerValue = listHandler;
                                templateState1 = templateState;
                                variables1 = variables;
                            } else {
                                listHandlerValue = new UiCallbackLambda(mold, variables1 = variables, variable, templateState1 = templateState, (byte) 4);
                                composer.updateRememberedValue(listHandlerValue);
                            }
                            VariableEditors.variableRow(variable, nameMatches, variableCallback, (Function1) listHandlerValue, composer, 0);
                            ResultKt.spacer(composer, ModifierSizing.paddingVertical(companion, 6.0F));
                            // These copies write back the same references, so variables and
                            // templateState keep their values across iterations.
                            variables = variables1;
                            templateState = templateState1;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AgentChatState agentChat = (AgentChatState) value;
                    GlassColors colors = (GlassColors) palette;
                    ToggleState toggle = (ToggleState) items;
                    SessionConfig session = (SessionConfig) owner;
                    NewAgentData newAgent = (NewAgentData) left;
                    State promptState = (MutableState) right;
                    ColumnScope scope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int bits = (Integer) changedObj;
                    scope.getClass();
                    if ((bits & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier modifier = ColumnKt.paddingEdges(ModifierSizing.heightIn(ModifierSizing.fillWidth(companion, 1.0F), 112.0F, 0.0F, 2), 20.0F, 20.0F, 20.0F, 0.0F, 8);
                        Modifier background = BackgroundKt.background(ColorKeys.surfaceColor, false);
                        int compositeHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = RowKt.materialize(composer, modifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ColorKeys.measurePolicySetter;
                        ComposerSetters.set(measurePolicySetter, composer, background);
                        Function2 compositionSetter = ColorKeys.compositionSetter;
                        ComposerSetters.set(compositionSetter, composer, context);
                        Integer compositeHashBoxed = compositeHash;
                        Function2 compositeHashSetter = ColorKeys.compositeHashSetter;
                        ComposerSetters.set(compositeHashSetter, composer, compositeHashBoxed);
                        ComposerSetters.endUpdate(composer);
                        Function2 modifierSetter = ColorKeys.modifierSetter;
                        ComposerSetters.set(modifierSetter, composer, materialized);
                        CompositionLocal localsKey = UiLocals.appTheme;
                        TextStyle headlineStyle = ((AppTheme) composer.consume(localsKey)).typography.headline;
                        // Names longer than 80 characters switch the title from 23 to 19 sp, with
                        // line height 26 instead of 29, so long tasks take fewer lines.
                        long titleSize = agentChat.getName().length() > 80 ? TextUnits.sp(19) : TextUnits.sp(23);
                        long titleLineHeight = agentChat.getName().length() > 80 ? TextUnits.sp(26) : TextUnits.sp(29);
                        TextStyle titleStyle = TextStyleSpec.copy(headlineStyle, 0L, titleSize, FontDefaults.regular, null, null, 0L, titleLineHeight, null, null, 16646137);
                        // An empty name shows a placeholder. The wording depends on whether an
                        // issue link is attached.
                        if (agentChat.getName().length() == 0) {
                            composer.startReplaceGroup(2130663359);
                            TextKt.Text(agentChat.getProvider() != null ? "What should it do with this?" : "What should it do?", null, colors.inkFaint, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(2130778679);
                        }
                        composer.endReplaceGroup();
                        String agentName = agentChat.getName();
                        boolean changedAgent = composer.changed(agentChat);
                        Object agentHandler = composer.rememberedValue();
                        if (changedAgent || agentHandler == empty) {
                            // A member reference to updateTask on this chat state, rebuilt only
                            // when the state object changes.
                            agentHandler = new DispatchingFunction(1, agentChat, AgentChatState.class, "updateTask", "updateTask(Ljava/lang/String;)V", 0, (byte) 9);
                            composer.updateRememberedValue(agentHandler);
                        }
                        MemberReference agentCallback = (MemberReference) agentHandler;
                        long inkColor = colors.ink;
                        long teal = colors.teal;
                        TextStyle titleWithColor = TextStyleSpec.copy(titleStyle, inkColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
                        SolidColor brush = SolidColorBrush.of(teal);
                        KeyboardOptionsHolder keyboard = new KeyboardOptionsHolder(3, 1, 118);
                        Modifier fieldModifier = ModifierSizing.fillWidth(companion, 1.0F);
                        // The no-op click handler captures nothing, so it is created once and
                        // reused.
                        Object clickHandler = composer.rememberedValue();
                        if (clickHandler == empty) {
                            clickHandler = new NoOpLambda((byte) 16);
                            composer.updateRememberedValue(clickHandler);
                        }
                        Modifier clickableField = ClickableKt.clickable(fieldModifier, false, (Function1) clickHandler);
                        TextFieldKt.TextField(agentName, (Function1) agentCallback, clickableField, false, titleWithColor, keyboard, null, false, 8, 2, null, null, null, brush, null, composer,
                                806879232, 6, 47512);
                        composer.endNode();
                        IssueLink issueLink = agentChat.getProvider();
                        // Without a provider link no card is drawn, but a keyed empty group is
                        // still opened.
                        if (issueLink == null) {
                            composer.startReplaceGroup(-1764384825);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1764384824);
                            boolean changedProvider = composer.changed(agentChat);
                            Object providerHandler = composer.rememberedValue();
                            if (changedProvider || providerHandler == empty) {
                                providerHandler = new TerminalActionHandler(agentChat, (byte) 1);
                                composer.updateRememberedValue(providerHandler);
                            }
                            CardRenderer.renderIssueLink(issueLink, (Function0) providerHandler, composer, 0);
                            composer.endReplaceGroup();
                        }
                        Modifier paddedModifier = ColumnKt.paddingAll(ModifierSizing.fillWidth(companion, 1.0F), 14.0F);
                        Alignment.Vertical alignment = ColorKeys.rowAlignment;
                        MeasurePolicy measure = RowPolicies.measurePolicy(CountOverflow.rowArrangement, alignment, composer, 48);
                        int compositeHash1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                        Modifier paddedMaterialized = RowKt.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(measurePolicySetter, composer, measure);
                        ComposerSetters.set(compositionSetter, composer, context1);
                        HashHelpers.setCompositeKeyHash(compositeHash1, composer, compositeHashSetter, composer);
                        ComposerSetters.set(modifierSetter, composer, paddedMaterialized);
                        // The toggle button is drawn only when the toggle is enabled. When checked
                        // it gets a teal border and the checked tint on its icon; otherwise the
                        // ink color is used at 0.06 alpha for the border and plain ink for the
                        // icon.
                        if (toggle.enabled) {
                            composer.startReplaceGroup(-868762025);
                            boolean checked = toggle.isExpanded();
                            Modifier sizedModifier = GitPanelUtils.clipToShape(ModifierSizing.size(companion, 38.0F), ShapeDefaults.defaultShape);
                            long borderColor = teal;
                            if (!checked) {
                                borderColor = Color2.copy(colors.ink, 0.06F, 0.0F, 0.0F, 0.0F, 14);
                            }
                            Modifier borderedModifier = BorderModifiers.border(sizedModifier, borderColor, ColumnKt.borderBrush);
                            ClickableState clickableState = new ClickableState(0);
                            boolean changedToggle = composer.changed(toggle);
                            Object toggleHandler = composer.rememberedValue();
                            if (changedToggle || toggleHandler == empty) {
                                toggleHandler = new SwitchableAction(0, toggle, ToggleState.class, "toggle", "toggle()V", 0, (byte) 14);
                                composer.updateRememberedValue(toggleHandler);
                            }
                            Modifier toggleModifier = ImageKt.clickable(borderedModifier, false, null, clickableState, (Function0) (MemberReference) toggleHandler, 11);
                            // The checked-state handler captures the boolean, so it must be
                            // remembered keyed on that value.
                            boolean changedChecked = composer.changed(checked);
                            Object checkedHandler = composer.rememberedValue();
                            if (changedChecked || checkedHandler == empty) {
                                checkedHandler = new FlagUpdateLambda((byte) 4, checked);
                                composer.updateRememberedValue(checkedHandler);
                            }
                            Modifier clickableToggle = ClickableKt.clickable(toggleModifier, false, (Function1) checkedHandler);
                            Modifier checkedBackground = BackgroundKt.background(ColorKeys.panelColor, false);
                            int compositeHash2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
                            Modifier toggleMaterialized = RowKt.materialize(composer, clickableToggle);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(measurePolicySetter, composer, checkedBackground);
                            ComposerSetters.set(compositionSetter, composer, context2);
                            HashHelpers.setCompositeKeyHash(compositeHash2, composer, compositeHashSetter, composer);
                            ComposerSetters.set(modifierSetter, composer, toggleMaterialized);
                            ImageVector checkIcon = SharedUi.checkmarkIcon();
                            long iconColor = checked ? PackedColor.checkedTint : colors.ink;
                            IconKt.Icon(checkIcon, null, ModifierSizing.size(companion, 18.0F), iconColor, composer, 432, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-868210411);
                            composer.endReplaceGroup();
                        }
                        // A null prompt falls back to a hint that depends on whether an issue link
                        // is present.
                        String text = (String) promptState.getValue();
                        if (text == null) {
                            if (agentChat.getProvider() == null) {
                                text = "Paste an issue link to hand it over";
                            } else {
                                text = "The link is sent with your message";
                            }
                        }
                        TextStyle promptStyle = ((AppTheme) composer.consume(localsKey)).typography.body;
                        FontWeight mediumWeight = FontDefaults.medium;
                        TextStyle promptLabelStyle = TextStyleSpec.copy(promptStyle, 0L, TextUnits.dp(12.5), mediumWeight, null, null, 0L, 0L, null, null, 16777209);
                        long secondaryColor = colors.inkFaint;
                        // The prompt text takes the remaining row width through weight 1 and is
                        // limited to 3 lines.
                        TextKt.Text(text, ColumnKt.paddingEdges(new WeightModifier(1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F, 14), secondaryColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 3, 0, null, promptLabelStyle, composer, 0, 24576, 114680);
                        // The primary action is offered only when a provider link exists and that
                        // link has a non-null path. Otherwise the secondary action is shown if one
                        // exists, and if neither exists nothing is drawn.
                        Function0 primaryAction = (Function0) session.primaryAction;
                        IssueLink providerLink = agentChat.getProvider();
                        if (providerLink == null || providerLink.path == null) {
                            primaryAction = null;
                        }
                        Function0 secondaryAction = (Function0) session.secondaryAction;
                        if (primaryAction != null) {
                            composer.startReplaceGroup(526199580);
                            Mold mold = SharedUi.findMold(newAgent.molds);
                            String name;
                            // A missing mold or mold name falls back to "Fix issue", giving the
                            // label "Try Fix issue Mold".
                            if (mold == null || (name = mold.getName()) == null) {
                                name = "Fix issue";
                            }
                            CardRenderer.renderActionButton(HashHelpers.formatTitle("Try ", name, " Mold"), primaryAction, composer, 0);
                            composer.endReplaceGroup();
                        } else if (secondaryAction != null) {
                            composer.startReplaceGroup(526203148);
                            CardRenderer.renderActionButton("Use a Mold", secondaryAction, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-867527915);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch draws project rows, then folder rows, then an optional
                    // home row. firstFlag is shared across all three so that a spacer goes only
                    // between rows, never before the first one.
                    ArrayList projects = (ArrayList) items;
                    ArrayList folders = (ArrayList) value;
                    FolderBrowserState folderState = (FolderBrowserState) owner;
                    AgentChatState agentChat = (AgentChatState) palette;
                    ApprovalRowState approvals = (ApprovalRowState) left;
                    MutableState expandedState = (MutableState) right;
                    ColumnScope scope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int bits = (Integer) changedObj;
                    scope.getClass();
                    if ((bits & 0x11) != 16 || !composer.getSkipping()) {
                        composer.startReplaceGroup(432570241);
                        int size = projects.size();
                        int index = 0;
                        int firstFlag = 1;
                        while (index < size) {
                            Object o5 = projects.get(index);
                            index++;
                            Pair pair = (Pair) o5;
                            LaunchTarget target = (LaunchTarget) pair.getFirst();
                            String path = (String) pair.getSecond();
                            // Both arms open a keyed group, so only the spacer differs between the
                            // first row and later rows.
                            if (firstFlag != 0) {
                                composer.startReplaceGroup(-102140317);
                                composer.endReplaceGroup();
                                firstFlag = 0;
                            } else {
                                composer.startReplaceGroup(-3295159);
                                FolderRows.folderSpacer(0, composer);
                                composer.endReplaceGroup();
                            }
                            String targetName = target.name;
                            boolean selected = ObjectUtils.matches(agentChat.getModel(), target);
                            boolean expanded = folderState.expanded;
                            ComposableLambda leading = ColumnKt.composableLambda(-1045205063, new ApprovalAction(target, (byte) 29), composer);
                            boolean changedTarget = composer.changed(approvals) | composer.changed(target);
                            Object targetHandler = composer.rememberedValue();
                            if (changedTarget || targetHandler == empty) {
                                targetHandler = new FolderActionLambda(approvals, target, (byte) 0);
                                composer.updateRememberedValue(targetHandler);
                            }
                            FolderRows.folderRow(targetName, path, selected, expanded, leading, null, (Function0) targetHandler, composer, 24576, 32);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(432579978);
                        int folderTotal = folders.size();
                        int folderIndex = 0;
                        while (folderIndex < folderTotal) {
                            Object o5 = folders.get(folderIndex);
                            folderIndex++;
                            Pair pair = (Pair) o5;
                            String path = (String) pair.getFirst();
                            boolean enabledFolder = (Boolean) pair.getSecond();
                            if (firstFlag != 0) {
                                composer.startReplaceGroup(-1655472774);
                                composer.endReplaceGroup();
                                firstFlag = 0;
                            } else {
                                composer.startReplaceGroup(-469044654);
                                FolderRows.folderSpacer(0, composer);
                                composer.endReplaceGroup();
                            }
                            String hostId = folderState.hostId;
                            String hostName = folderState.hostName;
                            // The label is taken from the text after the last slash, trimmed again
                            // at any later slash. If that comes out empty, the full path is used;
                            // for "/" the label is "/".
                            String afterLastSlash = StringUtils2.substringAfterLast(path, '/');
                            String beforeLastSlash = StringUtils2.substringBeforeLast('/', afterLastSlash, afterLastSlash);
                            String displayPath = beforeLastSlash.length() == 0 ? path : beforeLastSlash;
                            String cwd;
                            // The display label is passed as the target's cwd. Because selection
                            // is tested by matching this target against the chat model, the
                            // label's derivation affects whether a row shows as selected.
                            LaunchTarget target = new LaunchTarget(hostId, hostName, path, cwd = displayPath, false);
                            // If the path cannot be shortened against the home folder, the raw
                            // path is shown instead.
                            String homeShort = AppUiHelpers.shortenHomePath(path);
                            if (homeShort == null) {
                                homeShort = path;
                            }
                            String folderLabel = homeShort.concat(" \u00b7 folder");
                            boolean selected = ObjectUtils.matches(agentChat.getModel(), target);
                            boolean expanded = folderState.expanded;
                            Function2 folderIconLambda = CardRenderer.folderIcon;
                            BinaryFunction folderAction = (BinaryFunction) approvals.folderAction;
                            Function2 trailing;
                            // The trailing folder action is offered only when approvals supplies a
                            // folder action. Each row's lambda captures that row's path and
                            // enabled flag.
                            if (folderAction == null) {
                                composer.startReplaceGroup(-1655049191);
                                composer.endReplaceGroup();
                                trailing = null;
                            } else {
                                composer.startReplaceGroup(-1655049190);
                                trailing = ColumnKt.composableLambda(-506362555, new ComposeLambda5(folderAction, path, enabledFolder), composer);
                                composer.endReplaceGroup();
                            }
                            boolean changedFolder = composer.changed(approvals) | composer.changed(target);
                            Object folderHandler = composer.rememberedValue();
                            if (changedFolder || folderHandler == empty) {
                                folderHandler = new FolderActionLambda(approvals, target, (byte) 1);
                                composer.updateRememberedValue(folderHandler);
                            }
                            FolderRows.folderRow(cwd, folderLabel, selected, expanded, folderIconLambda, trailing, (Function0) folderHandler, composer, 24576, 0);
                        }
                        composer.endReplaceGroup();
                        // The home row is added only when the expanded state matches "home" or
                        // "~". It uses an empty path target labelled "Home folder".
                        if (FolderRows.isHomeFolder(expandedState, "home", "~")) {
                            composer.startReplaceGroup(525732772);
                            // The spacer before the home row follows the same rule, so it is
                            // skipped when no project or folder rows came before it.
                            if (firstFlag != 0) {
                                composer.startReplaceGroup(525768298);
                            } else {
                                composer.startReplaceGroup(432601954);
                                FolderRows.folderSpacer(0, composer);
                            }
                            composer.endReplaceGroup();
                            LaunchTarget homeTarget = new LaunchTarget(folderState.hostId, folderState.hostName, "", "Home folder", false);
                            boolean selected = ObjectUtils.matches(agentChat.getModel(), homeTarget);
                            boolean expanded = folderState.expanded;
                            Function2 homeIcon = CardRenderer.homeIcon;
                            boolean changedHome = composer.changed(approvals) | composer.changed(homeTarget);
                            Object homeHandler = composer.rememberedValue();
                            if (changedHome || homeHandler == empty) {
                                homeHandler = new FolderActionLambda(approvals, homeTarget, (byte) 2);
                                composer.updateRememberedValue(homeHandler);
                            }
                            FolderRows.folderRow("Home folder", "~ \u00b7 not a project", selected, expanded, homeIcon, null, (Function0) homeHandler, composer, 24630, 32);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(526076810);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Branch 3 constructor. Here value holds the chat state and items holds the toggle.
     */
    public ComposeContent(AgentChatState agentChat, GlassColors palette, ToggleState toggle, SessionConfig session, NewAgentData newAgent, MutableState right) {
        this.branch = 3;
        this.value = agentChat;
        this.palette = palette;
        this.items = toggle;
        this.owner = session;
        this.left = newAgent;
        this.right = right;
    }


    /**
     * Branch 2 constructor. The filter is stored in value and the variables list holds
     * TemplateVariable elements.
     */
    public ComposeContent(ArrayList items, Mold owner, GlassColors palette, TemplateState left, String filter, Function1 right) {
        this.branch = 2;
        this.items = items;
        this.owner = owner;
        this.palette = palette;
        this.left = left;
        this.value = filter;
        this.right = right;
    }

    /**
     * Branch 4 constructor, drawn by the default case. Projects are pairs of target and path, and
     * folders are pairs of path and enabled flag.
     */
    public ComposeContent(ArrayList projects, ArrayList folders, FolderBrowserState owner, AgentChatState palette, ApprovalRowState left, MutableState right) {
        this.branch = 4;
        this.items = projects;
        this.value = folders;
        this.owner = owner;
        this.palette = palette;
        this.left = left;
        this.right = right;
    }
}
