/*
 * Draws the workspace tab strip. buildBadges walks the fixed tabs order and turns a Workspace into
 * TabBadge entries, dropping Preview when there are no previews; TabBar then composes one
 * scrollable row with a clickable chip per badge, showing the tab icon, the label, a count when
 * above zero and, for the Agent tab while pulseAgent is set, a dot. TabBar registers a
 * TabBarRestart on its restart scope so the composer can rerun it with the same arguments, and
 * badgesFor is buildBadges without a diff count override.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.Preview;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkspaceTabBar {
   /**
    * This order sets the chip order, since buildBadges appends one badge per tab in this sequence.
    */
   public static final List tabs = CommonValues.listOf(new WorkspaceTab[]{WorkspaceTab.Agent, WorkspaceTab.Diff, WorkspaceTab.Terminal, WorkspaceTab.Preview, WorkspaceTab.Files, WorkspaceTab.Events});

   public static final void TabBar(ArrayList badges, WorkspaceTab selection, boolean pulseAgent, Function1 onTabSelect, Modifier modifier, Composer composer, int changed) {
      Function2 setModifier = LayoutTokens.setModifier;
      Function2 setKeyHash = LayoutTokens.setKeyHash;
      Function2 setLocalMap = LayoutTokens.setLocalMap;
      Function2 setMeasurePolicy = LayoutTokens.setMeasurePolicy;
      // The dirty mask built next gives each argument a 3-bit slot: 4, 32, 256 or 2048 when the
      // composer reports it changed, and 2, 16, 128 or 1024 when unchanged; bits the caller passed
      // in changed are kept.
      composer.startRestartGroup(-569967485);
      // The modifier slot is always flagged as using its default.
      int dirty = changed | (composer.changedInstance(badges) ? 4 : 2) | (composer.changed(selection.ordinal()) ? 32 : 16) | (composer.changed(pulseAgent) ? 256 : 128) | (composer.changed(onTabSelect) ? 2048 : 1024) | 0x6000;
      Modifier usedModifier;
      // Work runs unless the masked bits equal 9362; with changed 0 and nothing changed, dirty is
      // 2+16+128+1024+0x6000 = 25746, which masks to 9362, so the body is skipped when the
      // composer allows skipping, while any changed argument or a set bit 0 forces a rerun.
      if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
         AppColors appColors = (AppColors)composer.consume(ThemeLocals.colors);
         ScrollState scrollState = ModifierOps.rememberScroll(composer);
         Modifier base = BaseModifier.INSTANCE;
         Modifier rowModifier = Paddings.pad(ModifierOps.horizontalScroll(base, scrollState, false, false), Paddings.values(0.0F, 2));
         // Chips sit 6 apart in the row.
         MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(6.0F, true, new LayoutLambda((byte)28)), LayoutTokens.barRowAlignment, composer, 6);
         int rowHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
         // Each layout node follows the same order: start a reusable node, create it on first
         // insertion or reuse the existing one, then apply the measure policy, composition locals,
         // key hash and modifier, and close it later with endNode.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = NodeFactories.constructor;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerSetters.update(setMeasurePolicy, composer, rowPolicy);
         ComposerSetters.update(setLocalMap, composer, rowLocals);
         SharedOps.setKeyHash(rowHash, composer, setKeyHash, composer);
         ComposerSetters.update(setModifier, composer, rowMaterialized);
         // The replace group around the loop lets the number of chips change from one pass to the
         // next.
         composer.startReplaceGroup(-1816338555);
         int size = badges.size();
         int index = 0;

         while (index < size) {
            Object item = badges.get(index);
            index++;
            TabBadge badge = (TabBadge)item;
            WorkspaceTab tab = badge.tab;
            int count = badge.count;
            boolean selected = tab == selection;
            // Only the Agent chip can pulse, and only while pulseAgent is true.
            boolean shouldPulse = tab == WorkspaceTab.Agent && pulseAgent;
            Shape tabShape = ShapeFactory.rounded();
            Indication indication = Indications.standard;
            Modifier clipped = ModifierOps.clip(ClipBase.INSTANCE, tabShape);
            long background = selected ? appColors.selectedBackground : appColors.background;
            Shape rectangle = Paddings.rectangle;
            Modifier bordered = ModifierSupport.border(Backgrounds.background(clipped, background, rectangle), 1.0F, selected ? appColors.selectedBorder : appColors.border, tabShape);
            UiRole role = new UiRole(4);
            // The click callback is rebuilt when onTabSelect's slot reports changed (bits 0x1c00
            // equal 2048), when the badge instance changed, or on the first pass while the slot
            // holds EMPTY; otherwise the remembered one is reused. The non-short-circuit | runs
            // changedInstance on every pass, so the composer's slot reads stay in the same order.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(badge);
            Object onClick = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (clickChanged || onClick == empty) {
               onClick = new CallbackLambda(onTabSelect, badge, (byte)11);
               composer.updateRememberedValue(onClick);
            }

            Modifier clickable = Paddings.padding(Clickables.clickable(bordered, false, null, role, (Function0)onClick, 11), 10.0F, 6.0F, 12.0F, 6.0F);
            // Semantics are remembered the same way, keyed on selected, the badge and shouldPulse.
            boolean semanticsChanged = composer.changed(selected) | composer.changedInstance(badge) | composer.changed(shouldPulse);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
               semantics = new TabSemantics(selected, badge, shouldPulse);
               composer.updateRememberedValue(semantics);
            }

            Modifier tabModifier = SemanticsOps.semantics(clickable, (Function1)semantics);
            Alignment.Vertical verticalAlignment = LayoutTokens.tabRowAlignment;
            MeasurePolicy tabPolicy = RowPolicies.create(CommonValues.defaultArrangement, verticalAlignment, composer, 48);
            int tabHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabMaterialized = ModifierSupport.materialize(composer, tabModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.update(setMeasurePolicy, composer, tabPolicy);
            ComposerSetters.update(setLocalMap, composer, tabLocals);
            SharedOps.setKeyHash(tabHash, composer, setKeyHash, composer);
            ComposerSetters.update(setModifier, composer, tabMaterialized);
            // Box holding the tab icon and, while pulsing, the dot.
            MeasurePolicy boxPolicy = Boxes.policy(LayoutTokens.iconBoxAlignment, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.update(setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.update(setLocalMap, composer, boxLocals);
            SharedOps.setKeyHash(boxHash, composer, setKeyHash, composer);
            ComposerSetters.update(setModifier, composer, boxMaterialized);
            ImageVector icon = TabIcons.iconFor(tab);
            long iconColor = selected ? appColors.textOnSelected : appColors.text;
            IconViews.icon(icon, null, SizeOps.size(base, 16.0F), iconColor, composer, 432, 0);
            // The two branches open replace groups with different keys, so switching between
            // pulsing and not pulsing replaces the dot instead of mixing slot contents; the
            // endReplaceGroup below closes whichever group opened.
            if (shouldPulse) {
               composer.startReplaceGroup(-659913629);
               Alignment dotAlignment = LayoutTokens.dotAlignment;
               Boxes.box(Backgrounds.background(ModifierOps.clip(SizeOps.size(BoxScopes.INSTANCE.align(base, dotAlignment), 7.0F), ShapeFactory.circle), appColors.iconTint, rectangle), composer, 0);
            } else {
               composer.startReplaceGroup(1017596629);
            }

            composer.endReplaceGroup();
            // Closes the icon box; the spacer and label below go into the chip row.
            composer.endNode();
            UiUtil.spacer(composer, SizeOps.width(base, 6.0F));
            String label = Strings.tabLabel(tab);
            CompositionLocal typography = ThemeLocals.typography;
            TextStyle labelStyle = TextStyleSpec.copy(((AppTypography)composer.consume(typography)).label, 0L, 0L, FontWeights.labelWeight, null, null, 0L, 0L, null, null, 16777211);
            Texts.text(label, null, selected ? appColors.selectedText : appColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // A zero count adds nothing; above zero, spacerGroup adds a 6-wide spacer and opens
            // the group that the endReplaceGroup after the count text closes.
            if (count > 0) {
               GroupOps.spacerGroup(composer, 1425516466, base, 6.0F, composer);
               // Counts over 99 show as 99+: 150 shows 99+, 42 shows 42.
               String countText = count > 99 ? "99+" : String.valueOf(count);
               TextStyle countStyle = ((AppTypography)composer.consume(typography)).label;
               Texts.text(countText, null, appColors.badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131066);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1425698095);
               composer.endReplaceGroup();
            }

            // Ends the chip row, so one chip is finished per badge.
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.endNode();
         usedModifier = base;
      } else {
         // When skipping, the previous output stays and the caller's modifier goes to the restart
         // lambda instead of the base modifier.
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      // A non-null scope means the composer may rerun this function; the lambda captures the same
      // arguments and the original changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TabBarRestart(badges, selection, pulseAgent, onTabSelect, usedModifier, changed));
      }

   }

   /**
    * Returns a new list in tabs order. Diff always appears: its count is diffCount when given,
    * else the workspace's changed-file count, else 0. Preview appears only when previews exist and
    * counts them, and every other tab gets 0. With diffCount null, changes reporting 3 files and
    * two previews, Diff has 3 and Preview 2.
    */
   public static final ArrayList buildBadges(Workspace workspace, Integer diffCount) {
      ArrayList badges = new ArrayList<>();
      for (WorkspaceTab tab : (List<WorkspaceTab>)tabs) {
         TabBadge badge = null;
         switch (tab) {
            case Diff: {
               int count = 0;
               // A non-null diffCount wins even when it is 0.
               if (diffCount != null) {
                  count = diffCount;
               } else {
                  Changes changes = workspace.getChanges();
                  Integer files = changes != null ? changes.getFiles() : null;
                  if (files != null) {
                     count = files;
                  }
               }
               badge = new TabBadge(tab, count);
               break;
            }
            case Preview: {
               // The Preview tab is left out while there are no previews.
               List<Preview> previews = workspace.getPreviews();
               if (!previews.isEmpty()) {
                  badge = new TabBadge(tab, previews.size());
               }
               break;
            }
            default:
               badge = new TabBadge(tab, 0);
               break;
         }
         if (badge != null) {
            badges.add(badge);
         }
      }
      return badges;
   }

   /**
    * Same as buildBadges with no diff override, so the Diff count comes from the workspace.
    */
   public static ArrayList badgesFor(Workspace workspace) {
      return buildBadges(workspace, null);
   }
}
