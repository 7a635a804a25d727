/*
 * Composes one thread row: a padded outer row holding a weighted inner row (a tinted icon box
 * beside a title and subtitle column) and, at the end, either a small teal dot for active items or
 * a clickable Remove label. Every node is emitted with the same steps of startReusableNode, create
 * or reuse, four Updater sets and a matching endNode, so starts and ends must stay paired in
 * nesting order. The body is skipped when neither argument changed, and a ThreadItemUpdater is
 * registered to rerun it with its original arguments. The phone and tablet icons are built once
 * and cached in static fields.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public abstract class ThreadItemKt {
    /**
     * function0 is the remove callback, wired only to the Remove label, so active items offer no
     * way to call it.
     */
    public static final void ThreadItem(ThreadItemData threadItemData, Function0 function0, Composer composer, int changed) {
        NodeSetter setModifier = ColorKeys.setModifier;
        Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
        Function2 setCompositionLocals = ColorKeys.setCompositionLocals;
        NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
        // The integer is this restart group's key and pairs with endRestartGroup at the end of the
        // method.
        composer.startRestartGroup(1395970256);
        // Argument bits: 4 if threadItemData changed, else 2; 32 if function0 changed, else 16;
        // all are added to the caller's bits.
        int dirty = changed | (composer.changed(threadItemData) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16. With changed = 0 and both arguments unchanged, dirty is
        // 18, the mask gives 18, and a skipping composer jumps to the group end; a new
        // threadItemData gives 20, masked to 16, so the body runs; bit 1 in changed always forces
        // a run.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            boolean active = threadItemData.active;
            String title = threadItemData.title;
            String status;
            // Status text is "active now" when active, otherwise the relative time since lastSeen,
            // or "never seen" when lastSeen is null.
            if (active) {
                status = "active now";
            } else {
                Instant instant = threadItemData.lastSeen;
                status = instant != null ? "seen ".concat(WorkspaceUtils.formatAgoNow(Long.valueOf(instant.toEpochMilli()))) : "never seen";
            }
            // Subtitle: labels joined with ", " and then combined with the status through the " ·
            // " separator; this string also keys the remembered semantics lambda.
            String join = BuilderHelpers.join(CollectionUtils.joinToString(threadItemData.getLabels(), ", ", null, null, null, 62), " · ", status);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Full-width outer row with padding 16, 14, 16, 14 in left, top, right, bottom order.
            Modifier paddingLTRB = ColumnKt.paddingLTRB(ModifierSizing.fillWidth(modifierCompanion, 1.0f), 16.0f, 14.0f, 16.0f, 14.0f);
            VerticalAlignment vertical = ColorKeys.centerVertically;
            // Children spaced 12 apart and vertically centered; the inner row below rebuilds the
            // same arrangement.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new IndexedLambda((byte) 28)), vertical, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = DrawModifierKt.materializeModifier(composer, paddingLTRB);
            UiNodeCompanion.INSTANCE.getClass();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused, and the four setters then apply policy, locals, key hash and
            // modifier in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeConstructors.layoutNodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setCompositionLocals, composer, rowLocals);
            BuilderHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materializeModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the inner row take the width left over after the
            // trailing dot or Remove label.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // (dirty & 14) == 4 means threadItemData changed; the semantics lambda is rebuilt
            // then, when join changed, or on first composition when the slot still holds Empty.
            boolean labelChanged = (dirty & 14) == 4 | composer.changed(join);
            Object rememberedValue = composer.rememberedValue();
            if (labelChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new TaggedLambda(threadItemData, join, (byte) 25);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier semantics = SemanticsModifierKt.semantics(weight, true, (Function1) rememberedValue);
            MeasurePolicy rowPolicy2 = BoxMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new IndexedLambda((byte) 28)), vertical, composer, 54);
            int innerRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = DrawModifierKt.materializeModifier(composer, semantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy2);
            Updater.set(setCompositionLocals, composer, innerRowLocals);
            BuilderHelpers.updateCompositeKeyHash(innerRowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materializeModifier2);
            // The title counts as a tablet name if it contains any token, ignoring case: "iPad
            // Air" matches "ipad" and "My Tab S9" matches "tab ", while "Table" matches none
            // because of the trailing space.
            List listOf = CountOverflow.listOf(new String[]{"ipad", "tablet", "tab "});
            int isTablet;
            search: {
                if (!listOf.isEmpty()) {
                    Iterator iterator = listOf.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            isTablet = 0;
                            break search;
                        }
                    } while (!StringMatching.contains(title, (String) iterator.next(), true));
                    isTablet = 1;
                } else {
                    isTablet = 0;
                }
            }
            // 36-unit icon box clipped to a rounded shape of 12.
            Modifier iconClip = ClipKt.clip(ModifierSizing.size(modifierCompanion, 36.0f), ShapeDefaults.roundedShape(12.0f));
            long baseColor;
            float alpha;
            // Box tint is teal at alpha 0.12 when active and ink at 0.06 otherwise, applied
            // through copyWith.
            if (active) {
                baseColor = glassColors.teal;
                alpha = 0.12f;
            } else {
                baseColor = glassColors.ink;
                alpha = 0.06f;
            }
            long copyWith = PackedColor.copyWith(baseColor, alpha, 0.0f, 0.0f, 0.0f, 14);
            Shape shapeKey = ColumnKt.rectangleShape;
            Modifier background = BackgroundKt.background(iconClip, copyWith, shapeKey);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ColorKeys.contentAlignment, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = DrawModifierKt.materializeModifier(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setCompositionLocals, composer, boxLocals);
            BuilderHelpers.updateCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materializeModifier3);
            ImageVector imageVector;
            // Icons are built on first use and stored in static fields, so later rows reuse the
            // same ImageVector.
            if (isTablet != 0) {
                imageVector = TabletIcons.tabletIcon;
                if (imageVector == null) {
                    // Both icons use a 24 by 24 size and viewport with a solid black fill; the
                    // visible color comes from the tint passed to Icon.
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.TabletAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor solidColor = SolidColorBrush.of(PackedColor.Black);
                    PathBuilder startPath = HashHelpers.startPath(18.0f, 0.0f, 6.0f, 0.0f);
                    startPath.curveTo(4.34f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                    startPath.verticalLineToRelative(18.0f);
                    startPath.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    startPath.horizontalLineToRelative(12.0f);
                    startPath.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    startPath.lineTo(21.0f, 3.0f);
                    startPath.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    startPath.close();
                    startPath.moveTo(14.0f, 22.0f);
                    startPath.horizontalLineToRelative(-4.0f);
                    startPath.verticalLineToRelative(-1.0f);
                    startPath.horizontalLineToRelative(4.0f);
                    startPath.verticalLineToRelative(1.0f);
                    startPath.close();
                    startPath.moveTo(19.25f, 19.0f);
                    startPath.lineTo(4.75f, 19.0f);
                    startPath.lineTo(4.75f, 3.0f);
                    startPath.horizontalLineToRelative(14.5f);
                    startPath.verticalLineToRelative(16.0f);
                    startPath.close();
                    VectorIconBuilder.addPath(builder, startPath.nodes, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                    imageVector = builder.build();
                    TabletIcons.tabletIcon = imageVector;
                }
            } else {
                imageVector = PhoneIcons.phoneIcon;
                if (imageVector == null) {
                    VectorIconBuilder builder2 = new VectorIconBuilder("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor solidColor2 = SolidColorBrush.of(PackedColor.Black);
                    PathBuilder startPath2 = HashHelpers.startPath(16.0f, 1.0f, 8.0f, 1.0f);
                    startPath2.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                    startPath2.verticalLineToRelative(16.0f);
                    startPath2.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    startPath2.horizontalLineToRelative(8.0f);
                    startPath2.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    startPath2.lineTo(19.0f, 4.0f);
                    startPath2.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    HashHelpers.quadTo(startPath2, 17.0f, 18.0f, 7.0f, 18.0f);
                    startPath2.lineTo(7.0f, 4.0f);
                    startPath2.horizontalLineToRelative(10.0f);
                    startPath2.verticalLineToRelative(14.0f);
                    startPath2.close();
                    HashHelpers.quadToRelative(startPath2, 14.0f, 21.0f, -4.0f, -1.0f);
                    startPath2.horizontalLineToRelative(4.0f);
                    startPath2.verticalLineToRelative(1.0f);
                    startPath2.close();
                    VectorIconBuilder.addPath(builder2, startPath2.nodes, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
                    imageVector = PhoneIcons.phoneIcon = builder2.build();
                }
            }
            long iconTint;
            if (active) {
                iconTint = glassColors.teal;
            } else {
                iconTint = glassColors.ink;
            }
            // Icon at 18 units inside the 36 box, tinted teal when active and ink otherwise, with
            // a null content description.
            IconKt.Icon(imageVector, null, ModifierSizing.size(modifierCompanion, 18.0f), iconTint, composer, 432, 0);
            // Closes the icon box; the column below is its sibling inside the inner row.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Column with weight 1 takes the inner row's remaining width and stacks title and
            // subtitle from the top.
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(CountOverflow.top, ColorKeys.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = DrawModifierKt.materializeModifier(composer, weight2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setCompositionLocals, composer, columnLocals);
            BuilderHelpers.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materializeModifier4);
            String titleText = threadItemData.title;
            CompositionLocal localAppTheme = UiLocals.LocalAppTheme;
            TextStyle bodyMedium = ((AppTheme) composer.consume(localAppTheme)).typography.bodyMedium;
            TextKt.Text(titleText, null, glassColors.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyMedium, composer, 0, 24576, 114682);
            // Subtitle style is bodySmall copied with 14 sp and 18 sp values, while the title uses
            // bodyMedium unchanged.
            TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(localAppTheme)).typography.bodySmall, 0L, TextUnitKt.sp(14), null, null, null, 0L, TextUnitKt.sp(18), null, null, 16646141);
            TextKt.Text(join, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            // The first endNode closes the column and the second the inner row, so the trailing
            // element below lands in the outer row.
            composer.endNode();
            composer.endNode();
            // Each branch has its own replace-group key, so switching between active and inactive
            // replaces the trailing element instead of reusing its slots.
            if (active) {
                composer.startReplaceGroup(-1572941580);
                // Active items show an 8-unit teal pill dot.
                BoxKt.Box(BackgroundKt.background(ClipKt.clip(ModifierSizing.size(modifierCompanion, 8.0f), Shapes.pill), glassColors.teal, shapeKey), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1572822013);
                // Remove label uses labelMedium with actionWeight, drawn in the risk color on a
                // pill whose panelBorder tint is alpha 0.1 on dark themes and 0.9 on light ones.
                TextStyle labelStyle = TextStyleSpec.copy(((AppTheme) composer.consume(localAppTheme)).typography.labelMedium, 0L, 0L, FontWeights.actionWeight, null, null, 0L, 0L, null, null, 16777211);
                long risk = glassColors.risk;
                // The click is labelled "Remove " plus the title and calls function0; the 16 and 9
                // padding comes after clip, background and clickable in the chain, so it enlarges
                // the tinted, tappable pill.
                TextKt.Text("Remove",
                        ColumnKt.paddingHV(ImageKt.clickableImage(BackgroundKt.background(ClipKt.clip(modifierCompanion, Shapes.pill), PackedColor.copyWith(glassColors.panelBorder, glassColors.isDark ? 0.1f : 0.9f, 0.0f, 0.0f, 0.0f, 14), shapeKey),
                        false, HashHelpers.concat("Remove ", title), new ClickableState(0), function0, 9), 16.0f, 9.0f), risk, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, ThreadItemUpdater receives the caller's original changed value
        // rather than dirty, together with both arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThreadItemUpdater((byte) 2, changed, threadItemData, function0));
        }
    }

    /** ThreadItem under the types its restart (LambdaWrapper kind 2) casts its arguments to. */
    public static final void ThreadItem(ThreadItemModel threadItem, Function0 onRemove, Composer composer, int changed) {
        // A ThreadItemModel that is not a ThreadItemData makes this cast throw ClassCastException.
        ThreadItem((ThreadItemData) threadItem, onRemove, composer, changed);
    }
}
