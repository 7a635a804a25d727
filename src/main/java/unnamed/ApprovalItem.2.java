package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of ApprovalItem, out of the build: its kind 1 (a single approval entry) with its constructor,
 * which need AgentGlyphs, ApprovalTextLambda, LabelComponents, ValueInfo (which the first commit lacks) and
 * ClickHandler, ExpandableState and ScreenContent5.2 (out of the build). They go back into ApprovalItem as
 * those come in; kind 0 (the floor's list card, AgentStatusKt.AgentPanel's content) is in ApprovalItem.
 */
public final class ApprovalItem implements BinaryFunction {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = kind;
    Unit unit = Unit.INSTANCE;
    Object empty = ComposerEmpty.EMPTY;
    Object obj4 = approval;
    Object obj5 = command;
    Object obj6 = onCopy;
    Object obj7 = onTap;
    Object obj8 = onRetry;
    Object obj9 = host;
    switch (b) {
      default -> {
        // In kind 1 the fields are read by their kind-1 meaning. host is the optional value card,
        // onRetry the button state, onTap the request, onCopy the palette and command the command
        // text.
        ValueInfo valueInfo = (ValueInfo) obj9;
        ExpandableState expandableState = (ExpandableState) obj8;
        ApprovalRequest approvalRequest = (ApprovalRequest) obj7;
        String str3 = approvalRequest.title;
        ArcColors arcColors = (ArcColors) obj6;
        String str4 = (String) obj5;
        Approval approval = (Approval) obj4;
        Composer composer2 = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        if ((i2 & 3) != 2 || !composer2.getSkipping()) {
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal alignStart = ColorKeys.alignStart;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(top, alignStart, composer2, 0);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
            Modifier companion2 = EmptyModifier.INSTANCE;
            Modifier materializeModifier = ModifierUtils.materialize(composer2, companion2);
            UiNode.COMPANION.getClass();
            // Every layout node follows the same order: start a reusable node, create it on first
            // insert or reuse it, then set the measure policy, locals, composite hash and
            // modifier. Each start is closed later by an endGroup(true).
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
            Function2 setLocals = ColorKeys.setLocals;
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope);
            Integer hashValue = hash;
            Function2 setHash = ColorKeys.setHash;
            NodeUpdater.set(setHash, composer2, hashValue);
            NodeUpdater.reconcileHash(composer2);
            Function2 setModifier = ColorKeys.setModifier;
            NodeUpdater.set(setModifier, composer2, materializeModifier);
            String str5 = title;
            boolean changed4 = composer2.changed(str5);
            Object rememberedValue2 = composer2.rememberedValue();
            // The click handler is keyed on title alone. It is rebuilt only when the title
            // changes.
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickHandler(str5, (byte) 9);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = ClickModifiers.clickable(companion2, (Function1) rememberedValue2);
            MeasurePolicy columnPolicy2 = ColumnPolicies.measurePolicy(top, alignStart, composer2, 0);
            int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierUtils.materialize(composer2, clickable);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy2);
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope2);
            BuilderHelpers.applyCompositeKeyHash(hash2, composer2, setHash, composer2);
            NodeUpdater.set(setModifier, composer2, materializeModifier2);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            Arrangement.Horizontal start = Arrangements.start;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(start, centerVertically, composer2, 48);
            int hash3 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ModifierUtils.materialize(composer2, companion2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope3);
            BuilderHelpers.applyCompositeKeyHash(hash3, composer2, setHash, composer2);
            NodeUpdater.set(setModifier, composer2, materializeModifier3);
            AgentKind agentKind = approvalRequest.agent;
            boolean z = approvalRequest.shell;
            String str6 = approvalRequest.command;
            boolean z2 = approvalRequest.question;
            boolean z3 = approvalRequest.offline;
            // The agent icon shows the offline state when the host is offline, otherwise the
            // needs-attention state.
            AgentGlyphs.agentIcon(agentKind, null, 40.0f, z3 ? AgentStatus.Offline : AgentStatus.Needs, false, composer2, 384, 18);
            Primitives.Spacer(composer2, LayoutModifiers.paddingHorizontal(companion2, 12.0f));
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier weight = rowScope.weight(companion2, 1.0f, true);
            MeasurePolicy columnPolicy3 = ColumnPolicies.measurePolicy(top, alignStart, composer2, 0);
            int hash4 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope4 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ModifierUtils.materialize(composer2, weight);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy3);
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope4);
            BuilderHelpers.applyCompositeKeyHash(hash4, composer2, setHash, composer2);
            NodeUpdater.set(setModifier, composer2, materializeModifier4);
            MeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(start, centerVertically, composer2, 48);
            int hash5 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope5 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ModifierUtils.materialize(composer2, companion2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy2);
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope5);
            BuilderHelpers.applyCompositeKeyHash(hash5, composer2, setHash, composer2);
            NodeUpdater.set(setModifier, composer2, materializeModifier5);
            String str7 = approvalRequest.detail;
            TextStyle textStyle = Coroutines.typography(composer2).titleStyle;
            long j = arcColors.blueColors;
            TextComponents.text(str7, rowScope.weight(companion2, 1.0f, false), j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 24960, 110584);
            // Each conditional part opens a group with its own fixed key in both branches,
            // including an empty group when nothing is shown. This keeps later slots at stable
            // positions when the condition flips.
            if (this.expanded) {
                HashHelpers.insertSpacing(composer2, -1403812877, companion2, 6.0f, composer2);
                String str8 = approvalRequest.host;
                TextStyle textStyle2 = TextStyleSpec.copy(Coroutines.typography(composer2).bodyStyle, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                long j2 = arcColors.tealColors;
                TextComponents.text(str8, rowScope.weight(companion2, 1.0f, false), j2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer2, 0, 24960, 110584);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1403535148);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // The header line is the prefix, a space and then the command text. For example,
            // prefix "Run" with command "ls" gives "Run ls".
            String concat = BuilderHelpers.concat(approvalRequest.prefix, " ", str4);
            TextStyle textStyle3 = Coroutines.typography(composer2).captionStyle;
            TextComponents.text(concat, null, arcColors.yellowColors, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle3, composer2, 0, 24960, 110586);
            composer2.endNode();
            composer2.endNode();
            String str2 = this.detail;
            // The footnote line appears only when detail is non-null. An empty string still
            // renders an empty line.
            if (str2 != null) {
                HashHelpers.insertSpacing(composer2, -623314631, companion2, 8.0f, composer2);
                TextStyle footnoteStyle = Coroutines.typography(composer2).footnoteStyle;
                TextComponents.text(str2, null, arcColors.tealColors, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footnoteStyle, composer2, 0, 0, 131066);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-623171442);
                composer2.endReplaceGroup();
            }
            // Adds vertical spacing below the header and detail before the question or command
            // block.
            HashHelpers.insertPadding(composer2, true, companion2, 12.0f, composer2);
            List list = choices;
            // A question shows the title as the prompt. Any other request shows it as a command
            // with an optional reason.
            if (z2) {
                composer2.startReplaceGroup(1900104704);
                TextStyle textStyle4 = TextStyleSpec.copy(Coroutines.typography(composer2).strongStyle, 0L, 0L, ThemeColors.mutedText, null, null, 0L, 0L, null, null, 16777211);
                TextComponents.text(str3, null, arcColors.blueColors, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, textStyle4, composer2, 0, 24960, 110586);
                // Choice chips are offered only while the request has choices and no choice list
                // has been supplied to this item.
                if (!approvalRequest.choices.isEmpty() && list == null) {
                    composer2.startReplaceGroup(1900322417);
                    Primitives.Spacer(composer2, LayoutModifiers.paddingVertical(companion2, 10.0f));
                    Arrangements.chipRow(null, new WeightedSpacer(6.0f, true, new Logger2((byte) 28)), new WeightedSpacer(6.0f, true, new Logger2((byte) 28)), null, 0, 0, ComposeUtils.rememberComposableLambda(293669355, new ScreenContent5(approvalRequest, arcColors, (byte) 26), composer2), composer2, 1573296, 57);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1901184434);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1901223432);
                // The "$ " marker is added only when the shell flag is set and the command equals
                // "shell". For example, "ls -la" becomes "$ ls -la".
                if (z && ObjectUtils.matches(str6, "shell")) {
                    str3 = "$ ".concat(str3);
                }
                TextStyle commandStyle;
                // Shell commands use the code style. Everything else uses the strong text style.
                if (z) {
                    composer2.startReplaceGroup(2139544596);
                    commandStyle = Coroutines.typography(composer2).codeStyle;
                } else {
                    composer2.startReplaceGroup(2139545268);
                    commandStyle = Coroutines.typography(composer2).strongStyle;
                }
                composer2.endReplaceGroup();
                LabelComponents.label(str3, null, commandStyle, 4, ComposeUtils.rememberComposableLambda(-2118623771, new ApprovalTextLambda(approvalRequest, arcColors, false, (byte) 11), composer2), composer2, 27648);
                String str9 = approvalRequest.reason;
                // The reason line is shown only when a reason is present.
                if (str9 == null) {
                    composer2.startReplaceGroup(1901610280);
                    composer2.endReplaceGroup();
                } else {
                    HashHelpers.insertSpacer(composer2, 1901610281, companion2, 8.0f, composer2);
                    TextStyle textStyle5 = Coroutines.typography(composer2).captionStyle;
                    TextComponents.text(str9, null, arcColors.yellowColors, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle5, composer2, 0, 24960, 110586);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // The value card appears only when a value is attached.
            if (valueInfo != null) {
                HashHelpers.insertSpacer(composer2, 1834941949, companion2, 12.0f, composer2);
                ProtocolUiKt.ValueCard(valueInfo, null, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1835044776);
                composer2.endReplaceGroup();
            }
            Primitives.Spacer(composer2, LayoutModifiers.paddingVertical(companion2, 12.0f));
            MeasurePolicy rowPolicy3 = RowPolicies.measurePolicy(start, centerVertically, composer2, 48);
            int hash6 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope6 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier6 = ModifierUtils.materialize(composer2, companion2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy3);
            NodeUpdater.set(setLocals, composer2, currentCompositionLocalScope6);
            BuilderHelpers.applyCompositeKeyHash(hash6, composer2, setHash, composer2);
            NodeUpdater.set(setModifier, composer2, materializeModifier6);
            // The status row shows at most one badge, in priority order: host offline, then high
            // risk, then the action label for non-question requests. A question from an online,
            // low-risk host shows nothing.
            if (z3) {
                composer2.startReplaceGroup(-17380548);
                ImageVector offlineIcon = ApprovalActionLabels.offlineIcon;
                long j6 = arcColors.tealColors;
                IconComponents.icon(offlineIcon, null, LayoutModifiers.padding(companion2, 14.0f), j6, composer2, 432, 0);
                Primitives.Spacer(composer2, LayoutModifiers.paddingHorizontal(companion2, 5.0f));
                TextStyle textStyle6 = TextStyleSpec.copy(Coroutines.typography(composer2).bodyStyle, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                TextComponents.text("Host offline · last known", null, arcColors.tealColors, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle6, composer2, 6, 0, 131066);
                composer2.endReplaceGroup();
            } else if (approvalRequest.highRisk) {
                composer2.startReplaceGroup(-17065619);
                ImageVector baseIcon = ApprovalActionLabels.baseIcon;
                ImageVector warningIcon2 = AgentGlyphs.warningIcon();
                long j8 = arcColors.riskColors;
                IconComponents.icon(warningIcon2, null, LayoutModifiers.padding(companion2, 14.0f), j8, composer2, 432, 0);
                Primitives.Spacer(composer2, LayoutModifiers.paddingHorizontal(companion2, 5.0f));
                TextStyle textStyle7 = TextStyleSpec.copy(Coroutines.typography(composer2).bodyStyle, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                TextComponents.text("High risk", null, arcColors.riskColors, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle7, composer2, 6, 0, 131066);
                composer2.endReplaceGroup();
            } else if (!z2) {
                composer2.startReplaceGroup(-16762842);
                ImageVector icon = ApprovalActionLabels.icon(str6);
                long j10 = arcColors.tealColors;
                IconComponents.icon(icon, null, LayoutModifiers.padding(companion2, 13.0f), j10, composer2, 432, 0);
                Primitives.Spacer(composer2, LayoutModifiers.paddingHorizontal(companion2, 5.0f));
                String label = ApprovalActionLabels.label(str6);
                TextStyle textStyle8 = TextStyleSpec.copy(Coroutines.typography(composer2).bodyStyle, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                TextComponents.text(label, null, arcColors.tealColors, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle8, composer2, 0, 0, 131066);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-16457244);
                composer2.endReplaceGroup();
            }
            Primitives.Spacer(composer2, rowScope.weight(companion2, 1.0f, true));
            // The "Answer"/"Review" hint appears only when there is no approval, no choice list
            // and the host is online.
            if (approval == null && list == null && !z3) {
                composer2.startReplaceGroup(-16323727);
                String str11 = z2 ? "Answer" : "Review";
                TextStyle textStyle9 = TextStyleSpec.copy(Coroutines.typography(composer2).bodyStyle, 0L, 0L, ThemeColors.accentText, null, null, 0L, 0L, null, null, 16777211);
                TextComponents.text(str11, null, arcColors.greyColors, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle9, composer2, 0, 0, 131066);
                Primitives.Spacer(composer2, LayoutModifiers.paddingHorizontal(companion2, 4.0f));
                ImageVector infoIcon = IconSet.infoIcon();
                long j13 = arcColors.greyColors;
                IconComponents.icon(infoIcon, null, LayoutModifiers.padding(companion2, 15.0f), j13, composer2, 432, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-15997948);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // Action buttons are drawn only when button state is supplied.
            if (expandableState != null) {
                HashHelpers.insertSpacer(composer2, 1836626427, companion2, 12.0f, composer2);
                ProtocolUiKt.ApprovalButtons(expandableState, null, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1836731176);
                composer2.endReplaceGroup();
            }
            // Closes the outermost column that was opened first.
            composer2.endNode();
            return unit;
        }
        composer2.skipToGroupEnd();
        return unit;
      }
    }
  }

  /**
   * Kind 1 constructor. Command is the text shown after the request prefix, and choices is an
   * already supplied choice list, or null.
   */
  public ApprovalItem(String str, ValueInfo valueInfo, ExpandableState expandableState, ApprovalRequest approvalRequest, ArcColors arcColors, ArrayList arrayList, String str2, String str3, boolean z, Approval approval) {
    this.kind = 1;
    this.title = str;
    this.host = valueInfo;
    this.onRetry = expandableState;
    this.onTap = approvalRequest;
    this.onCopy = arcColors;
    this.choices = arrayList;
    this.detail = str2;
    this.command = str3;
    this.expanded = z;
    this.approval = approval;
  }
}
