/*
 * Builds the body of either an approval sheet or a "deny with a reason" sheet as one Compose
 * lambda that takes a scope, a composer and changed flags. Each constructor fixes kind and stores
 * its arguments in one shared set of fields, several typed as Object, and invoke switches on kind
 * and casts those fields back to the types that constructor stored. The approval branch lays out a
 * header row, a title, the command, the touched files, an optional diff and reason, connection and
 * error notices and the decision buttons. Its expand toggles are kept per approval through
 * rememberSaveable keyed by the approval id. The other branch lays out a heading with an optional
 * cancel control, the command being denied, reason suggestions and a text input whose attached
 * content sends the denial. Both branches take their notices from the shared send state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Composable content shared by two sheets: the approval sheet (kind 0) and the
 * "deny and tell why" sheet (kind 1).
 */
public final class ApprovalContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is set only by the approval constructor and 1 only by the
     * denial constructor, and invoke treats any value other than 0 as the denial sheet. The Object
     * fields below are cast according to this value, so a field filled by one constructor must
     * never be read under the other kind.
     */
    public final byte kind;

    // kind 0: the Approval; kind 1: the reason input state
    public final Object approval;
    /**
     * Colors used by both sheets; the danger, muted, secondary, content, accent and indicator
     * values are read as longs and passed straight to the text, background, box and icon calls.
     */
    public final GlassColors colors;
    /**
     * Shared send status: reachable decides whether the can't-reach notice shows, a non-null error
     * is shown as a notice, and sending switches the allow button label in the approval sheet.
     */
    public final ApprovalSubtitle sendState;
    // kind 1: closes the sheet and keeps the approval waiting (may be null)
    public final Function0 onAllow;
    /**
     * In the approval sheet it gates the allow, always-for-project and deny buttons but not the
     * review button; in the denial sheet it is only handed to the content built for the input
     * field.
     */
    public final boolean enabled;
    // kind 1: the agent's name
    public final Object onReview;
    // kind 1: the suggested reasons
    public final Object alwaysRule;
    // kind 1: sends the denial
    public final Function1 onAlwaysRule;
    // kind 1: the command being denied
    public final Object onDeny;

    /**
     * Approval-sheet constructor; alwaysRule may be null, in which case the always-for-project
     * button is never offered.
     */
    public ApprovalContent(Approval approval, GlassColors colors, ApprovalSubtitle sendState, Function0 onAllow, boolean enabled, Function0 onReview, ForemanRule alwaysRule, Function1 onAlwaysRule, Function0 onDeny) {
        // Kind 0 makes invoke read approval, onReview, alwaysRule and onDeny as an Approval, two
        // Function0 callbacks and a ForemanRule.
        this.kind = 0;
        this.approval = approval;
        this.colors = colors;
        this.sendState = sendState;
        this.onAllow = onAllow;
        this.enabled = enabled;
        this.onReview = onReview;
        this.alwaysRule = alwaysRule;
        this.onAlwaysRule = onAlwaysRule;
        this.onDeny = onDeny;
    }

    /**
     * Denial-sheet constructor; its arguments go into fields named for the approval sheet, as the
     * field comments record, and invoke's default branch casts them back to these parameter types.
     */
    public ApprovalContent(GlassColors colors, TextFieldStateBox input, ApprovalSubtitle sendState, String agentName, Function0 onCancel, String command, List suggestions, Function1 onSubmit, boolean enabled) {
        // Kind 1 routes invoke to its default branch.
        this.kind = 1;
        this.colors = colors;
        this.approval = input;
        this.sendState = sendState;
        this.onReview = agentName;
        // onCancel may be null; invoke then draws no cancel control in the header.
        this.onAllow = onCancel;
        this.onDeny = command;
        this.alwaysRule = suggestions;
        this.onAlwaysRule = onSubmit;
        this.enabled = enabled;
    }

    /**
     * Lays out the sheet selected by {@link #kind}.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // The composer's empty marker, compared against rememberedValue results below to tell a
        // first composition, where nothing is stored yet, from a stored value.
        Object empty = ComposerEmpty.EMPTY;
        // Factory used by createNode whenever a layout node has to be inserted rather than reused.
        Function0 nodeFactory = ComposeFunctions.NODE_CONSTRUCTOR;
        // Base modifier that every modifier chain below starts from.
        Modifier companion = ArrangementKeys.INSTANCE;
        Function1 onAlwaysRule = this.onAlwaysRule;
        ApprovalSubtitle sendState = this.sendState;
        GlassColors colors = this.colors;
        // Kind 0 runs the approval layout; every other value falls through to the denial layout.
        switch (kind) {
            case 0:
                {
                    // These casts match what the approval constructor stored; they would throw
                    // ClassCastException only if kind and field contents disagreed, which the
                    // constructors prevent.
                    Approval approval = (Approval) this.approval;
                    Function0 onReview = (Function0) this.onReview;
                    ForemanRule rule = (ForemanRule) this.alwaysRule;
                    Function0 onDeny = (Function0) this.onDeny;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass here only forces a NullPointerException when the scope is null; the
                    // scope is not otherwise used.
                    scope.getClass();
                    // The body runs unless the changed flags mark the arguments as unchanged and
                    // the composer reports it may skip; in that case skipToGroupEnd keeps the
                    // previous output for the whole sheet.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment.Vertical centerVertically = ComposeNodeKeys.VERTICAL_CENTER;
                        Arrangement.Horizontal arrangement = Arrangements.START;
                        // Header row: children start-aligned and centered vertically; the same
                        // arrangement and alignment are reused for the high-risk review row
                        // further down.
                        MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                        // The compound key hash, the current locals and the materialized modifier
                        // are read before the node starts so they can be written onto the new or
                        // reused node by the setter calls below.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = CollectKt.materialize(composer, companion);
                        CompositionLocals.INSTANCE.getClass();
                        composer.startReusableNode();
                        // Inserting means this slot has no node yet, so one is created from
                        // nodeFactory; on later passes the existing node is reused and the setters
                        // apply only changed values.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposerSetters.set(setPolicy, composer, headerPolicy);
                        Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerSetters.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, hash);
                        ComposerSetters.applyKeyHash(composer);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, headerModifier);
                        String actionType = approval.getActionType();
                        // getClass throws when the action type is null, so a null type fails the
                        // sheet instead of reaching the default label.
                        actionType.getClass();
                        String label;
                        // Example: "shell" gives "Wants to run" and "mcp" gives "Wants a tool";
                        // any unlisted type, including an empty string, falls to the bare "Wants
                        // to".
                        switch (actionType) {
                            case "file_write":
                                label = "Wants to create";
                                break;
                            case "package_install":
                                label = "Wants to install";
                                break;
                            case "deploy":
                                label = "Wants to deploy";
                                break;
                            case "file_edit":
                                label = "Wants to edit";
                                break;
                            case "mcp":
                                label = "Wants a tool";
                                break;
                            case "shell":
                                label = "Wants to run";
                                break;
                            case "git_push":
                                label = "Wants to push";
                                break;
                            case "file_delete":
                                label = "Wants to delete";
                                break;
                            case "network":
                                label = "Wants the network";
                                break;
                            default:
                                label = "Wants to";
                                break;
                        }
                        // The label uses the theme's label style resized to 14 sp.
                        TextStyle labelStyle = TextStyleSpec.copy(AppTheme.typography(composer).label, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                        long labelColor;
                        // High-risk approvals draw the label in the danger color, all others in
                        // muted.
                        if (approval.isHighRisk()) {
                            labelColor = colors.danger;
                        } else {
                            labelColor = colors.muted;
                        }
                        RowScopeImpl row = RowScopeImpl.INSTANCE;
                        // weight with fill true lets the label take the row's leftover width,
                        // which pushes the risk pill to the row's end.
                        TextKt.text(label, row.weight(companion, 1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                0, 0, 131064);
                        String risk = approval.getRisk();
                        Set known = DetailsHelper.ENTRIES;
                        // A null risk throws here. The mapping is "high" to "High risk", "low" to
                        // "Low risk" and every other string to "Medium risk"; for example risk
                        // "low" yields "Low risk · " followed by DetailsHelper.describe(approval).
                        risk.getClass();
                        String riskLine = TextUtils.concat(risk.equals("high") ? "High risk"
                                : risk.equals("low") ? "Low risk" : "Medium risk", " \u00b7 ", DetailsHelper.describe(approval));
                        TextStyle riskStyle = TextStyleSpec.copy(AppTheme.typography(composer).caption, 0L, TextUnits.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
                        long riskColor;
                        // White text on the danger fill for high risk, muted text on the accent
                        // tint otherwise.
                        if (approval.isHighRisk()) {
                            riskColor = Color2.White;
                        } else {
                            riskColor = colors.muted;
                        }
                        // The pill is clipped to the pill shape, filled with danger for high risk
                        // or with the accent color copied with 0.16 otherwise, then padded 11 by
                        // 5.
                        Modifier pill = ColumnKt.clip(companion, ShapeDefaults.PILL);
                        long riskBackground = approval.isHighRisk() ? colors.danger : Color2.copy(colors.accent, 0.16F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangle = BackgroundKt.RECTANGLE;
                        // Unlike the label, the risk pill is limited to one line.
                        TextKt.text(riskLine, BackgroundKt.padding(Backgrounds.background(pill, riskBackground, rectangle), 11.0F, 5.0F), riskColor, 0L, null, null, 0L, null, 0L, 0, false,
                                1, 0, null, riskStyle, composer, 0, 24576, 114680);
                        // closeAndSpace receives the 10 dp gap between header and title; the
                        // header row's node is not ended by any other call in this branch, so the
                        // title and everything after it sit below the row.
                        ExceptionKt.closeAndSpace(composer, true, companion, 10.0F, composer);
                        String title = ApprovalUi.title(approval);
                        TextStyle headline = AppTheme.typography(composer).headline;
                        long titleSize = TextUnits.sp(25);
                        long titleLineHeight = TextUnits.sp(29);
                        // Title style: the headline style at 25 sp with a 29 sp line height and a
                        // -0.6 sp value in the slot the other copies leave at zero.
                        TextStyle titleStyle = TextStyleSpec.copy(headline, 0L, titleSize, null, null, null, TextUnits.spDecimal(-0.6), titleLineHeight, null, null, 16646013);
                        long titleColor = colors.content;
                        // The heading semantics lambda is created on first composition and read
                        // back from the slot afterwards, so the semantics modifier gets the same
                        // instance on every pass.
                        Object titleSemantics = composer.rememberedValue();
                        if (titleSemantics == empty) {
                            titleSemantics = new HeadingSemantics((byte) 29);
                            composer.updateRememberedValue(titleSemantics);
                        }
                        TextKt.text(title, ClickableKt.semantics(companion, false, (Function1) titleSemantics), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 131064);
                        // Keying rememberSaveable by the approval id saves the expanded flag
                        // across recreation but starts it over from its initial value whenever a
                        // different approval is shown.
                        Object[] commandKeys = {approval.getId()};
                        Object initCommandExpanded = composer.rememberedValue();
                        if (initCommandExpanded == empty) {
                            initCommandExpanded = new Function0Holder((byte) 8);
                            composer.updateRememberedValue(initCommandExpanded);
                        }
                        MutableState commandExpanded = (MutableState) StateFactory.rememberSaveable(commandKeys, (Function0) initCommandExpanded, composer, 48);
                        String id = approval.getId();
                        String command = approval.getCommand();
                        // The holder is recreated whenever the id or the command changes, so a new
                        // command starts at null, not yet measured, instead of inheriting the
                        // previous command's overflow answer.
                        boolean commandChanged = composer.changed(id) | composer.changed(command);
                        Object overflowValue = composer.rememberedValue();
                        if (commandChanged || overflowValue == empty) {
                            overflowValue = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(overflowValue);
                        }
                        // null until the command text has been laid out, then whether it overflows
                        MutableState commandOverflows = (MutableState) overflowValue;
                        String commandText = approval.getCommand();
                        // A null command draws nothing; the empty replace group keeps the group
                        // structure the same shape as the other branch.
                        if (commandText == null) {
                            composer.startReplaceGroup(1169002046);
                            composer.endReplaceGroup();
                        } else {
                            // groupAndSpace opens the replace group for the command branch and
                            // adds a 12 dp gap; the two endReplaceGroup calls at the end of this
                            // branch close first the toggle group and then this one.
                            ExceptionKt.groupAndSpace(composer, 1169002047, companion, 12.0F, composer);
                            FontFamily mono = FontFamilies.mono;
                            long codeSize = TextUnits.sp(14);
                            long codeLineHeight = TextUnits.sp(20);
                            long codeColor = colors.content;
                            // Collapsed, the command is capped at 4 lines; expanded, MAX_VALUE
                            // removes the cap.
                            int maxLines = ((Boolean) commandExpanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 4;
                            Modifier codeModifier = BackgroundKt.padding(Backgrounds.background(ColumnKt.clip(ModifierSizing.fillMaxWidth(companion, 1.0F), Dimens.rounded(16.0F)),
                                    Color2.copy(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14), rectangle), 12.0F, 10.0F);
                            // The layout listener is rebuilt whenever either state object changes,
                            // so it always writes into the states this composition reads.
                            boolean stateChanged = composer.changed(commandExpanded) | composer.changed(commandOverflows);
                            Object onLayout = composer.rememberedValue();
                            if (stateChanged || onLayout == empty) {
                                // Passed to the text as its layout callback; this is how
                                // commandOverflows moves from null to a Boolean after the text is
                                // laid out.
                                onLayout = new OverflowListener(commandExpanded, commandOverflows, (byte) 7);
                                composer.updateRememberedValue(onLayout);
                            }
                            TextKt.text(commandText, codeModifier, codeColor, codeSize, null, mono, 0L, null, codeLineHeight, 0, false, maxLines, 0, (Function1) onLayout, null, composer,
                                    24576, 48, 178024);
                            // Only an explicit TRUE shows the toggle; null before the first layout
                            // and false both hide it.
                            if (StringUtils.areEqual((Boolean) commandOverflows.getValue(), Boolean.TRUE)) {
                                composer.startReplaceGroup(-288123620);
                                // The label follows commandExpanded, and the toggle action is
                                // built around that same state, whose value sets maxLines above on
                                // the next pass.
                                String toggleLabel = ((Boolean) commandExpanded.getValue()).booleanValue() ? "Show less"
                                        : "Show the whole command";
                                boolean expandedChanged = composer.changed(commandExpanded);
                                Object onToggle = composer.rememberedValue();
                                if (expandedChanged || onToggle == empty) {
                                    onToggle = new BooleanToggleAction(commandExpanded, (byte) 3);
                                    composer.updateRememberedValue(onToggle);
                                }
                                ApprovalUi.linkButton(toggleLabel, null, (Function0) onToggle, composer, 0, 2);
                            } else {
                                composer.startReplaceGroup(-341800565);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        Object[] fileKeys = {approval.getId()};
                        Object initFilesExpanded = composer.rememberedValue();
                        if (initFilesExpanded == empty) {
                            initFilesExpanded = new Function0Holder((byte) 9);
                            composer.updateRememberedValue(initFilesExpanded);
                        }
                        MutableState filesExpanded = (MutableState) StateFactory.rememberSaveable(fileKeys, (Function0) initFilesExpanded, composer, 48);
                        // Collapsed, only the first 3 files are listed. Example: with 5 files
                        // collapsed, 3 are shown with "Show all 5 files"; expanded, all 5 are
                        // shown with "Show fewer".
                        Collection files = ((Boolean) filesExpanded.getValue()).booleanValue() ? approval.getFiles()
                                : CollectionUtils.take(approval.getFiles(), 3);
                        // files is either all of getFiles() or a prefix of it, so it is empty only
                        // when the approval has no files, and then the whole files block is
                        // skipped.
                        boolean noFiles = files.isEmpty();
                        // These aliases let the fullyShown check below read the same state objects
                        // on every path through the files block.
                        State commandExpandedState = commandExpanded;
                        State commandOverflowState;
                        if (!noFiles) {
                            composer.startReplaceGroup(1169833002);
                            // Without a command the files get the monospace code-block look, one
                            // per line; with a command they shrink to a single "Touches a, b, c"
                            // caption under it.
                            if (approval.getCommand() == null) {
                                ExceptionKt.groupAndSpace(composer, 1169859073, companion, 12.0F, composer);
                                String fileList = CollectionUtils.join(files, "\n", null, null, null, 62);
                                FontFamily mono = FontFamilies.mono;
                                long codeSize = TextUnits.sp(14);
                                long codeLineHeight = TextUnits.sp(20);
                                commandOverflowState = commandOverflows;
                                long codeColor = colors.content;
                                TextKt.text(fileList,
                                        BackgroundKt.padding(Backgrounds.background(ColumnKt.clip(ModifierSizing.fillMaxWidth(companion, 1.0F), Dimens.rounded(16.0F)),
                                        Color2.copy(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14), rectangle), 12.0F, 10.0F), codeColor, codeSize, null, mono,
                                        0L, null, codeLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
                                // Closes the group that groupAndSpace opened for the file list.
                                composer.endReplaceGroup();
                            } else {
                                commandOverflowState = commandOverflows;
                                ExceptionKt.groupAndSpace(composer, 1170247007, companion, 6.0F, composer);
                                String touched = "Touches ".concat(CollectionUtils.join(files, ", ", null, null, null, 62));
                                TextStyle touchedStyle = AppTheme.typography(composer).caption;
                                TextKt.text(touched, null, colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, touchedStyle, composer, 0, 0,
                                        131066);
                                // Closes the group that groupAndSpace opened for the caption.
                                composer.endReplaceGroup();
                            }
                            // The toggle depends on the full file count, not the shown count, so
                            // after expanding it stays visible and lets the list collapse again.
                            if (approval.getFiles().size() > 3) {
                                composer.startReplaceGroup(-377885246);
                                String moreFiles = ((Boolean) filesExpanded.getValue()).booleanValue() ? "Show fewer"
                                        : TextUtils.concatCount("Show all ", approval.getFiles().size(), " files");
                                boolean filesChanged = composer.changed(filesExpanded);
                                Object onToggleFiles = composer.rememberedValue();
                                if (filesChanged || onToggleFiles == empty) {
                                    onToggleFiles = new BooleanToggleAction(filesExpanded, (byte) 4);
                                    composer.updateRememberedValue(onToggleFiles);
                                }
                                ApprovalUi.linkButton(moreFiles, null, (Function0) onToggleFiles, composer, 0, 2);
                            } else {
                                composer.startReplaceGroup(1170560169);
                            }
                            composer.endReplaceGroup();
                            // Closes the outer files group opened at the start of this branch.
                            composer.endReplaceGroup();
                        } else {
                            commandOverflowState = commandOverflows;
                            composer.startReplaceGroup(1170570089);
                            composer.endReplaceGroup();
                        }
                        // "Always for this project" is offered only once the whole command and file list were shown
                        int fullyShown;
                        // Trace: with a command present and collapsed while its overflow is still
                        // null, the result is 0, because only an explicit FALSE counts as fitting;
                        // once layout reports false it becomes 1. With 4 files collapsed the
                        // second clause gives 0 whatever the command. No command and at most 3
                        // files always gives 1.
                        if (approval.getCommand() != null && !(Boolean) commandExpandedState.getValue()
                                && !StringUtils.areEqual((Boolean) commandOverflowState.getValue(), Boolean.FALSE)
                                || approval.getFiles().size() > 3 && !(Boolean) filesExpanded.getValue()) {
                            fullyShown = 0;
                        } else {
                            fullyShown = 1;
                        }
                        String detail = approval.getDetail();
                        // A blank detail is treated like a missing one, so neither the toggle nor
                        // the diff view appears.
                        if (detail == null || StringUtils2.isBlank(detail)) {
                            detail = null;
                        }
                        if (detail != null) {
                            composer.startReplaceGroup(1170846857);
                            Object[] detailKeys = {approval.getId()};
                            Object initDetailShown = composer.rememberedValue();
                            if (initDetailShown == empty) {
                                initDetailShown = new Function0Holder((byte) 10);
                                composer.updateRememberedValue(initDetailShown);
                            }
                            // Detail visibility is also saved per approval id, so switching
                            // approvals starts it from its initial value again.
                            MutableState detailShown = (MutableState) StateFactory.rememberSaveable(detailKeys, (Function0) initDetailShown, composer, 48);
                            String detailLabel = ((Boolean) detailShown.getValue()).booleanValue() ? "Hide the change"
                                    : "Show the change";
                            boolean detailChanged = composer.changed(detailShown);
                            Object onToggleDetail = composer.rememberedValue();
                            if (detailChanged || onToggleDetail == empty) {
                                onToggleDetail = new BooleanToggleAction(detailShown, (byte) 5);
                                composer.updateRememberedValue(onToggleDetail);
                            }
                            ApprovalUi.linkButton(detailLabel, null, (Function0) onToggleDetail, composer, 0, 2);
                            if ((Boolean) detailShown.getValue()) {
                                composer.startReplaceGroup(1171029137);
                                Object[] lineKeys = {approval.getId()};
                                Object initAllLines = composer.rememberedValue();
                                if (initAllLines == empty) {
                                    initAllLines = new Function0Holder((byte) 11);
                                    composer.updateRememberedValue(initAllLines);
                                }
                                MutableState allLines = (MutableState) StateFactory.rememberSaveable(lineKeys, (Function0) initAllLines, composer, 48);
                                // Collapsed, only the first 80 lines go to the code view. Example:
                                // a 120-line detail shows 80 lines with "Show all 120 lines"; once
                                // that is on, all 120 show and the link disappears, since it needs
                                // allLines to be off.
                                List lines = StringUtils2.lines(detail);
                                List shownLines;
                                if ((Boolean) allLines.getValue()) {
                                    shownLines = lines;
                                } else {
                                    shownLines = CollectionUtils.take(lines, 80);
                                }
                                ResultKt.spacer(composer, ModifierSizing.height(companion, 6.0F));
                                // lineColors is computed from the same shown lines, so the colors
                                // match the text line for line.
                                CodeView.show(CollectionUtils.join(shownLines, "\n", null, null, null, 62), null, ApprovalUi.lineColors(shownLines),
                                        new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F), false, composer, 3072, 18);
                                if (lines.size() > 80 && !(Boolean) allLines.getValue()) {
                                    composer.startReplaceGroup(-377854446);
                                    String moreLines = TextUtils.concatCount("Show all ", lines.size(), " lines");
                                    boolean linesChanged = composer.changed(allLines);
                                    Object onShowAllLines = composer.rememberedValue();
                                    if (linesChanged || onShowAllLines == empty) {
                                        onShowAllLines = new BooleanToggleAction(allLines, (byte) 6);
                                        composer.updateRememberedValue(onShowAllLines);
                                    }
                                    ApprovalUi.linkButton(moreLines, null, (Function0) onShowAllLines, composer, 0, 2);
                                } else {
                                    composer.startReplaceGroup(1171468841);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1171482729);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1171492649);
                            composer.endReplaceGroup();
                        }
                        String reason = approval.getReason();
                        // The reason is dropped for high-risk approvals as well as when blank or
                        // null; when shown it is capped at 3 lines in 14 sp body text.
                        if (reason == null || StringUtils2.isBlank(reason) || approval.isHighRisk()) {
                            reason = null;
                        }
                        if (reason == null) {
                            composer.startReplaceGroup(1171522532);
                            composer.endReplaceGroup();
                        } else {
                            ExceptionKt.groupAndSpace(composer, 1171522533, companion, 8.0F, composer);
                            TextStyle reasonStyle = TextStyleSpec.copy(AppTheme.typography(composer).body, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                            TextKt.text(reason, null, colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, reasonStyle, composer, 0,
                                    24576, 114682);
                            composer.endReplaceGroup();
                        }
                        ResultKt.spacer(composer, ModifierSizing.height(companion, 14.0F));
                        // In this sheet the unreachable notice comes before the error notice; the
                        // denial sheet uses the opposite order.
                        if (!sendState.reachable) {
                            composer.startReplaceGroup(-377843656);
                            ApprovalUi.notice("Can't reach the computer. Approvals are never queued.", composer, 6);
                        } else {
                            composer.startReplaceGroup(1171809097);
                        }
                        composer.endReplaceGroup();
                        String error = sendState.error;
                        if (error == null) {
                            composer.startReplaceGroup(1171831478);
                        } else {
                            composer.startReplaceGroup(1171831479);
                            ApprovalUi.notice(error, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // High-risk approvals get no allow, always or deny buttons; the only
                        // action is the Review callback, which enabled does not gate.
                        if (approval.isHighRisk()) {
                            composer.startReplaceGroup(1171885078);
                            // This row is opened with startReusableNode and closed with endNode,
                            // then the replace group around it is closed.
                            MeasurePolicy reviewPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                            int reviewHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap reviewLocals = composer.getCurrentCompositionLocalMap();
                            Modifier reviewModifier = CollectKt.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setPolicy, composer, reviewPolicy);
                            ComposerSetters.set(setLocals, composer, reviewLocals);
                            TextUtils.updateKeyHash(reviewHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, reviewModifier);
                            TextStyle noteStyle = AppTheme.typography(composer).caption;
                            long noteColor = colors.secondary;
                            // The note takes the row's leftover width so the Review button sits at
                            // the end.
                            TextKt.text("Only Decide can allow this.", row.weight(companion, 1.0F, true), noteColor, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, noteStyle, composer, 6, 0, 131064);
                            ApprovalUi.secondaryButton("Review", onReview, null, false, false, composer, 6, 28);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1172173316);
                            // While sending is true the label reads "Sending…"; whether the button
                            // can be pressed still depends only on this.enabled.
                            String allowLabel = sendState.sending ? "Sending\u2026" : "Allow once";
                            Modifier fullWidth = ModifierSizing.fillMaxWidth(companion, 1.0F);
                            Function0 onAllow = this.onAllow;
                            boolean enabled = this.enabled;
                            PrimaryButtons.primaryButton(allowLabel, onAllow, fullWidth, enabled, null, 48.0F, composer, 196992, 16);
                            ResultKt.spacer(composer, ModifierSizing.height(companion, 8.0F));
                            // Button row with 8 dp spacing between its children, aligned to the
                            // top.
                            MeasurePolicy buttonPolicy = RowMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(8.0F, true, new Assertions((byte) 28)), ComposeNodeKeys.VERTICAL_TOP, composer, 6);
                            int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonModifier = CollectKt.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setPolicy, composer, buttonPolicy);
                            ComposerSetters.set(setLocals, composer, buttonLocals);
                            TextUtils.updateKeyHash(buttonHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, buttonModifier);
                            // The always-for-project button needs a non-null rule and fullyShown
                            // set; it shares enabled with the other buttons and takes 1.6 of the
                            // row's weight against Deny's 1.0.
                            if (rule != null && fullyShown != 0) {
                                composer.startReplaceGroup(1602621897);
                                Modifier alwaysModifier = row.weight(companion, 1.6F, true);
                                boolean ruleChanged = composer.changed(onAlwaysRule) | composer.changed(rule);
                                Object onAlways = composer.rememberedValue();
                                if (ruleChanged || onAlways == empty) {
                                    // The click action pairs onAlwaysRule with the rule and is
                                    // rebuilt only when either of them changes.
                                    onAlways = new Function0Pair(onAlwaysRule, rule, (byte) 7);
                                    composer.updateRememberedValue(onAlways);
                                }
                                ApprovalUi.labeledButton("Always for this project", (Function0) onAlways, ButtonVariant.Glass, alwaysModifier, enabled, 0.0F, composer, 390, 32);
                            } else {
                                composer.startReplaceGroup(1602745866);
                            }
                            composer.endReplaceGroup();
                            // Deny is always present in this row; when the always button is hidden
                            // it fills the whole row.
                            Modifier denyModifier = row.weight(companion, 1.0F, true);
                            ApprovalUi.labeledButton("Deny", onDeny, ButtonVariant.Muted, denyModifier, enabled, 0.0F, composer, 390, 32);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Nothing changed, so the previous output of the sheet is kept as is.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reads the fields the denial constructor filled: the input state from
                    // approval, the agent name from onReview, the command from onDeny and the
                    // suggestions from alwaysRule.
                    TextFieldStateBox input = (TextFieldStateBox) this.approval;
                    String agentName = (String) this.onReview;
                    String command = (String) this.onDeny;
                    List suggestions = (List) this.alwaysRule;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Header row aligned to the top so the heading can wrap beside the cancel
                        // control.
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, top, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = CollectKt.materialize(composer, companion);
                        CompositionLocals.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposerSetters.set(setPolicy, composer, headerPolicy);
                        Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerSetters.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, hash);
                        ComposerSetters.applyKeyHash(composer);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, headerModifier);
                        // A null agent name would appear as the text "null" in the heading and in
                        // the input placeholder.
                        String heading = "Deny and tell " + agentName + " why";
                        // Typography is read here straight from the theme local through consume
                        // rather than through AppTheme.typography as in the approval branch.
                        TextStyle headline = ((AppTheme) composer.consume(UiLocals.theme)).typography.headline;
                        long headingSize = TextUnits.sp(23);
                        long headingLineHeight = TextUnits.sp(28);
                        TextStyle headingStyle = TextStyleSpec.copy(headline, 0L, headingSize, null, null, null, TextUnits.spDecimal(-0.5), headingLineHeight, null, null, 16646013);
                        long headingColor = colors.content;
                        // The weight lets the heading take the width left beside the cancel
                        // control.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        Object headingSemantics = composer.rememberedValue();
                        if (headingSemantics == empty) {
                            headingSemantics = new HeadingSemantics((byte) 0);
                            composer.updateRememberedValue(headingSemantics);
                        }
                        TextKt.text(heading, ClickableKt.semantics(weight, false, (Function1) headingSemantics), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 0, 0, 131064);
                        Function0 onCancel = this.onAllow;
                        // With a null onCancel the header has no close control, and only an empty
                        // replace group is recorded.
                        if (onCancel == null) {
                            composer.startReplaceGroup(-1389579298);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1389579297);
                            // A 32 dp pill-clipped clickable box with the click label "Keep it
                            // waiting"; the 18 dp close icon inside carries the content
                            // description "Cancel".
                            Modifier cancelModifier = ClickHelpers.clickable(ColumnKt.clip(ModifierSizing.size(companion, 32.0F), ShapeDefaults.PILL), false, "Keep it waiting", new SemanticRole(0), onCancel, 9);
                            MeasurePolicy boxPolicy = BoxKt.boxPolicy(ComposeNodeKeys.CENTER, false);
                            int cancelHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cancelMaterialized = CollectKt.materialize(composer, cancelModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setPolicy, composer, boxPolicy);
                            ComposerSetters.set(setLocals, composer, cancelLocals);
                            TextUtils.updateKeyHash(cancelHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, cancelMaterialized);
                            ImageVector closeIcon = Clickables.closeIcon();
                            long iconColor = colors.secondary;
                            IconKt.icon(closeIcon, "Cancel", ModifierSizing.size(companion, 18.0F), iconColor, composer, 432, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Ends the header with a 12 dp gap, the same helper the approval sheet
                        // uses after its header.
                        ExceptionKt.closeAndSpace(composer, true, companion, 12.0F, composer);
                        Modifier fullWidth = ModifierSizing.fillMaxWidth(companion, 1.0F);
                        Shape pill = ShapeDefaults.PILL;
                        Modifier clipped = ColumnKt.clip(fullWidth, pill);
                        long tint = Color2.copy(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangle = BackgroundKt.RECTANGLE;
                        // Command pill: full width, pill-clipped, tinted with the content color
                        // copied with 0.05, padded 14 by 9.
                        Modifier commandModifier = BackgroundKt.padding(Backgrounds.background(clipped, tint, rectangle), 14.0F, 9.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Children spaced 10 dp apart and centered vertically: an 8 dp indicator
                        // dot, then the command.
                        MeasurePolicy commandPolicy = RowMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(10.0F, true, new Assertions((byte) 28)), centerVertically, composer, 54);
                        int commandHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap commandLocals = composer.getCurrentCompositionLocalMap();
                        Modifier commandMaterialized = CollectKt.materialize(composer, commandModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, commandPolicy);
                        ComposerSetters.set(setLocals, composer, commandLocals);
                        TextUtils.updateKeyHash(commandHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, commandMaterialized);
                        BoxKt.box(Backgrounds.background(ColumnKt.clip(ModifierSizing.size(companion, 8.0F), pill), colors.indicator, rectangle), composer, 0);
                        FontFamily mono = FontFamilies.mono;
                        long commandSize = TextUnits.sp(13);
                        // The denied command is limited to one line in 13 sp monospace.
                        TextKt.text(command, null, colors.content, commandSize, null, mono, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576,
                                245610);
                        // Closes the command row with a 12 dp gap before the suggestions.
                        ExceptionKt.closeAndSpace(composer, true, companion, 12.0F, composer);
                        // The current input text is read once per composition and handed to the
                        // suggestion chips together with the input state and the suggestions list.
                        String currentText = input.value().text.toString();
                        // Suggestions wrap in a flow row with 8 dp spacing on both axes.
                        Arrangements.flowRow(null, new WeightedSpacer(8.0F, true, new Assertions((byte) 28)), new WeightedSpacer(8.0F, true, new Assertions((byte) 28)), null, 0,
                                0, BackgroundKt.composableLambda(1887143352, new ComposeLambda3(suggestions, currentText, input, (byte) 12), composer), composer, 1573296, 57);
                        ResultKt.spacer(composer, ModifierSizing.height(companion, 14.0F));
                        String error = sendState.error;
                        if (error == null) {
                            composer.startReplaceGroup(353628252);
                        } else {
                            composer.startReplaceGroup(353628253);
                            ApprovalUi.notice(error, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Here the error notice comes first, then the unreachable notice.
                        if (!sendState.reachable) {
                            composer.startReplaceGroup(-2066801122);
                            ApprovalUi.notice("Can't reach the computer to deny.", composer, 6);
                        } else {
                            composer.startReplaceGroup(353715983);
                        }
                        composer.endReplaceGroup();
                        // The placeholder names the agent. The lambda passed to inputField gets
                        // sendState, the input, the submit callback and enabled; no other call in
                        // this branch uses the submit callback, so the denial can only be sent
                        // through it.
                        ApprovalUi.inputField(input, TextUtils.concat("Tell ", agentName, " what to do instead (optional)"), null,
                                BackgroundKt.composableLambda(927431469, new ApprovalSubtitleLambda(sendState, input, onAlwaysRule, this.enabled), composer), composer, 3072, 4);
                    } else {
                        // Nothing changed, so the previous output of the denial sheet is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }

    }
}
