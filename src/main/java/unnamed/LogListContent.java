/*
 * Three composable content lambdas chosen by kind that share one captured list, palette and retry
 * action. Kind 1 draws a card whose content is a kind 0 lambda built from the same captures. Kind
 * 0 renders one error row with a Retry button per list entry. Any other kind renders a "Live"
 * header row with a terminal link, followed by up to five list lines or a placeholder when the
 * list is empty. Each branch defers to the composer, which may skip the whole body and jump to the
 * group's end.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LogListContent implements TriFunction {
    public final byte kind;
    public final List items;
    public final ColorPalette colors;
    public final Action onRetry;

    public LogListContent(List list, ColorPalette palette, Action retry, byte kindValue) {
        kind = kindValue;
        items = list;
        colors = palette;
        onRetry = retry;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        byte selector = kind;
        NodeFactory factory = UiNodeStatics.nodeConstructor;
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        UnitValue done = UnitValue.INSTANCE;
        ColorPalette palette = colors;
        List list = items;
        switch (selector) {
            case 0: {
                LayoutScope scope = (LayoutScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Composition is forced unless the flags equal 16 under the 0x11 mask. For
                // example, changed = 16 passes false and may skip, while changed = 17 passes true.
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative after overflowing past Integer.MAX_VALUE
                        // items, and that case throws.
                        if (index < 0) {
                            LayoutStatics.throwIndexOverflow();
                            throw null;
                        }
                        // Entries are cast to String, so a non-String element throws
                        // ClassCastException.
                        String name = (String) next;
                        // A divider goes between rows, not before the first one.
                        if (index > 0) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // rows with and without a divider apart across recompositions.
                            composer.startGroup(288660388);
                            Dividers.divider(0, composer);
                        } else {
                            composer.startGroup(358549931);
                        }
                        composer.endGroup(false);
                        // Each row fills the width and gets fixed padding, with its children
                        // centred vertically and arranged from the start.
                        UiModifier padded = ModifierStatics.padding(SizeModifiers.fillWidth(modifier, 1.0f), 16.0f, 10.0f, 12.0f, 10.0f);
                        VerticalAlign align = UiStatics.centerVertically;
                        RowMeasurePolicy policy = RowPolicies.rowPolicy(LayoutStatics.startArrangement, align, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNodeHolder.instance.getClass();
                        // The composer either creates a fresh node when inserting new content or
                        // reuses the existing one. The policy, locals, key hash and modifier are
                        // then applied to that node in this order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ShapeOutline.setNodeValue(UiStatics.measurePolicySetter, composer, policy);
                        ShapeOutline.setNodeValue(UiStatics.localsSetter, composer, locals);
                        Integer integer = hashCode;
                        ShapeOutline.setNodeValue(UiStatics.hashSetter, composer, integer);
                        ShapeOutline.updateCompositeHash(composer);
                        ShapeOutline.setNodeValue(UiStatics.modifierSetter, composer, materialized);
                        // For example, the name "build" produces "Couldn't read build's log."
                        String message = "Couldn't read " + name + "'s log.";
                        // The body style is copied with 14sp text on an 18sp line height.
                        TextStyling messageStyle = TextStyling.copy(((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(18), null, null, 16646141);
                        long errorColor = palette.errorColor;
                        // A weight of 1 with fill lets the message take the remaining width,
                        // pushing the Retry button to the row's end.
                        TextViews.text(message, new WeightModifier(1.0f, true), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131064);
                        Buttons.textButton("Retry", onRetry, null, false, null, 34.0f, composer, 196614, 28);
                        // Closes the node opened by startNode for this row.
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToEnd();
                }
                return done;
            }
            case 1: {
                CardScope cardScope = (CardScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                cardScope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The card fills the width inside its padding. Its content lambda is
                    // remembered under a fixed key and reuses the same list, palette and retry
                    // action.
                    Cards.card(SizeModifiers.fillWidth(ModifierStatics.paddingWithDefaults(modifier, 14.0f, 0.0f, 14.0f, 18.0f, 2), 1.0f), AppShapes.cardShape, new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f), null, ModifierStatics.rememberComposable(-178874767, new LogListContent(list, palette, onRetry, (byte) 0), composer), composer, 24966, 8);
                } else {
                    composer.skipToEnd();
                }
                return done;
            }

            default: {
                LayoutScope scope = (LayoutScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    VerticalAlign align = UiStatics.centerVertically;
                    // Header children sit 8 apart and are centred vertically.
                    RowMeasurePolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction((byte) 28)), align, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeHolder.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ShapeOutline.setNodeValue(UiStatics.measurePolicySetter, composer, policy);
                    ShapeOutline.setNodeValue(UiStatics.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    ShapeOutline.setNodeValue(UiStatics.hashSetter, composer, integer);
                    ShapeOutline.updateCompositeHash(composer);
                    ShapeOutline.setNodeValue(UiStatics.modifierSetter, composer, materialized);
                    VectorIcon icon = DrawStatics.liveIcon();
                    long iconColor = palette.iconColor;
                    IconViews.icon(icon, null, SizeModifiers.size(modifier, 18.0f), iconColor, composer, 432, 0);
                    LocalKey themeKey = ThemeLocals.localTheme;
                    TextStyling labelStyle = ((AppTheme) composer.consume(themeKey)).typography.label;
                    long textColor = palette.textColor;
                    TextViews.text("Live", new WeightModifier(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
                    TextStyling linkStyle = ((AppTheme) composer.consume(themeKey)).typography.link;
                    long mutedColor = palette.mutedColor;
                    // "Open terminal" is clipped to the chip shape, then made clickable, then
                    // padded by 4. A click invokes the same onRetry action as the Retry buttons.
                    TextViews.text("Open terminal", ModifierStatics.paddingAll(Clickables.clickable(ClipModifiers.clip(modifier, AppShapes.chipShape), false, null, new ClickRole(0), onRetry, 11), 4.0f), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 131064);
                    RowStatics.endRowWithSpacer(composer, true, modifier, 8.0f, composer);
                    // Distinct group keys for the empty and non-empty cases keep the composer's
                    // groups aligned when the list changes between them.
                    if (list.isEmpty()) {
                        composer.startGroup(-1158732870);
                        TextStyling captionStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
                        TextViews.text("Nothing to show yet.", null, palette.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startGroup(-1158659834);
                    }
                    composer.endGroup(false);
                    // Only the first five entries are shown, each styled at 13sp on a 19sp line
                    // height.
                    for (String line : (List<String>) ListStatics.take(list, 5)) {
                        TextStyling lineStyle = TextStyling.copy(((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.caption, 0L, TextUnits.sp(13), null, null, null, 0L, TextUnits.sp(19), null, null, 16646141);
                        TextViews.text(line, null, palette.textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, lineStyle, composer, 0, 24960, 110586);
                    }
                } else {
                    composer.skipToEnd();
                }
                return done;
            }
        }
    }
}
