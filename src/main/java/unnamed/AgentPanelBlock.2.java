package unnamed;
import androidx.compose.ui.graphics.Brush;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.PreconditionsKt;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOption;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The rest of AgentPanelBlock, out of the build: its variants 3 (an agent's risk card, with its
 * constructor) and 4 (launch settings, with its constructor). They need ApprovalKind, LabelText,
 * LaunchMode, LaunchModeList, RecompositionHandler and RiskSummary (which the first commit lacks),
 * another Category (with code and Approvals) and CardRenderer.renderPanel; see build/out-of-build.txt.
 */
public final class AgentPanelBlock implements Function3 {
   /**
    * Variant 3 renders a risk card for an agent; needsYou sets the chip status and adds the risk
    * row.
    */
   public AgentPanelBlock(boolean needsYou, AgentHarness harness, GlassColors colors, String footer, RiskSummary risk) {
      this.variant = 3;
      this.flag = needsYou;
      this.first = harness;
      this.extra = colors;
      this.second = footer;
      this.third = risk;
   }

   /**
    * Variant 4 renders launch settings; showWorktree adds the worktree row.
    */
   public AgentPanelBlock(boolean showWorktree, AgentChatState state, String agentId, GlassColors colors, LaunchAgent agent) {
      this.variant = 4;
      this.flag = showWorktree;
      this.first = state;
      this.second = agentId;
      this.extra = colors;
      this.third = agent;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Object empty = ComposerEmpty.empty;
      Function0 nodeFactory = ComposeFunctions.createNode;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      FontFamily noFontFamily = null;
      Object third = this.third;
      Object extra = this.extra;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 3: {
            AgentHarness harness = (AgentHarness)first;
            GlassColors colors = (GlassColors)extra;
            String footer = (String)second;
            RiskSummary risk = (RiskSummary)third;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               MeasurePolicy rowPolicy = BoxMeasurePolicies.rememberMeasurePolicy(new WeightedSpacer(12.0F, true, new Assertions((byte)28)), ColorKeys.verticalArrangement, composer, 6);
               int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
               Modifier modifierBase = ArrangementKeys.companion;
               Modifier rowMaterialized = RowKt.materializeModifier(composer, modifierBase);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
               ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
               Function2 setDensity = ColorKeys.setDensity;
               ComposerSetters.set(setDensity, composer, rowContext);
               Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
               ComposerSetters.set(setCompositeKeyHash, composer, rowKeyHash);
               ComposerSetters.endNode(composer);
               Function2 setModifier = ColorKeys.setModifier;
               ComposerSetters.set(setModifier, composer, rowMaterialized);
               // When flag is set, the chip shows the NeedsYou status; otherwise it shows None.
               TestTagModifiers.AgentChip(harness, flag ? ChipStatus.NeedsYou : ChipStatus.None, null, 36.0F, null, composer, 3072, 20);
               // The weight must be greater than zero before a weight modifier is built; here the
               // weight is fixed at 1.0.
               if (!(1.0F > 0.0)) {
                  PreconditionsKt.require("invalid weight; must be greater than zero");
               }

               float columnWeight;
               // Weights above Float.MAX_VALUE are clamped to it; with a weight of 1.0 the column
               // weight stays 1.0.
               if (1.0F > Float.MAX_VALUE) {
                  columnWeight = Float.MAX_VALUE;
               } else {
                  columnWeight = 1.0F;
               }

               WeightModifier weight = new WeightModifier(columnWeight, true);
               MeasurePolicy columnPolicy = BoxKt.rememberBoxMeasurePolicy(CountOverflow.start, ColorKeys.boxAlignment, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = RowKt.materializeModifier(composer, weight);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
               ComposerSetters.set(setDensity, composer, columnContext);
               ComposerUtils.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
               ComposerSetters.set(setModifier, composer, columnMaterialized);
               String title = risk.title;
               Category category = risk.category;
               ProvidableCompositionLocal themeKey = UiLocals.LocalAppTheme;
               TextStyle titleStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.bodyStyle, 0L, DpKt.dp(15), null, null, null, 0L, 0L, null, null, 16777213);
               TextKt.Text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 0, 24576, 114682);
               // The meta line keeps the part of the risk title before the first separator and
               // adds a fixed suffix. For example, "Build · step" gives "Build · MacBook".
               String meta = TextUtils.substringBefore(risk.title, " \u00b7 ").concat(" \u00b7 MacBook");
               TextStyle featureStyle = ((AppTheme)composer.consume(themeKey)).typography.featureStyle;
               FontWeight bold = FontWeights.Bold;
               TextStyle metaStyle = TextStyleSpec.copy(featureStyle, 0L, 0L, bold, null, null, 0L, 0L, null, null, 16777211);
               TextKt.Text(meta, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, metaStyle, composer, 0, 24576, 114682);
               // The detail block is shown only when flag is not set; when flag is set, an empty
               // group with its own key holds its place.
               if (!flag) {
                  HashHelpers.divider(composer, -887891, modifierBase, 6.0F, composer);
                  String detail = risk.detail;
                  // The approvals font family is used only when the category code is "approvals";
                  // any other category uses the style's default font.
                  FontFamily detailFont = category.code.equals("approvals") ? LocalAppColors.approvals : noFontFamily;
                  TextStyle detailStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.captionStyle, 0L, DpKt.dp(14), null, null, null, 0L, DpKt.dp(19), null, null, 16646141);
                  TextKt.Text(detail, null, colors.textPrimary, 0L, null, detailFont, 0L, null, 0L, 0, false, 2, 0, null, detailStyle, composer, 0, 24576, 114554);
                  // This closes the group the divider helper opened for the detail block.
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-633226);
                  composer.endReplaceGroup();
               }

               // This closes the inner weighted column node, so the footer text that follows is a
               // child of the outer row.
               composer.endNode();
               TextStyle footerStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.featureStyle, 0L, 0L, bold, null, null, 0L, 0L, null, null, 16777211);
               TextKt.Text(footer, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 131066);
               composer.endNode();
               // When flag is set, the risk row is added with a divider, a colored pill, the
               // warning label and a review row.
               if (flag) {
                  HashHelpers.divider(composer, -1098240244, modifierBase, 10.0F, composer);
                  Alignment.Vertical centerAlignment = ColorKeys.centerAlignment;
                  MeasurePolicy riskPolicy = BoxMeasurePolicies.rememberMeasurePolicy(CountOverflow.center, centerAlignment, composer, 48);
                  int riskKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap riskContext = composer.getCurrentCompositionLocalMap();
                  Modifier riskMaterialized = RowKt.materializeModifier(composer, modifierBase);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(setMeasurePolicy, composer, riskPolicy);
                  ComposerSetters.set(setDensity, composer, riskContext);
                  ComposerUtils.updateCompositeKeyHash(riskKeyHash, composer, setCompositeKeyHash, composer);
                  ComposerSetters.set(setModifier, composer, riskMaterialized);
                  ResultKt.Spacer(composer, LayoutModifiers.paddingHorizontal(modifierBase, 48.0F));
                  // The pill is a 7 unit padded box clipped to a pill shape and filled with the
                  // danger color.
                  DividerKt.Divider(BackgroundKt.backgroundShape(GitPanelUtils.clipToShape(LayoutModifiers.padding(modifierBase, 7.0F), Shapes.pill), colors.danger, ColumnKt.defaultShape), composer, 0);
                  ResultKt.Spacer(composer, LayoutModifiers.paddingHorizontal(modifierBase, 7.0F));
                  TextStyle riskStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.codeStyle, 0L, DpKt.dp(14), null, null, null, 0L, 0L, null, null, 16777213);
                  long riskColor = colors.warning;
                  if (!(1.0F > 0.0)) {
                     PreconditionsKt.require("invalid weight; must be greater than zero");
                  }

                  float riskWeight;
                  if (1.0F > Float.MAX_VALUE) {
                     riskWeight = Float.MAX_VALUE;
                  } else {
                     riskWeight = 1.0F;
                  }

                  TextKt.Text("High risk", new WeightModifier(riskWeight, true), riskColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, riskStyle, composer, 6, 0, 131064);
                  ApprovalKind kind = ApprovalKind.Default;
                  String action;
                  if (kind.equals(kind) && category == Category.Approvals) {
                     action = "Open to review";
                  } else {
                     action = IconsKt.describe(kind);
                  }

                  // The review action is remembered once, so detailRow gets the same instance on
                  // every recomposition.
                  Object onReview = composer.rememberedValue();
                  if (onReview == empty) {
                     onReview = new DefaultValueProvider2((byte)5);
                     composer.updateRememberedValue(onReview);
                  }

                  ApprovalUi.detailRow(action, (Function0)onReview, null, false, true, composer, 24624, 12);
                  // The first call closes the risk row node and the second closes the group the
                  // divider helper opened.
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-1097713616);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Shape defaultShape = ColumnKt.defaultShape;
            Function2 setModifier = ColorKeys.setModifier;
            Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
            Function2 setDensity = ColorKeys.setDensity;
            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            AgentChatState state = (AgentChatState)first;
            String agentId = (String)second;
            GlassColors colors = (GlassColors)extra;
            LaunchAgent agent = (LaunchAgent)third;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Alignment.Horizontal startAlignment = ColorKeys.boxAlignment;
            AxisArrangement top = CountOverflow.start;
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Modifier modifierBase = ArrangementKeys.companion;
               // The worktree row is shown only when flag is set; when it is not, an empty group
               // with its own key holds its place.
               if (flag) {
                  composer.startReplaceableGroup(-855949414);
                  Modifier fullWidth = LayoutModifiers.fillWidth(modifierBase, 1.0F);
                  RecompositionHandler role = new RecompositionHandler(2);
                  // The row click handler is rebuilt when state changes, so it never acts on an
                  // old state object.
                  boolean stateChanged = composer.changed(state);
                  Object onRowClick = composer.rememberedValue();
                  if (stateChanged || onRowClick == empty) {
                     onRowClick = new TerminalActionHandler(state, (byte)0);
                     composer.updateRememberedValue(onRowClick);
                  }

                  Modifier rowModifier = ColumnKt.paddingHorizontal(ImageKt.clickableWith(fullWidth, false, null, role, (Function0)onRowClick, 11), 16.0F, 14.0F);
                  Alignment.Vertical centerAlignment = ColorKeys.centerAlignment;
                  MeasurePolicy rowPolicy = BoxMeasurePolicies.rememberMeasurePolicy(CountOverflow.center, centerAlignment, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = RowKt.materializeModifier(composer, rowModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                  ComposerSetters.set(setDensity, composer, rowContext);
                  ComposerUtils.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                  ComposerSetters.set(setModifier, composer, rowMaterialized);
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  MeasurePolicy columnPolicy = BoxKt.rememberBoxMeasurePolicy(top, startAlignment, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = RowKt.materializeModifier(composer, weight);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                  ComposerSetters.set(setDensity, composer, columnContext);
                  ComposerUtils.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                  ComposerSetters.set(setModifier, composer, columnMaterialized);
                  ProvidableCompositionLocal themeKey = UiLocals.LocalAppTheme;
                  TextStyle bodyStyle = ((AppTheme)composer.consume(themeKey)).typography.bodyStyle;
                  TextKt.Text("Own worktree", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                  String target;
                  String prefix;
                  String suffix;
                  // The description is based on the state's offline value, the same value that
                  // drives the switch below.
                  if (!state.isOffline()) {
                     LaunchTarget model = state.getModel();
                     target = model != null ? model.name : null;
                     prefix = "Works right in ";
                     suffix = ", on its current branch.";
                  } else {
                     LaunchTarget model = state.getModel();
                     prefix = "Works on new branch ";
                     // For a project target the text says the user's branch stays clean; otherwise
                     // it says the folder must be inside a git repository.
                     if (model != null && model.isProject) {
                        target = state.getAgentSlug();
                        suffix = ". Your branch stays clean.";
                     } else {
                        target = state.getAgentSlug();
                        suffix = ". The folder must be in a git repository.";
                     }
                  }

                  // The three parts are joined in order, for example "Works on new branch " + slug
                  // + ". Your branch stays clean."
                  String description = ComposerUtils.concat3(prefix, target, suffix);
                  TextStyle descriptionStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.captionStyle, 0L, DpKt.dp(14), null, null, null, 0L, DpKt.dp(19), null, null, 16646141);
                  TextKt.Text(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                  composer.endNode();
                  ResultKt.Spacer(composer, LayoutModifiers.paddingHorizontal(modifierBase, 12.0F));
                  boolean ownWorktree = state.isOffline();
                  // The switch callback is remembered per state object and rebuilt when state
                  // changes.
                  boolean stateChangedForSwitch = composer.changed(state);
                  Object onCheckedChange = composer.rememberedValue();
                  if (stateChangedForSwitch || onCheckedChange == empty) {
                     onCheckedChange = new StateFieldSetter(state, (byte)0);
                     composer.updateRememberedValue(onCheckedChange);
                  }

                  ControlKt.Switch(ownWorktree, (Function1)onCheckedChange, null, false, composer, 0, 12);
                  composer.endNode();
                  // The extra panel is rendered only when the offline value is true and the agent
                  // id is not "shell".
                  if (state.isOffline() && !agentId.equals("shell")) {
                     composer.startReplaceableGroup(-581766572);
                     CardRenderer.renderPanel(state, composer, 0);
                  } else {
                     composer.startReplaceableGroup(-854878209);
                  }

                  composer.endReplaceGroup();
                  // This closes the group opened for the worktree row.
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-854868289);
                  composer.endReplaceGroup();
               }

               Regex urlPattern = LaunchSupport.urlPattern;
               // The mode section is shown only for the "claude" agent id; a top divider is added
               // before it only when flag is set.
               if (agentId.equals("claude")) {
                  composer.startReplaceableGroup(-854822905);
                  if (flag) {
                     composer.startReplaceableGroup(-581763805);
                     DividerKt.Divider(BackgroundKt.backgroundShape(LayoutModifiers.fillHeight(LayoutModifiers.fillWidth(modifierBase, 1.0F), 1.0F), colors.hairline, defaultShape), composer, 0);
                  } else {
                     composer.startReplaceableGroup(-854747265);
                  }

                  composer.endReplaceGroup();
                  Modifier modeModifier = ColumnKt.paddingAll(modifierBase, 16.0F);
                  MeasurePolicy modePolicy = BoxKt.rememberBoxMeasurePolicy(top, startAlignment, composer, 0);
                  int modeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap modeContext = composer.getCurrentCompositionLocalMap();
                  Modifier modeMaterialized = RowKt.materializeModifier(composer, modeModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(setMeasurePolicy, composer, modePolicy);
                  ComposerSetters.set(setDensity, composer, modeContext);
                  ComposerUtils.updateCompositeKeyHash(modeKeyHash, composer, setCompositeKeyHash, composer);
                  ComposerSetters.set(setModifier, composer, modeMaterialized);
                  TextStyle modeTitleStyle = ((AppTheme)composer.consume(UiLocals.LocalAppTheme)).typography.bodyStyle;
                  TextKt.Text("Mode", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modeTitleStyle, composer, 6, 0, 131066);
                  ResultKt.Spacer(composer, LayoutModifiers.fillHeight(modifierBase, 10.0F));
                  LaunchModeList modes;
                  // The list is pre-sized from the mode collection, falling back to 10 when it has
                  // no known size, and holds one (mode, label) pair per mode in order.
                  ArrayList modeOptions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(modes = LaunchMode.ALL, 10));
                  for (LaunchMode mode : (Iterable<LaunchMode>)modes) {
                     String label = mode.label;
                     modeOptions.add(new Pair(mode, label));
                  }

                  LaunchMode selectedMode = state.getMode();
                  // The mode change callback is rebuilt when state changes, so the selection
                  // writes to the current state.
                  boolean stateChanged = composer.changed(state);
                  Object onModeChange = composer.rememberedValue();
                  if (stateChanged || onModeChange == empty) {
                     onModeChange = new StateFieldSetter(state, (byte)1);
                     composer.updateRememberedValue(onModeChange);
                  }

                  ControlKt.SegmentedControl(modeOptions, selectedMode, (Function1)onModeChange, null, composer, 0, 24);
                  // The description follows the selected mode and is read again on each
                  // recomposition.
                  String modeDescription = state.getMode().description;
                  TextStyle modeDescriptionStyle = TextStyleSpec.copy(((AppTheme)composer.consume(UiLocals.LocalAppTheme)).typography.captionStyle, 0L, DpKt.dp(14), null, null, null, 0L, 0L, null, null, 16777213);
                  long modeDescriptionColor = colors.textSecondary;
                  TextKt.Text(modeDescription, ColumnKt.paddingValues(modifierBase, 0.0F, 10.0F, 0.0F, 0.0F, 13), modeDescriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modeDescriptionStyle, composer, 48, 0, 131064);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-854307809);
                  composer.endReplaceGroup();
               }

               // The options block is shown only when an agent exists and it has at least one
               // option.
               if (agent != null && !agent.getOptions().isEmpty()) {
                  composer.startReplaceableGroup(-854198627);
                  DividerKt.Divider(BackgroundKt.backgroundShape(LayoutModifiers.fillHeight(LayoutModifiers.fillWidth(modifierBase, 1.0F), 1.0F), colors.hairline, defaultShape), composer, 0);
                  CountOverflow.Placeholder(ColumnKt.paddingAll(modifierBase, 14.0F), new WeightedSpacer(8.0F, true, new Assertions((byte)28)),
                        new WeightedSpacer(8.0F, true, new Assertions((byte)28)), null, 0, 0,
                        ColumnKt.rememberBox(-573211221, new ScreenContentLambda(agent, state, colors, (byte)24), composer), composer, 1573302, 56);
                  List<LaunchOption> options = agent.getOptions();
                  // The warning shows when a selected option skips prompts.
                  LaunchOption noPromptsOption = null;
                  if (options == null || !options.isEmpty()) {
                     Iterator<LaunchOption> optionIterator = options.iterator();
                     while (optionIterator.hasNext()) {
                        LaunchOption option = optionIterator.next();
                        // Only the first option that skips prompts and has a pending edit is
                        // taken; later matches are ignored.
                        if (option.getNoPrompts() && state.pendingEdits.contains(option.getId())) {
                           noPromptsOption = option;
                           break;
                        }
                     }
                  }

                  // The warning names the agent label in quotes, built by joining the three parts
                  // in order.
                  if (noPromptsOption != null) {
                     composer.startReplaceableGroup(-852895821);
                     String warning = ComposerUtils.concat3("No prompts: ", LabelText.quoteLabel(agent.getLabel()),
                           " won't ask before running commands or editing files.");
                     TextStyle warningStyle = TextStyleSpec.copy(((AppTheme)composer.consume(UiLocals.LocalAppTheme)).typography.featureStyle, 0L, 0L, FontWeights.Bold, null, null, 0L, 0L, null, null, 16777211);
                     long warningColor = colors.warning;
                     TextKt.Text(warning, ColumnKt.paddingValues(modifierBase, 16.0F, 0.0F, 16.0F, 14.0F, 2), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 131064);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(-852607521);
                     composer.endReplaceGroup();
                  }

                  // This closes the group opened for the options block.
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-852597601);
                  composer.endReplaceGroup();
               }
            } else {
               // When nothing changed, the whole variant is skipped and the earlier output is
               // kept.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
