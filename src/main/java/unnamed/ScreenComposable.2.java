package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.FileEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of ScreenComposable, out of the build: its kinds 1, 2, 8, 12, 13, 16 and 17 (other
 * screens' rows, headers and sections, with the helpers they call), which wait for names the first
 * commit lacks (AgentProvider, RowArea, RecentList…). Each goes back into
 * ScreenComposable as its names come in.
 */
public final class ScreenComposable implements Function3 {

   /**
    * Builds a modifier for a row from an offset source. State, handler, effect and spacing helper
    * are each remembered in this fixed slot order. Reordering or conditionally skipping any
    * rememberedValue call shifts every later slot.
    */
   private final Object buildModifierForRow(Object modifierArg, Object composerArg, Object changedArg) {
      Function0 offsetSource = (Function0)this.first;
      Function1 modifierFactory = (Function1)this.second;
      Modifier modifier = (Modifier)modifierArg;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      composer.startReplaceGroup(759876635);
      Object remembered = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // The state wrapper is created once per composition slot. On later recompositions the
      // remembered instance is reused even if first now holds a different source.
      if (remembered == empty) {
         remembered = PoolRegistry.createWrapper(offsetSource);
         composer.updateRememberedValue(remembered);
      }

      ObservedState offsetState = (ObservedState)remembered;
      Object rememberedHandler = composer.rememberedValue();
      // The handler starts from the state's value at first composition. Later changes to the state
      // do not rebuild it here and reach it only through the effect below.
      if (rememberedHandler == empty) {
         PackedOffset initial = (PackedOffset)offsetState.getValue();
         long packed = initial.packed;
         OffsetConverter converter = OffsetDefaults.converter;
         long threshold = OffsetDefaults.threshold;
         PackedOffset thresholdOffset = new PackedOffset(threshold);
         rememberedHandler = new ItemHandler(initial, converter, thresholdOffset, 8);
         composer.updateRememberedValue(rememberedHandler);
      }

      ItemHandler handler = (ItemHandler)rememberedHandler;
      boolean handlerChanged = composer.changedInstance(handler);
      Object effect = composer.rememberedValue();
      // The effect is recreated when the handler instance changes, so a new handler never keeps an
      // effect bound to the old one.
      if (handlerChanged || effect == empty) {
         effect = new MultiStateSuspendLambda(offsetState, handler, null, (byte)1);
         composer.updateRememberedValue(effect);
      }

      ComposeStateUtils.runEffect((EffectBlock)effect, composer, Unit.INSTANCE);
      SnapPresets presets = handler.presets;
      boolean presetsChanged = composer.changed(presets);
      Object spacing = composer.rememberedValue();
      // The spacing helper depends only on the handler's presets and is rebuilt when they change.
      if (presetsChanged || spacing == empty) {
         spacing = new SpacingHelper(presets, (byte)0);
         composer.updateRememberedValue(spacing);
      }

      Modifier result = (Modifier)modifierFactory.invoke((Function0)spacing);
      // Closes the group opened with key 759876635; each start needs exactly one end before
      // returning.
      composer.endReplaceGroup();
      return result;
   }

   /**
    * Lays out items in a padded column of rows with four cells each. The last row is padded with
    * weighted spacers so every row keeps equal column widths.
    */
   private final Object renderGroupedRows(Object scopeArg, Object composerArg, Object changedArg) {
      Function2 setModifier = ComposeNodeKeys.setModifier;
      Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
      Function2 setLocals = ComposeNodeKeys.setLocals;
      Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
      List items = (List)this.first;
      ArgbColors colors = (ArgbColors)this.second;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      int filler = 0;
      // Bit 0 of changed is passed through, and the body runs unless bits 0 and 4 equal exactly
      // 0x10. For example, changed 0x10 with bit 0 clear means nothing changed, so the composer
      // may skip; 0x11 or 0x00 force execution.
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         Modifier base = ArrangementKeys.NONE;
         Modifier outerModifier = ComposeUtils.paddingSymmetric(base, 6.0F, 14.0F);
         MeasurePolicy outerPolicy = ColumnMeasurePolicies.forColumn(
            new SpacedArrangement(14.0F, true, new Logger2((byte)28)), ComposeNodeKeys.startAlignment, composer, 6
         );
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
         Constants2.defaults.getClass();
         // Node setup order matters: startNode, then create or reuse depending on inserting, then
         // the setters, then endGroup(true). The same pattern repeats for every layout node below.
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, outerPolicy);
         ComposerSetters.set(setLocals, composer, locals);
         ComposerSetters.set(setCompositeKeyHash, composer, keyHash);
         // Applies the key hash right after setting it and before the modifier, matching the order
         // used for every other node.
         ComposerSetters.applyKeyHash(composer);
         ComposerSetters.set(setModifier, composer, materialized);
         composer.startReplaceGroup(789726191);
         // rows of four items each
         ArrayList rows = CollectionUtils.chunked(items, 4);
         int rowCount = rows.size();
         int rowIndex = 0;
         while (rowIndex < rowCount) {
            Object rowObject = rows.get(rowIndex);
            rowIndex++;
            List row = (List)rowObject;
            Modifier rowModifier = ModifierSizing.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = BoxMeasurePolicies.forRow(CollectionFactory.rowStart, ComposeNodeKeys.topAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Constants2.defaults.getClass();
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocals, composer, rowLocals);
            ComposerSetters.set(setCompositeKeyHash, composer, rowKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-1314595403);

            for (KeyItem item : (List<KeyItem>)row) {
               // The weight must be positive or IllegalArgumentException is thrown; it is capped
               // at Float.MAX_VALUE. With the constant 1.0 every cell gets weight 1.
               float weight = Float.MAX_VALUE;
               if (!(1.0F > 0.0)) {
                  ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight;
               WeightModifier weighted = new WeightModifier(weight, true);
               // The click lambda is keyed on the item's ordinal, so a row only rebuilds its
               // handler when a different enum constant lands in that slot.
               boolean itemChanged = composer.changed(item.ordinal());
               Object onClick = composer.rememberedValue();
               if (itemChanged || onClick == ComposerEmpty.EMPTY) {
                  onClick = new SelectLambda(item, (byte)5);
                  composer.updateRememberedValue(onClick);
               }

               Modifier cellModifier = Clickables.clickable(weighted, (Function1)onClick);
               Alignment.Horizontal centerAlignment = ComposeNodeKeys.centerHorizontalAlignment;
               MeasurePolicy cellPolicy = ColumnMeasurePolicies.forColumn(CollectionFactory.columnTop, centerAlignment, composer, 48);
               int cellKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
               Modifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
               Constants2.defaults.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(setMeasurePolicy, composer, cellPolicy);
               ComposerSetters.set(setLocals, composer, cellLocals);
               ComposerSetters.set(setCompositeKeyHash, composer, cellKeyHash);
               ComposerSetters.applyKeyHash(composer);
               ComposerSetters.set(setModifier, composer, cellMaterialized);
               // Draws the icon at 46 units, followed by a 6-unit gap and an 11sp label. Line
               // height is 14sp, with at most 2 lines, ellipsized.
               IconGlyphs.draw(item, null, 46.0F, null, false, composer, 384, 26);
               Spacers.spacer(composer, ModifierSizing.height(base, 6.0F));
               String label = item.label;
               TextStyle labelStyle = TextAppearance.copy(
                  ((TypographySet)composer.consume(TypographyLocals.typography)).labelSmall,
                  0L, Units.sp(11), null, null, null, 0L, Units.sp(14), null, null, 16646141
               );
               long labelColor = colors.labelText;
               TextBlocks.text(
                  label,
                  ComposeUtils.paddingDefaults(base, 2.0F, 0.0F, 2),
                  labelColor,
                  0L,
                  null,
                  null,
                  0L,
                  new TextCallback(3),
                  0L,
                  2,
                  false,
                  2,
                  0,
                  null,
                  labelStyle,
                  composer,
                  48,
                  24960,
                  109560
               );
               composer.endNode();
               // filler is reset here and after each row, so every row's padding loop starts
               // counting from zero.
               filler = 0;
            }

            composer.endReplaceGroup();
            // The padding spacers sit in their own group so that a change in their count does not
            // disturb the cell group's slots.
            composer.startReplaceGroup(-1314569724);
            // pad short rows with empty weighted cells
            int missing = 4 - row.size();
            for (; filler < missing; filler++) {
               if (!(1.0F > 0.0)) {
                  ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            }

            composer.endReplaceGroup();
            composer.endNode();
            filler = 0;
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the files panel with a fixed two-entry file list.
    */
   private final Object renderCheckoutFiles(Object scopeArg, Object composerArg, Object changedArg) {
      ThreadView thread = (ThreadView)this.first;
      PreferenceStore preferences = (PreferenceStore)this.second;
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         CheckoutScreens.filesPanel(
            thread,
            true,
            preferences,
            CollectionFactory.listOf(new FileEntry[]{
               new FileEntry("src/payments/checkout.ts", null, 2, null),
               new FileEntry("src/payments/checkout.test.ts", null, 2, null)
            }),
            composer,
            48,
            0
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Splash layout: a row with a 158x158 tile beside a column of two badge pairs, then a 338x158
    * tile and a centered 338x338 tile with a caption. Spacing between items is 22 units, or 38
    * inside the stacked column.
    */
   private final Object renderSplashScreen(Object scopeArg, Object composerArg, Object changedArg) {
      DiagramPainter painter = (DiagramPainter)this.first;
      GlassColors colors = (GlassColors)this.second;
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         LayoutTransform insets = CollectionFactory.splashInsets;
         Modifier base = ArrangementKeys.NONE;
         Modifier outerModifier = ComposeUtils.paddingEdges(CollectionFactory.applyTransform(base, insets), 26.0F, 24.0F, 0.0F, 0.0F, 12);
         SpacedArrangement outerSpacing = new SpacedArrangement(22.0F, true, new Logger2((byte)28));
         Alignment.Horizontal startAlignment = ComposeNodeKeys.startAlignment;
         MeasurePolicy outerPolicy = ColumnMeasurePolicies.forColumn(outerSpacing, startAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
         Constants2.defaults.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerSetters.set(setMeasurePolicy, composer, outerPolicy);
         Function2 setLocals = ComposeNodeKeys.setLocals;
         ComposerSetters.set(setLocals, composer, locals);
         Integer boxedHash = keyHash;
         Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         ComposerSetters.set(setCompositeKeyHash, composer, boxedHash);
         ComposerSetters.applyKeyHash(composer);
         Function2 setModifier = ComposeNodeKeys.setModifier;
         ComposerSetters.set(setModifier, composer, outerMaterialized);
         SpacedArrangement topRowSpacing = new SpacedArrangement(22.0F, true, new Logger2((byte)28));
         Alignment.Vertical topAlignment = ComposeNodeKeys.topAlignment;
         MeasurePolicy topRowPolicy = BoxMeasurePolicies.forRow(topRowSpacing, topAlignment, composer, 6);
         int topRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier topRowMaterialized = ModifierMaterializer.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, topRowPolicy);
         ComposerSetters.set(setLocals, composer, topRowLocals);
         ComposeHelpers.setKeyHash(topRowKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, topRowMaterialized);
         long smallTile = MathUtils.packSize(158.0F, 158.0F);
         // Reuses the same flags for all three tile calls, combining the painter's stability bits
         // with 0x30.
         int tileFlags = DiagramPainter.STABILITY | 0x30;
         ToggleBadge.tile(painter, smallTile, null, composer, tileFlags);
         MeasurePolicy stackPolicy = ColumnMeasurePolicies.forColumn(
            new SpacedArrangement(38.0F, true, new Logger2((byte)28)), startAlignment, composer, 6
         );
         int stackKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap stackLocals = composer.getCurrentCompositionLocalMap();
         Modifier stackMaterialized = ModifierMaterializer.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, stackPolicy);
         ComposerSetters.set(setLocals, composer, stackLocals);
         ComposeHelpers.setKeyHash(stackKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, stackMaterialized);
         MeasurePolicy firstPairPolicy = BoxMeasurePolicies.forRow(
            new SpacedArrangement(22.0F, true, new Logger2((byte)28)), topAlignment, composer, 6
         );
         int firstPairKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap firstPairLocals = composer.getCurrentCompositionLocalMap();
         Modifier firstPairMaterialized = ModifierMaterializer.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, firstPairPolicy);
         ComposerSetters.set(setLocals, composer, firstPairLocals);
         ComposeHelpers.setKeyHash(firstPairKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, firstPairMaterialized);
         ToggleBadge.placeholder(0, 1, composer, false);
         ToggleBadge.placeholder(0, 1, composer, false);
         composer.endNode();
         MeasurePolicy secondPairPolicy = BoxMeasurePolicies.forRow(
            new SpacedArrangement(22.0F, true, new Logger2((byte)28)), topAlignment, composer, 6
         );
         int secondPairKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap secondPairLocals = composer.getCurrentCompositionLocalMap();
         Modifier secondPairMaterialized = ModifierMaterializer.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, secondPairPolicy);
         ComposerSetters.set(setLocals, composer, secondPairLocals);
         ComposeHelpers.setKeyHash(secondPairKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, secondPairMaterialized);
         ToggleBadge.placeholder(6, 0, composer, true);
         ToggleBadge.placeholder(0, 1, composer, false);
         // Closes the second pair row, the stacked column and the top row in one call, one end for
         // each of the three open nodes.
         Breadcrumbs.endNodes(composer, true, true, true);
         ToggleBadge.tile(painter, MathUtils.packSize(338.0F, 158.0F), null, composer, tileFlags);
         Alignment.Horizontal centerAlignment = ComposeNodeKeys.centerHorizontalAlignment;
         MeasurePolicy bottomPolicy = ColumnMeasurePolicies.forColumn(CollectionFactory.columnTop, centerAlignment, composer, 48);
         int bottomKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
         Modifier bottomMaterialized = ModifierMaterializer.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, bottomPolicy);
         ComposerSetters.set(setLocals, composer, bottomLocals);
         ComposeHelpers.setKeyHash(bottomKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, bottomMaterialized);
         ToggleBadge.tile(painter, MathUtils.packSize(338.0F, 338.0F), null, composer, tileFlags);
         Spacers.spacer(composer, ModifierSizing.height(base, 10.0F));
         TextStyle captionStyle = TextAppearance.copy(
            ((AppTheme)composer.consume(UiLocals.theme)).typography.body, 0L, Units.sp(13), null, null, null, 0L, 0L, null, null, 16777213
         );
         TextBlocks.text("Droidtty", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
         // Two ends remain: the bottom column and then the outer column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (which) {
         case 1: {
            GlassColors colors = (GlassColors)secondValue;
            AgentChatState chatState = (AgentChatState)firstValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Iterator iterator = AgentProvider.ALL.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // Guards against the index counter overflowing into negative values; the helper
                  // throws, and the throw that follows is never reached.
                  if (index < 0) {
                     CollectionFactory.throwIndexOverflow();
                     throw null;
                  }

                  AgentProvider provider = (AgentProvider)next;
                  // A divider goes before every item except the first, so N items get N - 1
                  // dividers. The else branch opens an empty group so the slot structure stays
                  // balanced.
                  if (index > 0) {
                     composer.startReplaceGroup(1648691558);
                     DividerBox.draw(
                        ComposeStateUtils.background(
                           ModifierSizing.height(ModifierSizing.fillMaxWidth(base, 1.0F), 1.0F), colors.dividerColor, ComposeUtils.rectangleShape
                        ),
                        composer,
                        0
                     );
                  } else {
                     composer.startReplaceGroup(-430107748);
                  }

                  composer.endReplaceGroup();
                  Modifier fullWidth = ModifierSizing.fillMaxWidth(base, 1.0F);
                  boolean selected = chatState.selected() == provider;
                  ClickableState role = new ClickableState(3);
                  // Non-short-circuit | ensures both changed calls run on every pass. Each call
                  // consumes a composer slot, so skipping one would misalign the slots.
                  boolean inputsChanged = composer.changed(chatState) | composer.changed(provider.ordinal());
                  Object onSelect = composer.rememberedValue();
                  if (inputsChanged || onSelect == empty) {
                     onSelect = new ActionDispatcher(chatState, provider, (byte)6);
                     composer.updateRememberedValue(onSelect);
                  }

                  Modifier rowModifier = ComposeUtils.paddingSymmetric(
                     Selectables.selectable(fullWidth, selected, false, role, (Function0)onSelect, 10), 16.0F, 12.0F
                  );
                  Alignment.Vertical centerAlignment = ComposeNodeKeys.centerVerticalAlignment;
                  MeasurePolicy rowPolicy = BoxMeasurePolicies.forRow(CollectionFactory.rowStart, centerAlignment, composer, 48);
                  int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                  Constants2.defaults.getClass();
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                  ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                  Function2 setLocals = ComposeNodeKeys.setLocals;
                  ComposerSetters.set(setLocals, composer, locals);
                  Integer boxedHash = keyHash;
                  Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                  ComposerSetters.set(setCompositeKeyHash, composer, boxedHash);
                  ComposerSetters.applyKeyHash(composer);
                  Function2 setModifier = ComposeNodeKeys.setModifier;
                  ComposerSetters.set(setModifier, composer, rowMaterialized);
                  WeightModifier weighted = new WeightModifier(1.0F, true);
                  MeasurePolicy columnPolicy = ColumnMeasurePolicies.forColumn(CollectionFactory.columnTop, ComposeNodeKeys.startAlignment, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weighted);
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                  ComposerSetters.set(setLocals, composer, columnLocals);
                  ComposeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                  ComposerSetters.set(setModifier, composer, columnMaterialized);
                  String providerTitle = provider.title;
                  ProvidableCompositionLocal themeKey = UiLocals.theme;
                  TextStyle titleStyle = ((AppTheme)composer.consume(themeKey)).typography.title;
                  TextBlocks.text(providerTitle, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                  String providerDescription = provider.description;
                  TextStyle descriptionStyle = TextAppearance.copy(
                     ((AppTheme)composer.consume(themeKey)).typography.body, 0L, Units.sp(14), null, null, null, 0L, Units.sp(19), null, null, 16646141
                  );
                  TextBlocks.text(providerDescription, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                  composer.endNode();
                  // The radio mirrors the same selection test used for the selectable row.
                  StateStack.radio(chatState.selected() == provider, composer, 0);
                  composer.endNode();
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            LaunchPlan plan = (LaunchPlan)firstValue;
            GlassColors colors = (GlassColors)secondValue;
            RowArea scope = (RowArea)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // The ternary yields true or noForce. noForce is always false, so this equals the
            // plain comparison used elsewhere.
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               TextBlocks.text(
                  plan.preparedCommand != null ? "Send it" : "Check", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            RecentList recent = (RecentList)firstValue;
            CardRenderer actions = (CardRenderer)secondValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               // Shows at most the first five recent connections; fewer are shown as they are.
               for (HostConnection connection : (List<HostConnection>)CollectionUtils.take(recent.items, 5)) {
                  // Both changed calls always run, using | rather than ||, so the remembered slots
                  // stay in step across passes.
                  boolean inputsChanged = composer.changed(actions) | composer.changed(connection);
                  Object onClick = composer.rememberedValue();
                  if (inputsChanged || onClick == empty) {
                     onClick = new ApprovalCallback(actions, connection, (byte)1);
                     composer.updateRememberedValue(onClick);
                  }

                  AgentSearchUi.listRow(
                     (Function0)onClick,
                     connection.number + ". " + connection.title + ", " + connection.place,
                     ComposeUtils.rememberLambda(1928023588, new FileHitLambda(connection, (byte)0), composer),
                     ComposeUtils.rememberLambda(441899317, new ReplayLambda(connection, (byte)16), composer),
                     composer,
                     3456
                  );
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12:
            return this.buildModifierForRow(scopeArg, composerArg, changedArg);
         case 13:
            return this.renderGroupedRows(scopeArg, composerArg, changedArg);
         case 16:
            return this.renderCheckoutFiles(scopeArg, composerArg, changedArg);
         case 17:
            return this.renderSplashScreen(scopeArg, composerArg, changedArg);
      }
   }
}
