/*
 * Packs many small two-argument callbacks into one class and picks the body by the id byte set at
 * construction. Most ids are composable bodies that take a composer and a changed-flags int; they
 * emit content when shouldExecute allows it and otherwise skip to the end of the group. The other
 * ids set modifier or alignment fields on layout nodes, encode a held Mold or Line as JSON,
 * flatten map entries into a list, or append items to a comma-separated string. Bodies that
 * produce no value return the Unit instance.
 */
package unnamed;

import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.Mold;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Map;

public final class ComposeLambdaSwitch implements BinaryFunction {
    /**
     * Selects the branch in invoke; any value other than 0 to 28 falls through to the default
     * "Share this change" body.
     */
    public final byte id;

    // This constructor always selects variant 1
    public ComposeLambdaSwitch(int ignored) {
        this.id = 1;
    }

    /**
     * Each branch casts obj and obj2 without checking, so callers must pass the argument types
     * that match the id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String empty = "";
        UnitValue unit = UnitValue.INSTANCE;
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // The composer decides through shouldExecute whether to run the group. It is given
                // bit 0 of flags and whether the low two bits differ from 2.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Sizing bothFill = LayoutModifiers.bothFill;
                    Background background = BoxSupport.boxPolicy(ColorKeys.topStart, false);
                    // The composite key hash is stored on the new node through hashKey.
                    int keyHash = Long.hashCode(composer.currentKey);
                    LocalMap locals = composer.getCompositionContext();
                    ComposeModifier modifier = ModifierSupport.materialize(composer, bothFill);
                    // After startNode, the node is created while inserting or reused otherwise.
                    // The setters then write its properties before endGroup closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ColorKeys.modifierKey, composer, background);
                    ComposerSetters.set(ColorKeys.compositionKey, composer, locals);
                    ComposerSetters.set(ColorKeys.hashKey, composer, Integer.valueOf(keyHash));
                    ComposerSetters.commit(composer);
                    ComposerSetters.set(ColorKeys.layoutKey, composer, modifier);
                    ScreenComposables.BackgroundWithBorder(0, composer);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                // Passes updateChangedFlags(1) as the changed flags and ignores obj2.
                AppNavKt.EmptyDetailPane(BitUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 2: {
                ((ModifierTarget) obj).modifier = (ModifierHolder) obj2;
                return unit;
            }
            case 3: {
                ((ModifierTarget) obj).alignment = (BoxAlignment) obj2;
                return unit;
            }
            case 4: {
                // A null Mold yields the empty string instead of JSON; case 5 applies the same
                // rule to Line.
                WritableValue mold = (WritableValue) obj2;
                Mold value = (Mold) mold.getValue();
                return value != null ? ModelsKt.getHmpJson().encodeToString((PayloadSerializer) Mold.Companion.serializer(), value) : empty;
            }
            case 5: {
                WritableValue line = (WritableValue) obj2;
                Line value2 = (Line) line.getValue();
                return value2 != null ? ModelsKt.getHmpJson().encodeToString((PayloadSerializer) Line.Companion.serializer(), value2) : empty;
            }
            case 6: {
                Callback2 callback2 = (Callback2) obj2;
                ArrayList result = new ArrayList();
                // Each entry adds its key and then its value, so {a=1, b=2} becomes the flat list
                // [a, 1, b, 2] in entry order.
                for (Map.Entry entry : (Iterable<Map.Entry>) callback2.entries) {
                    ListAppender.addAll(CountOverflow.listOf(new String[]{(String) entry.getKey(), (String) entry.getValue()}), result);
                }
                return result;
            }
            case 7: {
                ((ColumnNode) obj).modifier = (ModifierHolder) obj2;
                return unit;
            }
            case 8: {
                ((ColumnNode) obj).horizontalAlignment = ((HorizontalAlignmentHolder) obj2).value;
                return unit;
            }
            case 9: {
                ((ColumnNode) obj).verticalAlignment = ((VerticalAlignmentHolder) obj2).value;
                return unit;
            }
            case 10: {
                // Step of a string fold. An empty accumulator returns the item's text alone;
                // otherwise ", " and the item are appended. For example, "" then x then y gives
                // "x, y".
                String acc = (String) obj;
                LifecycleScope s = (LifecycleScope) obj2;
                if (acc.length() == 0) {
                    return s.toString();
                }
                String combined = new StringBuilder(acc).append(", ").append(s).toString();
                return combined;
            }
            case 11: {
                String acc2 = (String) obj;
                // Applies the same joining rule as case 10 to Descriptor items.
                Descriptor d = (Descriptor) obj2;
                if (acc2.length() == 0) {
                    return d.toString();
                }
                String combined2 = new StringBuilder(acc2).append(", ").append(d).toString();
                return combined2;
            }
            case 12: {
                StringBuilder sb = (StringBuilder) obj;
                Callback3 action = (Callback3) obj2;
                // The separator is added only once the builder holds more than one character. A
                // builder holding "[" therefore becomes "[a" and then "[a, b", and the same
                // builder is returned.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(action);
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 13 to 16 and 23 to 29 each emit one fixed label or icon under the same
                    // run-or-skip check.
                    TextComposables.text("Agent info", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Keyboard shortcuts", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Open terminal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Reconnect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The zone and Instant.now() are read on every run of this group, so the
                    // summary reflects the time of the latest composition.
                    ClockZone zone = ListUpdater.currentContext();
                    Instant timestampUtc = Instant.now();
                    StatusSummaryUi.launchMainActivity(zone, timestampUtc, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // Cases 18 to 21 only handle skipping; when the group runs, they emit nothing.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) obj;
                // This branch skips only when the low two bits equal 2 and the composer reports
                // that it is skipping; otherwise it returns without emitting anything.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Allow this high-risk action?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Send it again?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Ask the agent about this change", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposables.icon(ThrowableUtils.askIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Copy this change", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposables.icon(ChangeIcons.copyIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.text("Share this change", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the branch selector that invoke switches on.
     */
    public ComposeLambdaSwitch(byte id) {
        this.id = id;
    }
}
