/*
 * A Compose column-content lambda for a pairing screen with two layouts, picked by which
 * constructor built it. Mode 0 emits a row holding a box of three overlapping agent icons and a
 * caption, then a "Get started" button and a text button for an existing code. Mode 1 emits a
 * "Scan code" button with an icon and a text button for pasting a link. Both modes add a demo text
 * button only when onDemo is non-null. Mode 0 builds its layout nodes by hand, so every
 * startReusableNode must be matched by an endNode in order.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;

public final class PairingScreenLambda implements Function3 {
    /**
     * onPair feeds the primary button in both modes, and onEnterCode feeds the secondary text
     * button.
     */
    public final Function0 onPair;
    public final Function0 onEnterCode;
    public final Function0 onDemo;
    public final PairingColors resources;
    public final byte mode;

    /**
     * Passing onDemo before the colours selects mode 0; the two constructors differ only in
     * parameter order.
     */
    public PairingScreenLambda(Function0 c1, Function0 c2, Function0 b0, PairingColors a0) {
        this.mode = 0;
        this.onPair = c1;
        this.onEnterCode = c2;
        this.onDemo = b0;
        this.resources = a0;
    }

    /**
     * Passing the colours before onDemo selects mode 1.
     */
    public PairingScreenLambda(Function0 c1, Function0 c2, PairingColors a0, Function0 b0) {
        this.mode = 1;
        this.onPair = c1;
        this.onEnterCode = c2;
        this.resources = a0;
        this.onDemo = b0;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        switch (this.mode) {
            case 0:
                Function2 setModifier = UiNodeDefaults.SET_MODIFIER;
                Function2 setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                Function2 setLocals = UiNodeDefaults.SET_LOCALS;
                Function2 setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                Alignment topStart = ColorKeys.TOP_START;
                // Content is emitted unless (changed & 17) equals 16 and the composer is skipping;
                // in that case skipToGroupEnd keeps the previous output.
                if ((((Integer) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
                    Modifier root = ModifierRoot.INSTANCE;
                    Modifier rowModifier = PaddingModifiers.padding(root, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Alignment.Vertical centerVertically = ColorKeys.CENTER_VERTICALLY;
                    // Row children are spaced 10 apart and centred vertically.
                    MeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(10.0f, true, new AlignmentLambda((byte) 28)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposeNodes.COMPANION.getClass();
                    // Each node follows one sequence: start it, create it while inserting or reuse
                    // the existing one, set the measure policy, locals, key hash and modifier,
                    // emit its children, then call endNode.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    CompositeKeys.setKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // A 68 by 28 box contains the stacked icons.
                    Modifier boxModifier = SizeModifiers.height(SizeModifiers.width(root, 68.0f), 28.0f);
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    CompositeKeys.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    // The replace group wraps the icon loop, keeping its slots apart from the
                    // sibling content.
                    composer.startReplaceGroup(-2094422182);
                    AgentKind[] agents = new AgentKind[3];
                    AgentKind codex = AgentKind.Codex;
                    AgentKind openCode = AgentKind.OpenCode;
                    agents[0] = AgentKind.Claude;
                    agents[1] = codex;
                    agents[2] = openCode;
                    // The agents are always shown in the order Claude, Codex, OpenCode.
                    Iterator iterator = CommonUtils.listOf(agents).iterator();
                    int index = 0;
                    // Agent icons overlap, each shifted 20 to the right
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index can only go negative through int overflow, which three items
                        // cannot reach.
                        if (index < 0) {
                            CommonUtils.throwIndexOverflow();
                            throw null;
                        }
                        AgentKind agent = (AgentKind) next;
                        // The x offset is index * 20, giving 0, 20 and 40, so the icons overlap
                        // inside the 68-wide box.
                        Modifier iconModifier = LayoutKit.offset(root, index * 20, 0.0f, 2);
                        MeasurePolicy iconPolicy = BoxLayout.boxPolicy(topStart, false);
                        int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
                        ComposeNodes.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, iconPolicy);
                        NodeUpdater.set(setLocals, composer, iconLocals);
                        CompositeKeys.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, iconMaterialized);
                        // Every icon is tinted with the same iconTint colour.
                        long tint = this.resources.iconTint;
                        PairingWidgets.agentIcon(agent, 0.0f, false, new ColorValue(tint), composer, 0, 6);
                        // Closes the icon's own box node, keeping the loop's nodes balanced on
                        // each pass.
                        composer.endNode();
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // Closes the 68 by 28 box; the caption that follows becomes the row's next
                    // child.
                    composer.endNode();
                    // Copies the theme's bodySmall style with the caption font weight.
                    TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.THEME)).typography.bodySmall, 0L, 0L, FontWeights.CAPTION_WEIGHT, null, null, 0L, 0L, null, null, 16777211);
                    long j = this.resources.mutedColor;
                    TextComposable.text("Pairs with your computer in about a minute", null, j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 6, 24576, 114682);
                    // Closes the row, so the buttons below are emitted as column children.
                    composer.endNode();
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f);
                    ButtonsKt.PrimaryButton("Get started", this.onPair, buttonModifier, false, null, 52.0f, composer, 196998, 24);
                    PairingWidgets.textButton("I already have a pairing code", this.onEnterCode, 0L, null, 0, composer, 6, 28);
                    // The present and absent branches use different group keys, so toggling onDemo
                    // replaces the group rather than matching stale slots.
                    if (this.onDemo != null) {
                        composer.startReplaceGroup(1055719641);
                        PairingWidgets.textButton("No computer handy? Try the demo", this.onDemo, j, null, 13, composer, 24582, 8);
                    } else {
                        // An empty group for the absent case keeps the group structure the same
                        // shape.
                        composer.startReplaceGroup(-1632344927);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope scope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                // Mode 1 applies the same skip test as mode 0.
                if ((((Integer) changed).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    Modifier buttonModifier2 = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
                    Function0 action = this.onPair;
                    ImageVector scanIcon = IconAssets.scanIcon();
                    ButtonsKt.PrimaryButton("Scan code", action, buttonModifier2, false, scanIcon, 52.0f, composer2, 196998, 8);
                    // The paste text button uses the link colour and link weight, unlike mode 0's
                    // plain text button.
                    PairingWidgets.textButton("Paste the pairing link", this.onEnterCode, this.resources.linkColor, FontWeights.LINK_WEIGHT, 15, composer2, 27654, 0);
                    if (this.onDemo != null) {
                        composer2.startReplaceGroup(-1440549459);
                        // Mode 1 colours the demo button with mutedColor, as mode 0 does.
                        PairingWidgets.textButton("No computer handy? Try the demo", this.onDemo, this.resources.mutedColor, null, 13, composer2, 24582, 8);
                    } else {
                        composer2.startReplaceGroup(-1707275699);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
