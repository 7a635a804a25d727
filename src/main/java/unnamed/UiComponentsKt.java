/*
 * Renders three small Jetpack Compose building blocks by hand against the Composer: a circular
 * agent badge, a section header row and a page header column, plus two vector icons built once at
 * class load. Each composable follows the same sequence. It opens a restart group and folds
 * parameter change checks into a dirty bit set, then either skips or resolves defaults. It then
 * reads colours from the theme composition local, emits one layout node with its text children,
 * and closes the group. Finally it registers a lambda that reruns the call with the same arguments
 * on recomposition. The three wrapper methods at the end forward unchanged to these composables.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; callers use the composables and icon fields directly without an
 * instance.
 */
public abstract class UiComponentsKt {

    /**
     * Built once in the static initializer from one parsed path and shared by every caller.
     */
    public static final ImageVector CubeIcon;
    /**
     * Built from two parsed paths, each painted with its own fixed colour.
     */
    public static final ImageVector BubbleIcon;

    /**
     * Draws a coloured circle with the harness label centred in it. Change-bit slots are
     * agentHarness (0), size (1, default bit 2), dimmed (2, default bit 4) and ring (3, default
     * bit 8).
     */
    public static final void AgentBadge(AgentHarness agentHarness, float size, boolean dimmed, PackedColor ring, Composer composer, int changed, int defaults) {
        // Throws NullPointerException when agentHarness is null, before any group is opened.
        agentHarness.getClass();
        composer.startRestartGroup(-1811506208);
        // Slot 0 change bits: 4 means changed and 2 means same; comparing the ordinal keeps the
        // check to an int.
        int dirty = changed | (composer.changed(agentHarness.ordinal()) ? 4 : 2);
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            // A defaulted parameter is marked static (both bits set) so it never forces
            // recomposition, and the value the caller passed for it is ignored.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int dimmedDefault = defaults & 4;
        if (dimmedDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(dimmed) ? 256 : 128;
        }
        int ringDefault = defaults & 8;
        PackedColor actualRing = ring;
        if (ringDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(ring) ? 2048 : 1024;
        }
        // 1171 picks the force bit plus the low "same" bit of each of the four slots. The body is
        // skipped only when all four are same or static, force is clear and the composer allows
        // skipping. Example: all unchanged gives 2|16|128|1024 = 1170, so with skipping on,
        // control jumps to skipToGroupEnd.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (sizeDefault != 0) {
                // Defaults are applied only here, after the skip test, so a skipped call never
                // touches them.
                size = 28.0f;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            if (ringDefault != 0) {
                actualRing = null;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier base = BaseModifier.INSTANCE;
            Modifier sized = LayoutModifiers.size(base, size);
            // Clips the sized box to a circle and fills it with the harness colour at alpha 0.45
            // when dimmed, 1 otherwise. The ring border is appended only when a ring colour is
            // present.
            Modifier badge = BackgroundKt.background(ClipModifiers.clip(sized, ShapeDefaults.circle), Color2.copy(AgentColors.colorFor(agentHarness, composer), dimmed ? 0.45f : 1.0f, 0.0f, 0.0f, 0.0f, 14), ModifierHelpers.rectangle)
                    .then(actualRing != null ? ModifierOps.border(base, 2.0f, actualRing.value, ShapeDefaults.circle) : base);
            // A centred box policy, so the single label child sits in the middle of the circle.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(NodeKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, badge);
            UiNodes.companion.getClass();
            // startNode is followed by createNode on first composition, or useNode when
            // recomposing an existing node. The setters below must run between this call and
            // endNode so the node receives its policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicySetter, composer, boxPolicy);
            NodeUpdater.set(NodeKeys.localMapSetter, composer, localMap);
            NodeUpdater.set(NodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeKeys.modifierSetter, composer, materialized);
            String label = agentHarness.label;
            // The label is white except for one harness on a dark theme, which uses the theme's
            // contrast text colour instead.
            long textColor = agentHarness == AgentHarness.Claude && glassColors.dark ? glassColors.contrastText : Color2.White;
            FontFamily monospace = FontFamilies.monospace;
            FontWeight bold = FontWeights.Bold;
            // Font size scales with the badge: the default 28 gives 0.43 × 28 = 12.04.
            TextBlocks.text(label, null, textColor, TextUnits.pack(0.43f * size, 4294967296L), bold, monospace, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261930);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
        // the lambda stores the resolved arguments with the original changed and defaults flags,
        // so a restart replays this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentBadgeLambda(agentHarness, size, dimmed, actualRing, changed, defaults));
        }
    }

    /**
     * Emits a full-width row with the upper-cased title on the left and an optional trailing text
     * on the right. Change-bit slots follow title (0), modifier (1, default bit 2) and trailing
     * (2, default bit 4), not the Java parameter order.
     */
    public static final void SectionHeader(int changed, int defaults, Composer composer, Modifier modifier, String title, String trailing) {
        composer.startRestartGroup(1962524926);
        int dirty;
        // Slot bits already supplied by the caller are used as they are; title is compared only
        // when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        String actualTrailing = trailing;
        if (trailingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(trailing) ? 256 : 128;
        }
        Modifier actualModifier;
        // 147 covers the force bit and the low bit of the three slots; skipping needs all three to
        // be same or static and force to be clear.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = BaseModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier rowModifier = LayoutModifiers.fillMaxWidth(actualModifier, 1.0f);
            Alignment.Vertical centerVertically = NodeKeys.centerVertically;
            // spaceBetween pushes the trailing text to the far end, and vertical centring aligns
            // the two texts, which use different styles.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            UiNodes.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicySetter, composer, rowPolicy);
            NodeUpdater.set(NodeKeys.localMapSetter, composer, localMap);
            NodeUpdater.set(NodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeKeys.modifierSetter, composer, materialized);
            // Locale.ROOT keeps upper-casing independent of the device locale.
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle sectionLabel = TextStyles.sectionLabel;
            long secondary = glassColors.secondaryText;
            // A weight of 1 with fill lets the title take the width left over after the trailing
            // text.
            TextBlocks.text(upperCase, new WeightModifier(1.0f, true), secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionLabel, composer, 0, 12582912, 131064);
            if (actualTrailing != null) {
                // Distinct replace-group keys for the present and absent cases keep the composer
                // from reusing the trailing text's slots when it toggles on or off.
                composer.startReplaceGroup(-294410884);
                TextStyle trailingStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.label, 0L, 0L, FontWeights.Normal, null, null, 0L, 0L, null, null, 16777211);
                // dirty >> 6 & 14 moves trailing's slot-2 bits into the child's slot 0, so the
                // text call can skip when trailing is unchanged.
                TextBlocks.text(actualTrailing, null, glassColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, trailingStyle, composer, dirty >> 6 & 14, 0, 131066);
            } else {
                composer.startReplaceGroup(-294314784);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On skip, the caller's modifier is kept for the restart lambda.
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambda(title, actualModifier, actualTrailing, changed, defaults));
        }
    }

    /**
     * Emits a padded column with the title in the theme's accent colour and an optional secondary
     * subtitle below it. Slots are title (0), subtitle (1) and modifier (2, default bit 4).
     * Subtitle has no default, so null must be passed explicitly to omit it.
     */
    public static final void PageHeader(int changed, int defaults, Composer composer, Modifier modifier, String title, String subtitle) {
        composer.startRestartGroup(-915147518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier base = BaseModifier.INSTANCE;
            Modifier actualModifier;
            if (modifierDefault != 0) {
                actualModifier = base;
            } else {
                actualModifier = modifier;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier padded = ModifierHelpers.padding(actualModifier, 24.0f, 28.0f, 24.0f, 22.0f);
            // Children are spaced 10 apart and start-aligned.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new ArrangementAlignment((byte) 28)), NodeKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, padded);
            UiNodes.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicySetter, composer, columnPolicy);
            NodeUpdater.set(NodeKeys.localMapSetter, composer, localMap);
            NodeUpdater.set(NodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeKeys.modifierSetter, composer, materialized);
            TextStyle textStyle = TextStyles.heading;
            long accent = glassColors.accent;
            // The semantics lambda is created once and stored in the slot table. Later
            // recompositions therefore pass the same instance, and the semantics modifier does not
            // change.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.VALUE) {
                remembered = new UiActionFunction((byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Modifier titleModifier = SemanticsModifiers.semantics(base, false, (Function1) remembered);
            // Reassigning modifier to the resolved value lets the restart lambda below capture it;
            // when the body is skipped, the parameter keeps the caller's value.
            modifier = actualModifier;
            // dirty & 14 forwards title's own slot bits as the child's slot 0.
            TextBlocks.text(title, titleModifier, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 12582912, 131064);
            if (subtitle != null) {
                composer.startReplaceGroup(-2045703525);
                TextStyle bodyStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.body;
                // dirty >> 3 & 14 shifts subtitle's slot-1 bits down to slot 0 for the child text.
                TextBlocks.text(subtitle, null, glassColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 14, 0, 131066);
            } else {
                composer.startReplaceGroup(-2045646826);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambda(title, subtitle, finalModifier, changed, defaults));
        }
    }

    static {
        // Each icon is built once when the class loads. Each path string is parsed into nodes, a
        // null node list falls back to an empty list, and the nodes are added to a builder with 24
        // by 24 dimensions.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Cube", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        int fillType = VectorPaths.defaultFillType;
        PathParser pathParser = new PathParser((byte) 14);
        pathParser.parsePathData("M21 8a2 2 0 0 0-1-1.73l-7-4a2 2 0 0 0-2 0l-7 4A2 2 0 0 0 3 8v8a2 2 0 0 0 1 1.73l7 4a2 2 0 0 0 2 0l7-4A2 2 0 0 0 21 16ZM3.3 7l8.7 5 8.7-5M12 22V12");
        List list = (ArrayList) pathParser.nodes;
        // Guards against a parser that produced no node list, so addPath always receives a list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The single path is painted with a solid black brush at width 2.
        VectorIconBuilder.addPath(imageVectorBuilder, list, null, SolidColorBrush.of(Color2.Black), 2.0f, 1, 1, 0.0f, 15454);
        CubeIcon = imageVectorBuilder.build();
        VectorIconBuilder imageVectorBuilder2 = new VectorIconBuilder("DroidttyBubble", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathParser pathParser2 = new PathParser((byte) 14);
        pathParser2.parsePathData("M4 5h16a1 1 0 0 1 1 1v10a1 1 0 0 1-1 1h-9l-4 3v-3H4a1 1 0 0 1-1-1V6a1 1 0 0 1 1-1z");
        List list2 = (ArrayList) pathParser2.nodes;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        // The first bubble path is drawn at width 1.6 with its own fixed colour; the second path
        // below uses another colour, so the two parts stay visually distinct.
        VectorIconBuilder.addPath(imageVectorBuilder2, list2, null, SolidColorBrush.of(BackgroundKt.colorOf(4287613371L)), 1.6f, 0, 1, 0.0f, 15710);
        PathParser pathParser3 = new PathParser((byte) 14);
        pathParser3.parsePathData("m7.5 9 2.5 2-2.5 2M12 13h4");
        List list3 = (ArrayList) pathParser3.nodes;
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        VectorIconBuilder.addPath(imageVectorBuilder2, list3, null, SolidColorBrush.of(BackgroundKt.colorOf(4292273889L)), 1.6f, 1, 1, 0.0f, 15454);
        BubbleIcon = imageVectorBuilder2.build();
    }

    // The computer card's names (ConnectionStatusContent) for the page header, the section header and the agent badge.
    public static final void header(int changed, int defaults, Composer composer, Modifier modifier, String title, String subtitle) {
        // Forwards changed and defaults untouched, so callers must use PageHeader's slot and
        // default-bit layout.
        PageHeader(changed, defaults, composer, modifier, title, subtitle);
    }

    /**
     * Forwards the same way as header, using SectionHeader's layout: title in slot 0, modifier
     * default bit 2, trailing default bit 4.
     */
    public static final void sectionTitle(int changed, int defaults, Composer composer, Modifier modifier, String title, String trailing) {
        SectionHeader(changed, defaults, composer, modifier, title, trailing);
    }

    /**
     * Identical to AgentBadge, including its default bits for size, dimmed and ring.
     */
    public static final void ProviderBadge(AgentHarness agentHarness, float size, boolean dimmed, PackedColor ring, Composer composer, int changed, int defaults) {
        AgentBadge(agentHarness, size, dimmed, ring, composer, changed, defaults);
    }
}
