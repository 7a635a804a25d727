/*
 * Draws two Compose pieces with manual composer bookkeeping: a theme card on a gradient background
 * and a Phone/Desktop toggle. Each function opens a restart group and folds per-argument change
 * flags into dirty masks. It then either emits its UI, or skips to the group end when every
 * argument reads unchanged and the composer allows skipping. The card fills in omitted arguments
 * from the $default bits, reads colors from the theme local and hands a remembered content lambda
 * to GradientBox.render with the shared presets. The toggle emits an outer row node and one
 * selectable child row per option. Both register a restart lambda that calls them again.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

public abstract class ThemePresets {
    /**
     * Two gradient stops, Mint and Peach, that renderThemeCard passes to GradientBox.render as the
     * background of every card.
     */
    public static final List presets = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.98f, 0.16f, 270.0f), new GradientStop(PaletteColor.Peach, 0.02f, 0.82f, 270.0f)});

    /**
     * Arguments from index 6 onward (isEnabled through perspectiveOverlay) may be omitted, and bit
     * n of $default marks argument n as absent, for example 64 for isEnabled and 8192 for
     * perspectiveOverlay. $changed carries the caller's change flags for the first ten arguments
     * and $changed1 for the last five, with three bits per argument.
     */
    public static final void renderThemeCard(String title, boolean isSelected, Function1 onSelect, String subtitle, final Function0 onLongClick, Function0 onAccessibility, boolean isEnabled, boolean isHighlighted, int iconResId, Function0 onIconClick, final Function0 onExtraAction, Function0 onNeutralClick, final String footerLabel, BinaryFunction perspectiveOverlay, final Function2 content, Composer $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty;
        int $dirty1;
        int $dirty2;
        int $dirty3;
        int i = $default;
        // These calls throw NullPointerException at once if onSelect, subtitle or onLongClick is
        // null.
        onSelect.getClass();
        subtitle.getClass();
        onLongClick.getClass();
        // This key must pair with endRestartGroup below, which both the emitting path and the
        // skipping path reach.
        $composer.startRestartGroup(-1481280499);
        // A slot is probed only when the caller left its bits at zero; then 4 means changed and 2
        // means unchanged, shifted three bits per argument (32/16 for isSelected, 256/128 for
        // onSelect and so on).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(subtitle) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onAccessibility) ? 131072 : 65536;
        }
        // An omitted argument gets both bits (524288 | 1048576 = 1572864), so it contains the
        // unchanged bit and never blocks skipping.
        if ((i & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(isEnabled) ? 1048576 : 524288;
        }
        if ((i & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(isHighlighted) ? 8388608 : 4194304;
        }
        if ((i & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(iconResId) ? 67108864 : 33554432;
        }
        if ((i & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(onIconClick) ? 536870912 : 268435456;
        }
        // onExtraAction is the first slot of $changed1, so its flags restart at 2, 4 and 6.
        if ((i & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else {
            $dirty1 = $changed1 | ($composer.changedInstance(onExtraAction) ? 4 : 2);
        }
        $dirty2 = $dirty1;
        if ((i & 2048) != 0) {
            $dirty2 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty2 |= $composer.changedInstance(onNeutralClick) ? 32 : 16;
        }
        if ((i & 4096) != 0) {
            $dirty3 = $dirty2 | 384;
        } else {
            $dirty3 = $dirty2 | ($composer.changed(footerLabel) ? 256 : 128);
        }
        if ((i & 8192) != 0) {
            $dirty3 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty3 |= $composer.changedInstance(perspectiveOverlay) ? 2048 : 1024;
        }
        boolean enabled;
        boolean selected;
        int icon;
        Function0 onIconClick2;
        Function0 onExtraAction2;
        Function0 onNeutralClick2;
        String footer;
        BinaryFunction perspective;
        // 306783379 selects bit 0 plus the unchanged bit of each of the ten slots (2, 16, 128 and
        // so on up to 268435456), and equality with 306783378 means all ten are unchanged and bit
        // 0 is clear. 9363 and 9362 test the five $changed1 slots the same way. Any changed slot,
        // or a composer that refuses to skip, runs the body.
        if (($dirty & 306783379) != 306783378 || ($dirty3 & 9363) != 9362 || !$composer.getSkipping()) {
            // Defaults for omitted arguments are false, false, 0, null for the three callbacks and
            // the footer, and DefaultContent.EMPTY for the overlay. For example, $default = 64 |
            // 4096 gives enabled false and footer null, and the other arguments keep their passed
            // values.
            enabled = (i & 64) != 0 ? false : isEnabled;
            selected = (i & 128) != 0 ? false : isHighlighted;
            icon = (i & 256) != 0 ? 0 : iconResId;
            onIconClick2 = (i & 512) != 0 ? null : onIconClick;
            onExtraAction2 = (i & 1024) != 0 ? null : onExtraAction;
            onNeutralClick2 = (i & 2048) != 0 ? null : onNeutralClick;
            footer = (i & 4096) != 0 ? null : footerLabel;
            perspective = (i & 8192) != 0 ? DefaultContent.EMPTY : perspectiveOverlay;
            // The cast requires UiLocals.localTheme to provide an AppTheme; only its colors are
            // used by the card.
            ThemeColors colors = ((AppTheme) $composer.consume(UiLocals.localTheme)).colors;
            FillSpec shared$iv = LayoutModifiers.fillWidth;
            // The content lambda is remembered under its own key and captures the resolved values;
            // it receives both the raw isSelected and the resolved highlighted flag.
            ComposableLambda cardContent = UiHelpers.rememberLambda(-1308047373, new ThemeCardContent(isSelected, onSelect, perspective, footer, colors, onLongClick, onIconClick2, selected, title, onExtraAction2, content, icon, onNeutralClick2, enabled, subtitle, onAccessibility), $composer);
            GradientBox.render(shared$iv, presets, cardContent, $composer, 438, 0);
        } else {
            // Skipping leaves the earlier output in place, and the passed arguments are kept
            // unchanged for the restart lambda.
            $composer.skipToGroupEnd();
            enabled = isEnabled;
            selected = isHighlighted;
            icon = iconResId;
            onIconClick2 = onIconClick;
            onExtraAction2 = onExtraAction;
            onNeutralClick2 = onNeutralClick;
            footer = footerLabel;
            perspective = perspectiveOverlay;
        }
        // The restart lambda gets the resolved values together with the original $changed,
        // $changed1 and $default, so omitted arguments resolve the same way when the card runs
        // again.
        ScopeUpdateScope t = $composer.endRestartGroup();
        if (t != null) {
            // Re-runs this card with the same arguments on recomposition.
            t.updateScope(new ThemeCardRestart(title, isSelected, onSelect, subtitle, onLongClick, onAccessibility, enabled, selected, icon, onIconClick2, onExtraAction2, onNeutralClick2, footer, perspective, content, $changed, $changed1, $default));
        }
    }

    /**
     * Its parameter order differs from renderThemeCard. $dirty probes all three arguments without
     * checking the caller's bits first: 4/2 for isSelected, 32/16 for onSelect and 256/128 for
     * modifier, ORed with $changed.
     */
    public static final void renderDeviceToggle(int $changed, Function1 onSelect, Composer $composer, Modifier modifier, boolean isSelected) {
        boolean selected;
        // These four setters are applied to each emitted layout node in the order measure policy,
        // local map, key hash, modifier.
        Function2 uiKey = ColorKeys.modifierSetter;

        Function2 elementKey = ColorKeys.keyHashSetter;

        Function2 densityKey = ColorKeys.localMapSetter;

        Function2 layoutKey = ColorKeys.policySetter;

        // The rectangle shape is used as the background shape for the track and for each option,
        // each drawn after clipping to the rounded shape.
        Shape shared$iv = UiHelpers.rectangle;

        $composer.startRestartGroup(-1675578155);
        int $dirty = $changed | ($composer.changed(isSelected) ? 4 : 2) | ($composer.changedInstance(onSelect) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        // 147 selects bit 0 and the unchanged bits 2, 16 and 128; equality with 146 means all
        // three arguments are unchanged.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            ThemeColors colors = ((AppTheme) $composer.consume(UiLocals.localTheme)).colors;
            Modifier modifier2 = LayoutModifiers.paddingVertical(modifier, 38.0f);

            Shape shape = Shapes.rounded;
            Modifier clipped$iv = GitPanelUtils.clipToShape(modifier2, shape);
            long color$iv = Color2.White;
            boolean isDark = colors.isDark;
            long onPrimary = colors.onPrimary;
            long primary = colors.primary;
            // The track is a white overlay at alpha 0.08 on dark themes and 0.5 on light ones. It
            // is clipped to the rounded shape and gets an outline border of width 1 and an inner
            // padding of 3.
            float colorAlpha$iv = isDark ? 0.08f : 0.5f;
            long fill$iv = Color2.copy(color$iv, colorAlpha$iv, 0.0f, 0.0f, 0.0f, 14);
            Modifier background$iv = Backgrounds.background(clipped$iv, fill$iv, shared$iv);
            Modifier border$iv = ModifierOps.border(background$iv, 1.0f, colors.outline, shape);
            Modifier padding$iv = UiHelpers.padding(border$iv, 3.0f);
            // selectableGroup marks the padded track as one group of selectable options for
            // accessibility.
            Modifier group$iv = ComposerSetters.selectableGroup(padding$iv);

            MeasurePolicy spread = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(2.0f, true, new Logger2((byte) 28)), ColorKeys.rowAlignment, $composer, 6);
            // The key hash, local map and materialized modifier are read before the node opens, so
            // they describe this call site and are then written into the node.
            int compositeKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ModifierOps.materialize($composer, group$iv);
            Constants2.Companion.getClass();

            // On first composition, while inserting, a new layout node is created, and later
            // compositions reuse it; the four setters run in both cases.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 factory$iv = NodeFactories.layoutNode;
            if (inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(layoutKey, $composer, spread);
            ComposerSetters.set(densityKey, $composer, localMap$iv);
            BuilderHelpers.setKeyHash(compositeKeyHash$iv, $composer, elementKey, $composer);
            ComposerSetters.set(uiKey, $composer, materialized$iv);
            // The option rows sit in their own replace group, which is closed before the outer
            // node ends.
            $composer.startReplaceGroup(521638502);
            // Phone (false) comes before Desktop (true), so Phone renders first.
            Pair[] options = new Pair[2];
            options[0] = new Pair(Boolean.FALSE, "Phone");
            options[1] = new Pair(Boolean.TRUE, "Desktop");
            for (Pair option : (List<Pair>) CountOverflow.listOf(options)) {
                boolean optionSelected = (Boolean) option.first;
                String label = (String) option.second;
                // An option is selected when its Boolean equals isSelected, so isSelected true
                // highlights Desktop and false highlights Phone.
                if (optionSelected == isSelected) {
                    selected = true;
                } else {
                    selected = false;
                }
                Modifier shared$iv2 = LayoutModifiers.verticalFill;

                Modifier clipped$iv2 = GitPanelUtils.clipToShape(shared$iv2, Shapes.rounded);
                // The selected option fills with the theme primary color; the other stays
                // transparent so the track shows through.
                long color$iv2 = selected ? primary : Color2.Transparent;
                Modifier background$iv2 = Backgrounds.background(clipped$iv2, color$iv2, shared$iv);
                ClickableState clickableState$iv = new ClickableState(4);
                // Each iteration reads its own remembered slot in order. The callback is rebuilt
                // when the onSelect slot reads changed (bits equal 32), when this option's Boolean
                // changed, or when the slot still holds ComposerEmpty.EMPTY; otherwise the stored
                // instance is reused.
                boolean invalid$iv = (($dirty & 112) == 32) | $composer.changed(optionSelected);
                Object it$iv$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv$iv == ComposerEmpty.EMPTY) {
                    it$iv$iv = new ToggleCallback(onSelect, optionSelected, (byte) 1);
                    $composer.updateRememberedValue(it$iv$iv);
                }
                Modifier modifier3 = Coroutines.selectable(background$iv2, selected, false, clickableState$iv, (Function0) it$iv$iv, 10);

                float horizontal$iv = 16.0f;
                // Sixteen units of horizontal padding for the option row; the same value pads the
                // icon below.
                Modifier rowModifier$iv = UiHelpers.paddingSymmetric(modifier3, horizontal$iv, 0.0f, 2);

                Alignment.Vertical itemAlignment = ColorKeys.itemAlignment;
                MeasurePolicy rowPolicy$iv = BoxMeasurePolicies.rowPolicy(CountOverflow.defaultArrangement, itemAlignment, $composer, 48);
                int compositeKeyHash$iv2 = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized$iv2 = ModifierOps.materialize($composer, rowModifier$iv);
                Constants2.Companion.getClass();

                // The option row runs the same create-or-reuse and four-setter sequence as the
                // outer node.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set(layoutKey, $composer, rowPolicy$iv);
                ComposerSetters.set(densityKey, $composer, localMap$iv2);
                BuilderHelpers.setKeyHash(compositeKeyHash$iv2, $composer, elementKey, $composer);
                ComposerSetters.set(uiKey, $composer, materialized$iv2);
                ImageVector icon;
                // Desktop uses Surface2.desktopIcon(). Phone uses a smartphone vector kept in the
                // static IconCache.smartphone field, which is built only when a composition finds
                // that field null.
                if (optionSelected) {
                    icon = Surface2.desktopIcon();
                } else {
                    icon = IconCache.smartphone;
                    if (icon == null) {
                        // Builds the outlined smartphone icon once and caches it.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(Color2.Black);
                        VectorPath path = PathStarter.startPath(17.0F, 1.01F, 7.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(3.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        path.close();
                        // This second subpath traces the inner rectangle from (7,5) to (17,19).
                        path.moveTo(17.0F, 19.0F);
                        path.horizontalLineTo(7.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.build();
                        IconCache.smartphone = icon;
                    }
                }
                // The icon and the label both invert on selection: onPrimary over the primary
                // fill, primary over the transparent one.
                long tint = selected ? onPrimary : primary;

                Modifier base = ArrangementKeys.INSTANCE;
                IconRenderer.render(icon, null, LayoutModifiers.padding(base, horizontal$iv), tint, $composer, 432, 0);
                Modifier modifier4 = LayoutModifiers.paddingHorizontal(base, 8.0f);
                Spacers.spacer($composer, modifier4);

                // The label uses the theme body style copied with a 15 sp font size, in the same
                // selection color as the icon.
                TextLabel.render(label, null, selected ? onPrimary : primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, TextAppearance.copy(((AppTheme) $composer.consume(UiLocals.localTheme)).typography.body, 0L, TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 16777213), $composer, 0, 24576, 114682);
                // This closes the option's row node; the outer row node is closed after the loop
                // and replace group.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope t = $composer.endRestartGroup();
        if (t != null) {
            // On restart the toggle runs again through ComposeLambda5 with selector 7, carrying
            // isSelected, onSelect, modifier and the original $changed.
            t.updateScope(new ComposeLambda5(isSelected, onSelect, modifier, $changed, (byte) 7));
        }
    }
}
