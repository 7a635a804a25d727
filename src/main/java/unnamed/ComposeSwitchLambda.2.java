package unnamed;

import com.privinix.mobile.protocol.AgentUsage;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.Rationale;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*
 * The rest of ComposeSwitchLambda, out of the build: its kinds 3 and 4 (the restarts of StatusSummaryUi.showMessage and showLinkItem, the agents
 * widget's message row and link card), 12 (the restart of AgentComponentsKt.showLabel), 26 (a loaded diff), 27 and 28 (a rationale and a muted caption)
 * and its (byte, int, Object, Object), (Object, Object, byte) and (Object, ArcColors, byte) constructors are in ComposeSwitchLambda.java. These kinds
 * need ComposeFunction, RowArrangement, SectionData and more (which the first commit lacks); they go back as those land.
 */
// One class shared by many small composable lambdas; `kind` selects the body to run.
public final class ComposeSwitchLambda implements BinaryFunction {
   /**
    * Captured value whose type depends on `kind`: for case 0 it is the colour set, for case 1 the
    * modifier, for case 2 the list of file changes.
    */
   public final Object firstArg;

   public final Object secondArg;

   /**
    * Selects which case of invoke runs. The constructors never check it, and any value above 28
    * falls through to the rationale-rendering default case.
    */
   public final byte kind;

   /**
    * This constructor always sets kind 1, so invoke forwards the usage and modifier to
    * CardRenderer.renderUsage. The `changed` argument is not stored; case 1 passes its own flags
    * instead.
    */
   public ComposeSwitchLambda(AgentUsage usage, ComposeModifier modifier, int changed) {
      this.kind = 1;
      this.secondArg = usage;
      this.firstArg = modifier;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte k = this.kind;
      ComposeFunction factory = ComposeFunctions.nodeFactory;
      // Sentinel returned by rememberedValue when nothing has been stored in this slot yet.
      // Comparing against it decides whether a remembered object must be built.
      ColorScheme callrefstate = ComposerEmpty.lookupTable;
      Unit unit = Unit.lookupTable;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch(k) {
         case 0:
            {
               ArcColors fuelBarsColors = (ArcColors) first;
               AgentUsage usage = (AgentUsage) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // Bit 0 of `changed` forces execution. When bits 0-1 equal 2, the inputs are known
               // unchanged, so the group may be skipped via skipToGroupEnd.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  ArrangementKeys companion = ArrangementKeys.companion;
                  ComposeModifier column = ColumnKt.paddingSymmetric(ModifierSizing.fillWidth(companion, 1.0F), 18.0F, 16.0F);
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(CountOverflow.center, ColorKeys.startAlignment, composer, 0);
                  int hash = Long.hashCode(composer.compoundKeyHash);
                  CompositionContext compositionContext = composer.currentContext();
                  ComposeModifier columnModifier = CollectKt.materialize(composer, column);
                  Constants2.defaultDispatcher.getClass();
                  // Node creation follows a fixed order: start the reusable node, create or reuse
                  // it, then apply the measure policy, context, key hash and modifier. Reordering
                  // these calls breaks the composer's slot bookkeeping.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                  ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                  NodeSetter setCompositionContext = ColorKeys.setCompositionContext;
                  ComposerSetters.set(setCompositionContext, composer, compositionContext);
                  Integer hashValue = hash;
                  NodeSetter setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
                  ComposerSetters.set(setCompositeKeyHash, composer, hashValue);
                  ComposerSetters.syncHash(composer);
                  NodeSetter setModifier = ColorKeys.setModifier;
                  ComposerSetters.set(setModifier, composer, columnModifier);
                  // Every startReplaceGroup or startReusableNode needs a matching end call. The
                  // branches below each close exactly the groups they opened, so an added early
                  // return must close them too.
                  composer.startReplaceGroup(-880834041);
                  CompositionLocal typography = LocalAppColors.typography;
                  TextStyle label = ((PrivinixTypography) composer.consume(typography)).label;
                  long labelSize = DpKt.toSp(12);
                  long letterSpacing = DpKt.toSpDouble(1.5);
                  // Header style is the label style at 12 sp with 1.5 letter spacing. The trailing
                  // int is a bitmask of which copy arguments are taken from the call rather than
                  // from `label`.
                  TextStyle headerStyle = TextStyle.copy(label, 0L, labelSize, FontWeight.labelWeight, null, null, letterSpacing, 0L, null, null, 16777081);
                  TextKt.Text("SESSION", null, fuelBarsColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 131066);
                  ResultKt.spacer(composer, ModifierSizing.paddingVertical(companion, 8.0F));
                  // While usage is null, only a loading line is shown. This branch closes both its
                  // own replace group and the one opened above before returning to the outer
                  // column end.
                  if (usage == null) {
                     composer.startReplaceGroup(-880715932);
                     TextStyle body = ((PrivinixTypography) composer.consume(typography)).body;
                     TextKt.Text("Loading usage\u2026", null, fuelBarsColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 131066);
                     composer.end(false);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-880591002);
                     composer.end(false);
                     Alignment centerAlignment = ColorKeys.centerAlignment;
                     RowArrangement arrangement = CountOverflow.arrangement;
                     RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, centerAlignment, composer, 48);
                     int rowHash = Long.hashCode(composer.compoundKeyHash);
                     CompositionContext rowContext = composer.currentContext();
                     ComposeModifier rowModifier = CollectKt.materialize(composer, companion);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                     ComposerSetters.set(setCompositionContext, composer, rowContext);
                     BuilderHelpers.setKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                     ComposerSetters.set(setModifier, composer, rowModifier);
                     // Shows a dollar amount when a price is known, otherwise a token count. Costs
                     // under 10 keep two decimals and larger costs drop them, e.g. 3.456 shows
                     // "$3.46" and 42.7 shows "$43". Locale.US keeps the decimal point a dot on
                     // every device.
                     Number costUsd = usage.getCostUsd();
                     String amount;
                     if (costUsd != null) {
                        double cost = costUsd.doubleValue();
                        amount = "$".concat(String.format(Locale.US, cost < 10.0 ? "%.2f" : "%.0f",
                              Arrays.copyOf(new Object[]{Double.valueOf(cost)}, 1)));
                     } else {
                        amount = CardRenderer.formatTokens(usage.getTotalTokens());
                     }

                     TextStyle amountStyle = TextStyle.copy(((PrivinixTypography) composer.consume(typography)).display, 0L, DpKt.toSp(34), null, null, null, 0L, 0L, null, null, 16777213);
                     TextKt.Text(amount, null, fuelBarsColors.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 131066);
                     ResultKt.spacer(composer, ModifierSizing.paddingHorizontal(companion, 8.0F));
                     // When a cost is shown, the token count moves into this smaller caption next
                     // to it, so both numbers stay visible.
                     String unitLabel = usage.getCostUsd() != null
                           ? BuilderHelpers.concat("est. \u00b7 ", CardRenderer.formatTokens(usage.getTotalTokens()), " tokens") : "tokens";
                     TextStyle unitStyle = ((PrivinixTypography) composer.consume(typography)).body;
                     long mutedColor = fuelBarsColors.mutedColor;
                     TextKt.Text(unitLabel, ColumnKt.withPadding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 48, 0, 131064);
                     composer.end(true);
                     // The note explains where the figure comes from. With a price it names the
                     // display name of the model; without one it names the raw model id. Either
                     // falls back to "this model" when the name is null.
                     Double pricedCost = usage.getCostUsd();
                     String modelName = "this model";
                     String prefix;
                     String suffix;
                     if (pricedCost != null) {
                        String displayName = ChatComposer.modelDisplayName(usage.getModel());
                        if (displayName != null) {
                           modelName = displayName;
                        }

                        prefix = "At API list prices for ";
                        suffix = "; a subscription plan bills differently.";
                     } else {
                        String model = usage.getModel();
                        if (model != null) {
                           modelName = model;
                        }

                        prefix = "No price known for ";
                        suffix = ", so no cost estimate.";
                     }

                     String priceNote = BuilderHelpers.concat(prefix, modelName, suffix);
                     TextStyle noteStyle = TextStyle.copy(((PrivinixTypography) composer.consume(typography)).label, 0L, DpKt.toSp(12), null, null, null, 0L, 0L, null, null, 16777213);
                     TextKt.Text(priceNote, null, fuelBarsColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066);
                     // The context section appears only when some context tokens are counted. A
                     // zero or negative count skips it, along with its empty replace group.
                     if (usage.getContextTokens() > 0L) {
                        GroupSpacers.startWithSpacer(composer, -879547790, companion, 16.0F, composer);
                        Long contextWindow = usage.getContextWindow();
                        RowMeasurePolicy contextPolicy = RowLayout.measurePolicy(arrangement, ColorKeys.spacedAlignment, composer, 0);
                        int contextHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext contextRowContext = composer.currentContext();
                        ComposeModifier contextRowModifier = CollectKt.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(factory);
                        } else {
                           composer.useNode();
                        }

                        ComposerSetters.set(setMeasurePolicy, composer, contextPolicy);
                        ComposerSetters.set(setCompositionContext, composer, contextRowContext);
                        BuilderHelpers.setKeyHash(contextHash, composer, setCompositeKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, contextRowModifier);
                        TextStyle contextStyle = ((PrivinixTypography) composer.consume(typography)).body;
                        long valueColor = fuelBarsColors.valueColor;
                        TextKt.Text("Context", new WeightElement(1.0F, true), valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, contextStyle, composer, 6, 0, 131064);
                        String usedTokens = CardRenderer.formatTokens(usage.getContextTokens());
                        String contextText = contextWindow != null
                              ? BuilderHelpers.join(usedTokens, " / ", CardRenderer.formatTokens(contextWindow.longValue())) : usedTokens;
                        TextStyle monoStyle = TextStyle.copy(((PrivinixTypography) composer.consume(typography)).mono, 0L, DpKt.toSp(14), null, null, null, 0L, 0L, null, null, 16777213);
                        TextKt.Text(contextText, null, fuelBarsColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 0, 0, 131066);
                        composer.end(true);
                        // The bar is drawn only for a positive window, which also prevents
                        // division by zero. The fraction is clamped to 0..1, e.g. 90k of 200k
                        // gives 0.45. Above 0.85 the bar switches to the warning colour.
                        if (contextWindow != null && contextWindow > 0L) {
                           composer.startReplaceGroup(-879012947);
                           float fraction = MathUtils.clamp((float) usage.getContextTokens() / contextWindow.longValue(), 0.0F, 1.0F);
                           ResultKt.spacer(composer, ModifierSizing.paddingVertical(companion, 8.0F));
                           long barColor = fraction > 0.85F ? fuelBarsColors.warningColor : fuelBarsColors.accentColor;
                           long trackColor = fuelBarsColors.dividerColor;
                           ComposeModifier barModifier = ModifierSizing.paddingVertical(ModifierSizing.fillWidth(companion, 1.0F), 6.0F);
                           // The semantics and progress lambdas capture the fraction, so each is
                           // rebuilt whenever it changes. The draw block captures nothing and is
                           // created only once.
                           boolean fractionChanged = composer.changed(fraction);
                           Object semanticsBlock = composer.rememberedValue();
                           if (fractionChanged || semanticsBlock == callrefstate) {
                              semanticsBlock = new ContextUsageLambda(fraction, (byte) 0);
                              composer.updateRememberedValue(semanticsBlock);
                           }

                           ComposeModifier barWithSemantics = ClickableKt.clickable(barModifier, false, (Function1) semanticsBlock);
                           boolean fractionChangedAgain = composer.changed(fraction);
                           Object progressBlock = composer.rememberedValue();
                           if (fractionChangedAgain || progressBlock == callrefstate) {
                              progressBlock = (Function0) () -> Float.valueOf(fraction);
                              composer.updateRememberedValue(progressBlock);
                           }

                           Function0 progress = (Function0) progressBlock;
                           Object drawBlock = composer.rememberedValue();
                           if (drawBlock == callrefstate) {
                              drawBlock = new Confirmation((byte) 8);
                              composer.updateRememberedValue(drawBlock);
                           }

                           ProgressBarKt.progressBar(progress, barWithSemantics, barColor, trackColor, 0.0F, (Function1) drawBlock, composer, 1769472);
                           composer.end(false);
                        } else {
                           composer.startReplaceGroup(-878435386);
                           composer.end(false);
                        }

                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(-878421498);
                        composer.end(false);
                     }

                     ResultKt.spacer(composer, ModifierSizing.paddingVertical(companion, 16.0F));
                     String startedAt = usage.getStartedAt();
                     Duration duration;
                     if (startedAt != null) {
                        Object elapsed;
                        try {
                           // An unparsable or absent start time yields no duration and shows a
                           // dash. Any exception from parsing is caught and mapped to null rather
                           // than thrown out of composition.
                           elapsed = Duration.between(Instant.parse(startedAt), Instant.now());
                        } catch (Throwable error) {
                           elapsed = new Failure(error);
                        }

                        duration = (Duration) (elapsed instanceof Failure ? null : elapsed);
                     } else {
                        duration = null;
                     }

                     Pair input = new Pair("Input", CardRenderer.formatTokens(usage.getInputTokens()));
                     Pair output = new Pair("Output", CardRenderer.formatTokens(usage.getOutputTokens()));
                     Pair cacheRead = new Pair("Cache read", CardRenderer.formatTokens(usage.getCacheReadTokens()));
                     Pair cacheWrite = new Pair("Cache write", CardRenderer.formatTokens(usage.getCacheWriteTokens()));
                     Pair replies = new Pair("Replies", String.valueOf(usage.getReplies()));
                     String durationText;
                     if (duration != null) {
                        // Duration shows two units: days and hours, hours and minutes, or minutes
                        // alone. Negative minutes, such as from clock skew with a future start,
                        // show as 0m. For example, 26 h 5 m shows as "1d 2h".
                        if (duration.toDays() > 0L) {
                           durationText = duration.toDays() + "d " + duration.toHoursPart() + "h";
                        } else if (duration.toHours() > 0L) {
                           durationText = duration.toHours() + "h " + duration.toMinutesPart() + "m";
                        } else {
                           long minutes = duration.toMinutes();
                           durationText = (minutes < 0L ? 0L : minutes) + "m";
                        }
                     } else {
                        durationText = "\u2014";
                     }

                     CardRenderer.renderStats(CountOverflow.toList(new Pair[]{input, output, cacheRead, cacheWrite, replies, new Pair("Duration", durationText)}), composer, 0);
                     composer.end(false);
                  }

                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 1:
            {
               AgentUsage usage = (AgentUsage) second;
               ComposeModifier modifier = (ComposeModifier) first;
               Composer composer = (Composer) arg1;
               CardRenderer.renderUsage(usage, modifier, composer, ChangedFlags.update(49));
               return unit;
            }
         case 2:
            {
               List build = (List) first;
               SectionData section = (SectionData) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // Sums additions and deletions over every file change. An empty list gives 0
                  // files, 0 and 0.
                  int size = build.size();
                  Iterator additionsIterator = build.iterator();
                  int additions = 0;
                  while (additionsIterator.hasNext()) {
                     additions += ((FileChange) additionsIterator.next()).getAdditions();
                  }

                  Iterator deletionsIterator = build.iterator();
                  int deletions = 0;
                  while (deletionsIterator.hasNext()) {
                     deletions += ((FileChange) deletionsIterator.next()).getDeletions();
                  }

                  AgentUiKt.ReviewChangesBar(size, additions, deletions, (Function0) section.action, null, composer, 0, 16);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 5:
            {
               FilteredSelection selection = (FilteredSelection) first;
               Gate gate = (Gate) second;
               int index = (Integer) arg1;
               SemanticsNode node = (SemanticsNode) arg2;
               // Nodes whose key is already in the selection are ignored. Otherwise the gate
               // handles the node, and trySend signals the channel without suspending.
               if (!selection.keys.contains(node.key)) {
                  gate.handle(index, node);
                  gate.channel.trySend(unit);
               }

               return unit;
            }
         case 6:
            {
               ComposeModifier modifier = (ComposeModifier) first;
               BinaryFunction content = (BinaryFunction) second;
               Composer composer = (Composer) arg1;
               PrivinixUiHelpers.scopedContent(modifier, content, composer, ChangedFlags.update(1));
               return unit;
            }
         case 7:
            {
               ActivityItem item = (ActivityItem) first;
               String text = (String) second;
               Composer composer = (Composer) arg1;
               ChatComposables.MessageRow(item, text, composer, ChangedFlags.update(1));
               return unit;
            }
         case 8:
            {
               ColorKeys keys = (ColorKeys) first;
               ContentLambda content = (ContentLambda) second;
               Composer composer = (Composer) arg1;
               keys.render(content, composer, ChangedFlags.update(7));
               return unit;
            }
         case 9:
            {
               List lines = (List) first;
               BuildHomeActions actions = (BuildHomeActions) second;
               Composer composer = (Composer) arg1;
               HomeScreens.renderLineList(lines, actions, composer, ChangedFlags.update(1));
               return unit;
            }
         case 10:
            {
               IconButtonSpec iconButtonSpec = (IconButtonSpec) first;
               Function0 handler = (Function0) second;
               Composer composer = (Composer) arg1;
               HomeScreens.renderIconButton(iconButtonSpec, handler, composer, ChangedFlags.update(1));
               return unit;
            }
         case 11:
            {
               ArrayList statuses = (ArrayList) first;
               ComposeModifier modifier = (ComposeModifier) second;
               Composer composer = (Composer) arg1;
               AgentComponentsKt.showAgentStatusList(statuses, modifier, composer, ChangedFlags.update(1));
               return unit;
            }
         case 13:
            {
               PendingSend pendingSend = (PendingSend) first;
               String target = (String) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String warning;
                  // With no pending send, the warning text is empty rather than omitted, so the
                  // Text call still composes. The quoted message text is truncated to 80
                  // characters.
                  if (pendingSend != null) {
                     warning = BuilderHelpers.concat5("\u201c", TextUtils.truncate(80, pendingSend.lookupTable.getText()), "\u201d may already have reached ", target,
                           " before the computer stopped. Sending it again may send it twice.");
                  } else {
                     warning = null;
                  }

                  TextKt.Text(warning == null ? "" : warning, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 14:
            {
               String text = (String) first;
               BannerData banner = (BannerData) second;
               Composer composer = (Composer) arg1;
               Banners.UpdateBanner(text, banner, composer, ChangedFlags.update(1));
               return unit;
            }
         case 15:
            {
               Renderer renderer = (Renderer) first;
               RenderOptions options = (RenderOptions) second;
               Composer composer = (Composer) arg1;
               renderer.render(options, composer, ChangedFlags.update(1));
               return unit;
            }
         case 16:
            {
               ActivityGroup group = (ActivityGroup) first;
               String text = (String) second;
               Composer composer = (Composer) arg1;
               BackgroundKt.renderGroup(group, text, composer, ChangedFlags.update(1));
               return unit;
            }
         case 17:
            {
               ConversationItem item = (ConversationItem) second;
               ArcColors colors = (ArcColors) first;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String output = item.getOutput();
                  String text = output == null ? "" : output;
                  FontFamily monospace = LocalAppColors.monospace;
                  long fontSize = DpKt.toSpDouble(11.5);
                  long lineHeight = DpKt.toSp(16);
                  // Output text uses the error colour only when the status is exactly "error". A
                  // null output renders as empty text.
                  long textColor = ObjectUtils.equalsText(item.getStatus(), "error") ? colors.errorColor : colors.mutedColor;
                  ComposeModifier outputModifier = ColumnKt.padded(BackgroundKt.background(GitPanelUtils.clipToShape(
                        ModifierSizing.fillWidth(ColumnKt.withPadding(ArrangementKeys.companion, 23.0F, 0.0F, 0.0F, 8.0F, 6), 1.0F),
                        ShapeDefaults.roundedShape(8.0F)), colors.borderColor, ColumnKt.defaultShape), 10.0F);
                  TextKt.Text(text, outputModifier, textColor, fontSize, null, monospace, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                        24576, 48, 259944);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 18:
            {
               PendingCounts counts = (PendingCounts) first;
               GlassColors glass = (GlassColors) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String needYou = BuilderHelpers.suffix(counts.needingYou, " need you");
                  long copper = glass.copper;
                  InfoRows.InfoRow(needYou, null, new PackedColor(copper), glass.riskText, 0.0F, composer, 0, 18);
                  String working = BuilderHelpers.suffix(counts.working, " working");
                  long teal = glass.teal;
                  InfoRows.InfoRow(working, null, new PackedColor(teal), glass.teal, 0.0F, composer, 0, 18);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 19:
            {
               AgentStatusItem statusItem = (AgentStatusItem) first;
               GlassColors glass = (GlassColors) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  AgentStatus status = statusItem.status;
                  ArrangementKeys companion = ArrangementKeys.companion;
                  // Only NEEDS_INPUT gets the filled badge with an exclamation icon. Every other
                  // status shows the fallback icon in teal.
                  switch (status) {
                     case NEEDS_INPUT:
                        {
                           composer.startReplaceGroup(-1694252593);
                           ComposeModifier badge = BackgroundKt.background(GitPanelUtils.clipToShape(ModifierSizing.padding(companion, 20.0F), Shapes.circle),
                                 glass.riskText, ColumnKt.defaultShape);
                           MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ColorKeys.boxCenter, false);
                           int hash = Long.hashCode(composer.compoundKeyHash);
                           CompositionContext compositionContext = composer.currentContext();
                           ComposeModifier badgeModifier = CollectKt.materialize(composer, badge);
                           Constants2.defaultDispatcher.getClass();
                           composer.startReusableNode();
                           if (composer.inserting) {
                              composer.createNode(factory);
                           } else {
                              composer.useNode();
                           }

                           ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
                           ComposerSetters.set(ColorKeys.setCompositionContext, composer, compositionContext);
                           Integer hashValue = hash;
                           ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hashValue);
                           ComposerSetters.syncHash(composer);
                           ComposerSetters.set(ColorKeys.setModifier, composer, badgeModifier);
                           ImageVector icon = ActionUtils.cachedIcon;
                           // The icon is built once and stored in ActionUtils.cachedIcon, and
                           // later compositions reuse it. It consists of a dot made from two arcs
                           // at the bottom and a closed 4x12 bar above it, within a 24x24
                           // viewport.
                           if (icon == null) {
                              ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PriorityHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                              int defaultId = ResourceIds.defaultId;
                              long black = PackedColor.Black;
                              SolidColorBrush dotFill = new SolidColorBrush(black);
                              ArrayList dotPath = new ArrayList<>(32);
                              dotPath.add(new Point2(12.0F, 19.0F));
                              dotPath.add(new RelativeMoveTo(-2.0F, 0.0F));
                              dotPath.add(new RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                              dotPath.add(new RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                              ImageVectorBuilder.addPath(builder, dotPath, dotFill, null, 1.0F, 0, 2, 1.0F, 14336);
                              SolidColorBrush barFill = new SolidColorBrush(black);
                              ArrayList barPath = new ArrayList<>(32);
                              barPath.add(new Point2(10.0F, 3.0F));
                              barPath.add(new RelativeHorizontalTo(4.0F));
                              barPath.add(new RelativeVerticalTo(12.0F));
                              barPath.add(new RelativeHorizontalTo(-4.0F));
                              barPath.add(PathCommands.Close);
                              ImageVectorBuilder.addPath(builder, barPath, barFill, null, 1.0F, 0, 2, 1.0F, 14336);
                              icon = builder.build();
                              ActionUtils.cachedIcon = icon;
                           }

                           long white = PackedColor.White;
                           IconKt.Icon(icon, null, ModifierSizing.padding(companion, 12.0F), white, composer, 3504, 0);
                           composer.end(true);
                           composer.end(false);
                           break;
                        }
                     default:
                        {
                           composer.startReplaceGroup(-981940636);
                           ImageVector fallback = Surface2.fallbackIcon();
                           long teal = glass.teal;
                           IconKt.Icon(fallback, null, ModifierSizing.padding(companion, 20.0F), teal, composer, 432, 0);
                           composer.end(false);
                           break;
                        }
                  }
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 20:
            {
               ActionRenderer renderer = (ActionRenderer) first;
               ApprovalRowState rowState = (ApprovalRowState) second;
               Composer composer = (Composer) arg1;
               renderer.render(rowState, composer, ChangedFlags.update(1));
               return unit;
            }
         case 21:
            {
               ContextMenuProvider provider = (ContextMenuProvider) first;
               TextContextMenuState menuState = (TextContextMenuState) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  boolean providerChanged = composer.changedInstance(provider);
                  Object derived = composer.rememberedValue();
                  // The derived state reads the provider's data and is rebuilt only when the
                  // provider instance changes. Otherwise the remembered state keeps the menu data
                  // in step.
                  if (providerChanged || derived == callrefstate) {
                     derived = AnimationStateKt.derivedStateOf(new SwitchableAction(0, provider, ContextMenuProvider.class, "data",
                           "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                           (byte) 7));
                     composer.updateRememberedValue(derived);
                  }

                  ContextMenuKt.showContextMenu(menuState, (TextContextMenuData) ((State) derived).getValue(), composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 22:
            {
               TextContextMenuState menuState = (TextContextMenuState) first;
               TextContextMenuData data = (TextContextMenuData) second;
               Composer composer = (Composer) arg1;
               ContextMenuKt.showContextMenu(menuState, data, composer, ChangedFlags.update(1));
               return unit;
            }
         case 23:
            {
               ListDispatcher dispatcher = (ListDispatcher) first;
               ListItem items = (ListItem) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  dispatcher.content.render(items, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 24:
            {
               RationaleState rationaleState = (RationaleState) first;
               Function0 onClose = (Function0) second;
               Composer composer = (Composer) arg1;
               DiffViewKt.RationaleCard(rationaleState, onClose, composer, ChangedFlags.update(1));
               return unit;
            }
         case 25:
            {
               WorkspaceViewModel viewModel = (WorkspaceViewModel) first;
               Function0 onBack = (Function0) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Object onDismiss = composer.rememberedValue();
                  // The dismiss lambda holds no captured state, so it is created once and reused
                  // across recompositions.
                  if (onDismiss == callrefstate) {
                     onDismiss = new ConversationLambda((byte) 28);
                     composer.updateRememberedValue(onDismiss);
                  }

                  AgentChatKt.ConversationPanel(viewModel, 0.0F, null, null, onBack, (Function0) onDismiss, null, null, null, false, 0.0F, composer, 200072, 1986);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         default:
            {
               Rationale rationale = (Rationale) first;
               String text = (String) second;
               Composer composer = (Composer) arg1;
               RationaleRenderer.renderRationale(rationale, text, composer, ChangedFlags.update(1));
               return unit;
            }
      }
   }

}
