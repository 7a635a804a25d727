/*
 * Renders one of three Compose bodies, chosen by the variant byte set at construction: a
 * line-by-line code listing with per-line tinted backgrounds, a header row with a title, an agent
 * and computer count and optional status tabs, or a plan limit window card. The constructors only
 * store their arguments in four untyped slots plus a flag. invoke reads them back with the casts
 * that match the variant, so a variant and its slot types must agree or the casts fail. Each
 * branch skips to its group end when Compose reports unchanged inputs, and otherwise emits its
 * layout nodes directly on the composer.
 */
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
 * A composable lambda called with a scope, the Composer and the changed bitmask. It returns Unit
 * after emitting UI into the composer it is given.
 */
public final class AgentPanelBlock implements Function3 {
   // Selects which composable body apply() renders.
   public final byte variant;
   /**
    * Variant 0 holds the background Brush, variant 1 the Dashboard, and variant 2 the PlanLimits.
    */
   public final Object first;
   /**
    * Variant 0 holds the text to split into lines, variant 1 the current Status, and variant 2 the
    * LimitWindow.
    */
   public final Object second;
   /**
    * Variant 0 holds a map from zero-based line index to DiffState, variant 1 the selection
    * callback passed to the tabs, and variant 2 the HostEntry.
    */
   public final Object third;
   /**
    * Variant 0: lines wrap and the box does not scroll. Variant 1: top padding 6, the smaller
    * title, the feature caption and the tabs. Variant 2: the host label is shown.
    */
   public final boolean flag;
   /**
    * Variants 0 and 1 hold the GlassColors palette; variant 2 holds the state whose value is the
    * current Instant.
    */
   public final Object extra;

   /**
    * Builds the limit card variant. The state is stored unread, so the card reads its latest value
    * only when composed.
    */
   public AgentPanelBlock(PlanLimits limits, LimitWindow window, HostEntry host, boolean showHost, MutableState now) {
      this.variant = 2;
      this.first = limits;
      this.second = window;
      this.third = host;
      this.flag = showHost;
      this.extra = now;
   }

   /**
    * Casts the slots according to the variant. An unknown variant draws nothing and returns Unit.
    */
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
         case 0: {
            Brush background = (Brush)first;
            String text = (String)second;
            Map highlights = (Map)third;
            GlassColors colors = (GlassColors)extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Runs the body unless bit 4 of the changed mask is set with bit 0 clear and the
            // composer allows skipping. In that case the previous output is kept by skipping to
            // the group end.
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Modifier modifierBase = ArrangementKeys.companion;
               Modifier scrollModifier;
               // With wrapping on, the plain modifier is used. Otherwise the content gets a
               // remembered scroll state, so long single-line rows can be scrolled instead of cut
               // off.
               if (flag) {
                  composer.startReplaceableGroup(-1415475210);
                  composer.endReplaceGroup();
                  scrollModifier = modifierBase;
               } else {
                  // Each branch opens its own replaceable group key, so switching the flag swaps
                  // the groups rather than mixing their remembered scroll state.
                  composer.startReplaceableGroup(-1415474443);
                  scrollModifier = GitPanelUtils.scrollModifier(modifierBase, GitPanelUtils.rememberScrollState(composer), false, false);
                  composer.endReplaceGroup();
               }

               Modifier columnModifier = ColumnKt.background(scrollModifier, background);
               // The box is emitted by hand: measure policy, then the composition locals, the key
               // hash and the materialized modifier.
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(CountOverflow.start, ColorKeys.boxAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               Modifier materialized = RowKt.materializeModifier(composer, columnModifier);
               composer.startReusableNode();
               // A fresh node is created only on first insertion; on recomposition the existing
               // node is reused and only its properties are reset.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicy);
               ComposerSetters.set(ColorKeys.setDensity, composer, context);
               ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, keyHash);
               ComposerSetters.endNode(composer);
               ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
               composer.startReplaceableGroup(-2067144953);
               // Splits on newline characters. Each piece becomes one row, and its zero-based
               // position is the key into the highlight map.
               Iterator lines = TextUtils.split(text, new char[]{'\n'}, 6).iterator();
               int index = 0;
               while (lines.hasNext()) {
                  Object next = lines.next();
                  int nextIndex = index + 1;
                  // The index only goes negative after integer overflow past Integer.MAX_VALUE
                  // lines; that case throws instead of looking up wrong keys.
                  if (index < 0) {
                     CountOverflow.throwCountOverflow();
                     throw null;
                  }

                  String line = (String)next;
                  // Lines missing from the map fall back to DiffState.None, so an empty map
                  // renders every line in the plain style.
                  DiffState state = (DiffState)highlights.get(index);
                  if (state == null) {
                     state = DiffState.None;
                  }

                  // Background and text color of the line, by its diff state.
                  Pair lineColors;
                  // Picks the row background and text color by ordinal. Ordinals 0 and 3 keep a
                  // transparent background with the code or muted color. Ordinals 1 and 2 tint the
                  // background with the success or danger color.
                  switch (state.ordinal()) {
                     case 0:
                        lineColors = new Pair(new PackedColor(Color2.Transparent), new PackedColor(colors.codeText));
                        break;
                     case 1:
                        // The copied success color keeps its hue at alpha 0.16. The danger tint at
                        // ordinal 2 uses 0.18.
                        lineColors = new Pair(new PackedColor(Color2.copy(colors.success, 0.16F, 0.0F, 0.0F, 0.0F, 14)), new PackedColor(BackgroundKt.colorOf(4290373333L)));
                        break;
                     case 2:
                        lineColors = new Pair(new PackedColor(Color2.copy(colors.danger, 0.18F, 0.0F, 0.0F, 0.0F, 14)), new PackedColor(BackgroundKt.colorOf(4293965987L)));
                        break;
                     case 3:
                        lineColors = new Pair(new PackedColor(Color2.Transparent), new PackedColor(colors.codeMuted));
                        break;
                     default:
                        ErrorUtils.throwUnknownState();
                        return null;
                  }

                  long lineBackground = ((PackedColor)lineColors.getFirst()).value;
                  long lineColor = ((PackedColor)lineColors.getSecond()).value;
                  // An empty line is drawn as a single space, so it still gets a row with its
                  // background fill.
                  if (line.length() == 0) {
                     line = " ";
                  }

                  TextStyle style = ((AppTheme)composer.consume(UiLocals.LocalAppTheme)).typography.smallStyle;
                  int maxLines;
                  // Wrapping mode allows any number of lines per row; the scrolling mode keeps
                  // each row to one line.
                  if (flag) {
                     maxLines = Integer.MAX_VALUE;
                  } else {
                     maxLines = 1;
                  }

                  // Each row fills the width, paints its background with the default shape and
                  // pads 4 horizontally. The flag is passed as the soft wrap switch alongside
                  // maxLines.
                  TextKt.Text(line, ColumnKt.paddingSymmetric(BackgroundKt.backgroundShape(LayoutModifiers.fillWidth(modifierBase, 1.0F), lineBackground, ColumnKt.defaultShape), 4.0F, 0.0F, 2), lineColor, 0L, null, null, 0L, null, 0L, 3, flag, maxLines, 0, null, style, composer, 0, 384, 102392);
                  index = nextIndex;
               }

               // Closes the line loop's group first, then the box node, in reverse order of
               // opening.
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Dashboard dashboard = (Dashboard)first;
            Status status = (Status)second;
            Function1 onSelect = (Function1)third;
            GlassColors colors = (GlassColors)extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Modifier modifierBase = ArrangementKeys.companion;
               float topPadding;
               // The compact header adds 6 of top padding above the 20 of horizontal padding; the
               // other mode adds none.
               if (flag) {
                  topPadding = 6.0F;
               } else {
                  topPadding = 0.0F;
               }

               Modifier rowModifier = ColumnKt.paddingValues(ColumnKt.paddingSymmetric(modifierBase, 20.0F, 0.0F, 2), 0.0F, topPadding, 0.0F, 0.0F, 13);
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

               Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
               ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
               Function2 setDensity = ColorKeys.setDensity;
               ComposerSetters.set(setDensity, composer, rowContext);
               Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
               ComposerSetters.set(setCompositeKeyHash, composer, rowKeyHash);
               ComposerSetters.endNode(composer);
               Function2 setModifier = ColorKeys.setModifier;
               ComposerSetters.set(setModifier, composer, rowMaterialized);
               // The text column takes a weight of 1 with fill, so it absorbs the row width left
               // after the optional tabs.
               WeightModifier weight = new WeightModifier(1.0F, true);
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
               // The column's key hash goes through a helper that receives the setter and the
               // composer, instead of the direct set call used for the row.
               ComposerUtils.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
               ComposerSetters.set(setModifier, composer, columnMaterialized);
               ProvidableCompositionLocal themeKey = UiLocals.LocalAppTheme;
               // The title style is the theme title style with one size field replaced: 26 in
               // compact mode, 30 otherwise.
               TextStyle titleStyle = TextStyleSpec.copy(((AppTheme)composer.consume(themeKey)).typography.titleStyle, 0L, DpKt.dp(flag ? 26 : 30), null, null, null, 0L, 0L, null, null, 16777213);
               long titleColor = colors.textPrimary;
               // The click handler is created once and kept in the composer's slot table. Later
               // compositions reuse that instance instead of allocating a new lambda.
               Object titleClick = composer.rememberedValue();
               if (titleClick == empty) {
                  titleClick = new MappingLambda((byte)3);
                  composer.updateRememberedValue(titleClick);
               }

               TextKt.Text("Floor", ClickableKt.clickable(modifierBase, false, (Function1)titleClick), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131064);
               int agentCount = dashboard.agentCount;
               List computers = dashboard.computers;
               String agentWord = "agent";
               // Words are pluralized for any count other than 1, so 0 agents and 0 computers also
               // take the plural form.
               if (agentCount != 1) {
                  agentWord = "agents";
               }

               int computerCount = computers.size();
               String computerWord;
               if (computers.size() == 1) {
                  computerWord = "computer";
               } else {
                  computerWord = "computers";
               }

               // Builds, for example, 2 agents on 1 computer as the count, the word, the fixed
               // joiner, then the computer count and word joined by a space.
               String summary = ComposerUtils.appendWithSeparator(new StringBuilder().append(agentCount).append(" ").append(agentWord).append(" on ").append(computerCount), " ", computerWord);
               TextStyle summaryStyle;
               if (flag) {
                  // Both branches open a distinct group and share the single end call below, which
                  // balances whichever one was started.
                  composer.startReplaceableGroup(-228217829);
                  summaryStyle = ((AppTheme)composer.consume(themeKey)).typography.featureStyle;
               } else {
                  composer.startReplaceableGroup(-228217157);
                  summaryStyle = ((AppTheme)composer.consume(themeKey)).typography.captionStyle;
               }

               composer.endReplaceGroup();
               // The summary is limited to one line.
               TextKt.Text(summary, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, summaryStyle, composer, 0, 24576, 114682);
               // This ends the weighted column, so the tabs emitted next sit beside it in the row,
               // not under the text.
               composer.endNode();
               // Tabs appear only in compact mode. The other branch opens an empty group, so the
               // group structure stays balanced.
               if (flag) {
                  composer.startReplaceableGroup(-1886495317);
                  AgentStatusKt.StatusTabs(dashboard, status, onSelect, modifierBase, true, composer, 27648, 0);
               } else {
                  composer.startReplaceableGroup(1648246901);
               }

               composer.endReplaceGroup();
               // Closes the row node opened for the header.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            PlanLimits limits = (PlanLimits)first;
            LimitWindow window = (LimitWindow)second;
            HostEntry host = (HostEntry)third;
            State now = (MutableState)extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               String label = host.label;
               // Without the flag the card receives a null label instead of the host's label.
               String shownLabel = flag ? label : null;
               // Reading the state's value during composition makes this body recompose whenever
               // that Instant is replaced.
               Instant value = (Instant)now.getValue();
               ProtocolUiKt.LimitWindowCard(limits, window, shownLabel, value, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
      // Reached only for a variant outside 0 to 2, which draws nothing.
      return unit;
   }

   /**
    * General constructor for variants 0 and 1. The palette goes into the extra slot, and the
    * caller's variant byte must match the types passed in the three object slots.
    */
   public AgentPanelBlock(boolean flag, Object first, Object second, Object third, GlassColors colors, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.extra = colors;
   }

   /** The same, with the palette as the floor dashboard hands it on (NavGraphContent, its AppPalette theme). */
   public AgentPanelBlock(boolean flag, Object first, Object second, Object third, AppPalette colors, byte variant) {
      // Forwards all arguments unchanged except the palette, which is cast before being stored.
      this(flag, first, second, third, (GlassColors) colors, variant);
   }
}
