/*
 * Draws one of about a dozen Compose content blocks, chosen by the byte tag given at construction.
 * The blocks include an ask-an-agent card, an access-token card, a thread list, recent searches,
 * filter chips, tabs, discard progress and details, a terminal prompt, a d-pad panel and a
 * computer summary. The three final Object fields hold that block's inputs, and invoke casts them
 * to the types the chosen block expects, so a tag paired with the wrong inputs fails with a
 * ClassCastException when it is drawn. Every block first tests the changed mask and the composer's
 * skipping flag, then emits layout nodes by hand with startNode, createNode or useNode, the node
 * setters and endNode, and caches its click callbacks with rememberedValue. The only mutable state
 * is kept by the composer, which the caller passes to invoke as its second argument.
 */
package unnamed;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import android.content.Context;

import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.DiscardStep;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Composable content lambdas; the tag selects which block is rendered.
public final class ComposeLambda3 implements Function3 {
    /**
     * Chooses the block that invoke draws: 0 filter chips, 2 recent searches, 3 ask card, 4 token
     * card, 5 thread list, 6 tabs, 8 discard progress, 10 terminal prompt, 11 d-pad panel, 12
     * search labels, 13 discard details. Every other value, including 1, 7 and 9, falls to the
     * default computer-summary block.
     */
    public final byte tag;
    /**
     * What the three inputs mean depends on the tag. For tag 3, primary is the GlassColors
     * palette, secondary the hint string and tertiary the AgentInfo. For tag 0, primary is the
     * FilterState, secondary the option list and tertiary the selection state.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores o, o1 and o2 as primary, secondary and tertiary, in that order; the boolean is not
     * kept.
     */
    public ComposeLambda3(byte b, Object o, Object o1, Object o2, boolean z) {
        tag = b;
        primary = o;
        secondary = o1;
        tertiary = o2;
    }

    /**
     * Unlike the other constructor, the second and third arguments are swapped: o1 becomes
     * tertiary and o2 becomes secondary. A caller that moves between the two constructors must
     * reorder its arguments, or the casts in invoke will fail.
     */
    public ComposeLambda3(Object o, Object o1, Object o2, byte b) {
        tag = b;
        primary = o;
        tertiary = o1;
        secondary = o2;
    }


    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = tag;
        // rememberedValue returns this sentinel when a slot has never been written, so comparing
        // against it by identity detects the first composition and forces the callback to be
        // built.
        Object empty = ComposerEmpty.EMPTY;
        Function0 constructor = NodeFactories.layoutNode;
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = secondary;
        Object tertiaryValue = tertiary;
        Object primaryValue = primary;
        // Only case 6 uses this, as the running position of each tab; it also keys that tab's
        // remembered callback.
        int index = 0;

        // The default branch sits in the middle of the switch, but Java still sends only unmatched
        // tags to it, so cases 8, 0, 6, 11, 12, 10 and 13 below it are reached normally.
        switch (kind) {
            case 3:
                {
                    GlassColors glassColors = (GlassColors) primaryValue;
                    AgentInfo agentInfo = (AgentInfo) tertiaryValue;
                    AgentHarness harness = agentInfo.harness;
                    String hint = (String) secondaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    composeScope.getClass();
                    // The block skips only when the changed mask ANDed with 0x11 equals 16 and the
                    // composer allows skipping. For example, a mask of 16 gives 16 & 17 = 16, so
                    // it may skip; a mask of 17 gives 17, so it always draws.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment.Vertical centerVertically = UiNodes.centerVertically;
                        // The outer row places its children 12 apart and centres them vertically.
                        // The trailing 54 is the changed mask passed to the policy helper.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 28)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(composer, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        // Every node follows the same sequence. startNode, then createNode on the
                        // first insert or useNode when reusing the existing node, then the four
                        // setters, then children, then endNode. Each startNode must be matched by
                        // exactly one endNode, or the node tree and slot table go out of step.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
                        // The measure policy, the composition-local map, the compound key hash and
                        // the materialized modifier are applied to the node in this fixed order on
                        // every pass, so later recompositions update the reused node.
                        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = UiNodes.setLocalMap;
                        ComposerSetters.set(setLocalMap, composer, localMap);
                        Integer hashValue = keyHash;
                        Function2 setKeyHash = UiNodes.setCompositeKeyHash;
                        ComposerSetters.set(setKeyHash, composer, hashValue);
                        ComposerSetters.commit(composer);
                        Function2 setModifier = UiNodes.setModifier;
                        ComposerSetters.set(setModifier, composer, materialized);
                        // The avatar is a 40-dp square clipped to a circle and filled with a fixed
                        // packed color; the rectangle shape for the background is enough because
                        // the clip already rounds it.
                        Modifier avatarSize = SizeModifiers.size(modifier, 40.0F);
                        Shape circle = ShapeTokens.circle;
                        Modifier avatarClip = ScrollClip.clip(avatarSize, circle);
                        long avatarColor = Backgrounds.color(4294110952L);
                        Shape rectangle = ModifierUtils.rectangleShape;
                        Modifier avatarModifier = Backgrounds.background(avatarClip, avatarColor, rectangle);
                        Alignment center = UiNodes.center;
                        // The avatar box centres its single child, and false is passed for the
                        // box's second policy flag.
                        MeasurePolicy boxPolicy = Boxes.boxPolicy(center, false);
                        int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        // This second node is opened while the row is still open, so the avatar
                        // box becomes the row's first child.
                        Modifier materialized2 = ComposeOps.materialize(composer, avatarModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                        ComposerSetters.set(setLocalMap, composer, localMap2);
                        InlineHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized2);
                        String code = harness.code;
                        CompositionLocal themeLocal = UiLocals.appTheme;
                        // The harness code takes the bodyStrong typography from the theme local,
                        // copied with the strong font weight and a bit mask of 16777211 that marks
                        // which fields the copy overrides.
                        TextStyle codeStyle = TextStyleSpec.copy(((AppTypographyValue) composer.consume(themeLocal)).typography.bodyStrong, 0L, 0L, FontWeights.strong, null, null, 0L, 0L, null, null, 16777211);
                        TextKt.Text(code, null, Backgrounds.color(4280101672L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, codeStyle, composer,
                                384, 0, 131066);
                        // Closes the avatar box only; the row stays open for the column and send
                        // button that follow.
                        composer.endNode();
                        // A weight of 1 with fill true makes the text column take all the row
                        // width left after the 40-dp avatar and the 30-dp send circle.
                        WeightImpl weight = new WeightImpl(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutHelpers.columnTop, UiNodes.start, composer, 0);
                        int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposeOps.materialize(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(setLocalMap, composer, localMap3);
                        InlineHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized3);
                        // For an agent named build this gives "Ask @build …".
                        String askLabel = InlineHelpers.concat("Ask @", agentInfo.name, " \u2026");
                        TextStyle askStyle = TextStyleSpec.copy(((AppTypographyValue) composer.consume(themeLocal)).typography.title, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextKt.Text(askLabel, null, Color2.White, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, askStyle, composer, 384, 24960,
                                110586);
                        String harnessName = harness.displayName;
                        String host = agentInfo.host;
                        // With hint "run tests", harness display name H and host X, this builds
                        // "Send “run tests” to H on X".
                        String sendLine = ComposeShortcuts.builder("Send \u201c", hint, "\u201d to ", harnessName, " on ").append(host).toString();
                        TextStyle sendStyle = TextStyleSpec.copy(((AppTypographyValue) composer.consume(themeLocal)).typography.body, 0L, DpKt.sp(13), null, null, null, 0L, DpKt.sp(18), null,
                                null, 16646141);
                        TextKt.Text(sendLine, null, glassColors.onDarkMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, sendStyle, composer, 0, 24960,
                                110586);
                        // Closes the text column, so the send circle that follows becomes the
                        // row's third child.
                        composer.endNode();
                        // The send circle is 30 dp, clipped round and filled with the palette's
                        // mint at 0.2 alpha; the icon inside draws the same mint at full strength.
                        Modifier sendModifier = Backgrounds.background(ScrollClip.clip(SizeModifiers.size(modifier, 30.0F), circle), Color2.copy(glassColors.mint, 0.2F, 0.0F, 0.0F, 0.0F, 14), rectangle);
                        MeasurePolicy boxPolicy2 = Boxes.boxPolicy(center, false);
                        int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposeOps.materialize(composer, sendModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, boxPolicy2);
                        ComposerSetters.set(setLocalMap, composer, localMap4);
                        InlineHelpers.setKeyHash(keyHash4, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized4);
                        ImageVector openIcon = ArrowIconsKt.openIcon();
                        long mint = glassColors.mint;
                        IconKt.icon(openIcon, null, SizeModifiers.size(modifier, 16.0F), mint, composer, 432, 0);
                        composer.endNode();
                        // The first of these two endNode calls closes the send box and the second
                        // closes the outer row, ending the card's four nodes.
                        composer.endNode();
                    } else {
                        // In skip mode nothing is emitted, and the composer moves past the group,
                        // keeping the nodes from the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Here primary is the TokenState, secondary the palette and tertiary the
                    // SessionConfig whose onRotate drives the button.
                    TokenState tokenState = (TokenState) primaryValue;
                    SessionConfig sessionConfig = (SessionConfig) tertiaryValue;
                    GlassColors glassColors = (GlassColors) secondaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    composeScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment.Vertical centerVertically = UiNodes.centerVertically;
                        // Row spacing is 14 dp here, against 12 in the ask card; the key icon and
                        // the text column sit centred side by side.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 28)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(composer, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
                        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = UiNodes.setLocalMap;
                        ComposerSetters.set(setLocalMap, composer, localMap);
                        Integer hashValue = keyHash;
                        Function2 setKeyHash = UiNodes.setCompositeKeyHash;
                        ComposerSetters.set(setKeyHash, composer, hashValue);
                        ComposerSetters.commit(composer);
                        Function2 setModifier = UiNodes.setModifier;
                        ComposerSetters.set(setModifier, composer, materialized);
                        ImageVector keyIcon = IconsKt.keyIcon();
                        long ink = glassColors.ink;
                        IconKt.icon(keyIcon, null, SizeModifiers.size(modifier, 20.0F), ink, composer, 432, 0);
                        // The weighted column holds the title and the age line and fills the width
                        // left beside the 20-dp key icon.
                        WeightImpl weight = new WeightImpl(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutHelpers.columnTop, UiNodes.start, composer, 0);
                        int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposeOps.materialize(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(setLocalMap, composer, localMap2);
                        InlineHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized2);
                        CompositionLocal themeLocal = UiLocals.appTheme;
                        TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.title;
                        TextKt.Text("Access token", null, glassColors.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6,
                                0, 131066);
                        // The three fields are read once, so the age line, the button label and
                        // the status fallback all use the same snapshot for this pass.
                        PairingAge age = tokenState.age;
                        boolean canRotate = tokenState.canRotate;
                        boolean rotating = tokenState.rotating;
                        String text;
                        if (age != null) {
                            int ageDays = age.ageDays;
                            // ageDays 0 gives "today", 1 gives "yesterday", and any other value
                            // uses the number. For example 3 days and createdOn X give "Made 3
                            // days ago on X".
                            text = ComposeShortcuts.concat4("Made ", ageDays != 0 ? ageDays != 1 ? InlineHelpers.intConcat(ageDays, " days ago") : "yesterday" : "today",
                                    " on ", age.createdOn);
                        } else {
                            // With no age recorded, a fixed description of the token is shown
                            // instead.
                            text = "This phone's key to your computers";
                        }
                        TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, DpKt.sp(18), null, null,
                                16646141);
                        TextKt.Text(text, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        // Closing both the column and the row here makes the spacer, button and
                        // status text siblings in the caller's column, below the row.
                        composer.endNode();
                        SpacerKt.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        // The label switches to "Rotating…" while a rotation runs. The button is
                        // enabled only when canRotate is true and rotating is false, so it cannot
                        // be pressed twice during one rotation.
                        ButtonsKt.outlinedButton(rotating ? "Rotating\u2026" : "Rotate token", (Function0) sessionConfig.onRotate, SizeModifiers.fillMaxWidth(modifier, 1.0F), canRotate && !rotating, null,
                                46.0F, composer, 196992, 16);
                        SpacerKt.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        String statusText = tokenState.statusText;
                        // A status text from the state always wins. Only when it is null does the
                        // fallback depend on canRotate: a warning about the old token when
                        // rotation is possible, otherwise a prompt to pair a computer.
                        if (statusText == null) {
                            if (canRotate) {
                                statusText = "The old token stops working right away. This phone switches to the new one.";
                            } else {
                                statusText = "Pair a computer to rotate its token.";
                            }
                        }
                        TextStyle statusStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, DpKt.sp(18), null,
                                null, 16646141);
                        TextKt.Text(statusText, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    TokenState tokenState = (TokenState) primaryValue;
                    GlassColors glassColors = (GlassColors) secondaryValue;
                    MutableState pendingQuestionId = (MutableState) tertiaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    composeScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // The entry list has three states: null means the answers are still being
                        // fetched, empty means no computer answered, and anything else is drawn as
                        // rows.
                        List list = tokenState.entries;
                        if (list == null) {
                            // Each of the three branches opens its own replaceable group key, so
                            // when the list moves between loading, empty and filled, the composer
                            // drops the old branch's content instead of trying to match it to the
                            // new one.
                            composer.startReplaceableGroup(-39395042);
                            TextStyle bodyStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                            long inkSecondary = glassColors.inkSecondary;
                            TextKt.Text("Asking your computers\u2026", ModifierUtils.paddingAll(modifier, 18.0F), inkSecondary, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else if (list.isEmpty()) {
                            composer.startReplaceableGroup(-39238151);
                            TextStyle bodyStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                            long inkSecondary = glassColors.inkSecondary;
                            TextKt.Text("Your computers didn't answer. Try again when one is online.", ModifierUtils.paddingAll(modifier, 18.0F), inkSecondary,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-39050787);
                            Iterator iterator = list.iterator();
                            int entryIndex = 0;
                            // The index is tracked by hand to decide where dividers go; nextIndex
                            // is taken before the body so the loop always advances.
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = entryIndex + 1;
                                // entryIndex can only be negative after the int wraps past
                                // Integer.MAX_VALUE entries; the helper then throws, and the throw
                                // null after it is never reached.
                                if (entryIndex < 0) {
                                    LayoutHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                ThreadEntry entry = (ThreadEntry) next;
                                // A divider goes before every entry but the first, so three
                                // entries get two dividers. The else branch opens an empty group
                                // with a different key so the group structure stays balanced on
                                // both paths.
                                if (entryIndex > 0) {
                                    composer.startReplaceableGroup(-881367467);
                                    CommonUi.divider(0, composer);
                                } else {
                                    composer.startReplaceableGroup(-1552575206);
                                }
                                composer.endReplaceGroup();
                                // The select action is rebuilt only when the entry changes or the
                                // slot is still empty. Otherwise the cached instance is passed
                                // again, so ThreadItem receives the same callback each time.
                                boolean zChanged = composer.changed(entry);
                                Object objRememberedValue = composer.rememberedValue();
                                if (zChanged || objRememberedValue == empty) {
                                    // The action carries the entry and the pending-question state,
                                    // with tag 22 choosing its behaviour.
                                    objRememberedValue = new SelectAction(entry, pendingQuestionId, (byte) 22);
                                    composer.updateRememberedValue(objRememberedValue);
                                }
                                ThreadItemKt.ThreadItem(entry, (Function0) objRememberedValue, composer, 0);
                                entryIndex = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 setModifier = UiNodes.setModifier;
                    Function2 setKeyHash = UiNodes.setCompositeKeyHash;
                    Function2 setLocalMap = UiNodes.setLocalMap;
                    Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
                    // Here primary is the list of recent query strings, secondary the
                    // SearchCallbacks and tertiary the palette. The node setters are looked up
                    // once before the loop because every row reuses them.
                    Iterable list = (List) primaryValue;
                    GlassColors glassColors = (GlassColors) tertiaryValue;
                    SearchCallbacks searchCallbacks = (SearchCallbacks) secondaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = LayoutHelpers.rowStart;
                    Alignment.Vertical centerVertically = UiNodes.centerVertically;
                    composeScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // The header row starts at the left and centres its children vertically;
                        // it holds the "RECENT" label and the Clear action.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(composer, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                        ComposerSetters.set(setLocalMap, composer, localMap);
                        InlineHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized);
                        CompositionLocal themeLocal = UiLocals.appTheme;
                        // The header label copies the theme's label style at 12 sp with letter
                        // spacing 1 sp; the mask 16777085 selects those overrides.
                        TextStyle headerStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.label, 0L, DpKt.sp(12), null, null, null, DpKt.sp(1), 0L, null, null,
                                16777085);
                        long headerColor = glassColors.inkSecondary;
                        // A weight of 1 lets the label take the free width, which pushes Clear to
                        // the right edge; the padding is 16 start, 12 top and 4 bottom.
                        TextKt.Text("RECENT", ModifierUtils.paddingEach(new WeightImpl(1.0F, true), 16.0F, 12.0F, 0.0F, 4.0F, 4), headerColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 131064);
                        TextStyle clearStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStrong, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null,
                                16777213);
                        long tealColor = glassColors.teal;
                        // Clear is clipped to an 8-dp rounded shape before becoming clickable, so
                        // its press ripple is rounded, and it calls searchCallbacks.onClear
                        // directly with no remembered wrapper.
                        TextKt.Text("Clear",
                                ModifierUtils.paddingXY(Interactions.clickable(ScrollClip.clip(modifier, ShapeDefaults.rounded(8.0F)), false, null, new ClickableState(0), (Function0) searchCallbacks.onClear, 11), 16.0F,
                                10.0F), tealColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, clearStyle, composer, 6, 0, 131064);
                        // Closes the header row; each recent query below gets its own row as a
                        // sibling in the caller's column.
                        composer.endNode();
                        for (String str : (Iterable<String>) list) {
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            ClickableState role = new ClickableState(0);
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call compares against and stores its own slot, so skipping one
                            // would shift every later slot.
                            boolean zChanged = composer.changed(searchCallbacks) | composer.changed(str);
                            Object openAction = composer.rememberedValue();
                            if (zChanged || openAction == empty) {
                                // Tag 0 builds the open action for this query; tag 1 further down
                                // builds the remove action from the same two inputs.
                                openAction = new RecentSearchAction(searchCallbacks, str, (byte) 0);
                                composer.updateRememberedValue(openAction);
                            }
                            // The whole row is clickable to open the query, with 16 dp start
                            // padding and 4 dp end padding around its content.
                            Modifier itemModifier = ModifierUtils.paddingEach(Interactions.clickable(fullWidth, false, null, role, (Function0) openAction, 11), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                            MeasurePolicy itemPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = ComposeOps.materialize(composer, itemModifier);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setMeasurePolicy, composer, itemPolicy);
                            ComposerSetters.set(setLocalMap, composer, itemLocalMap);
                            InlineHelpers.setKeyHash(itemKeyHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, itemMaterialized);
                            ImageVector historyIcon = CommonUi.historyIcon();
                            long inkFaint = glassColors.inkFaint;
                            IconKt.icon(historyIcon, null, SizeModifiers.size(modifier, 18.0F), inkFaint, composer, 432, 0);
                            SpacerKt.spacer(composer, SizeModifiers.width(modifier, 14.0F));
                            TextStyle queryStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                            long ink = glassColors.ink;
                            // The query text takes a weight of 1, so the close button stays at the
                            // row's end however long the query is.
                            TextKt.Text(str, new WeightImpl(1.0F, true), ink, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, queryStyle,
                                    composer, 0, 24960, 110584);
                            ImageVector closeIcon = Interactions.closeIcon();
                            // For query foo the remove button's label reads "Remove foo from
                            // recent".
                            String removeLabel = InlineHelpers.concat("Remove ", str, " from recent");
                            long transparent = Color2.Transparent;
                            long inkFaint2 = glassColors.inkFaint;
                            // Two changed checks run again here for the remove action, because
                            // each remembered value occupies its own slot in order after the open
                            // action's.
                            boolean zChanged2 = composer.changed(searchCallbacks) | composer.changed(str);
                            Object removeAction = composer.rememberedValue();
                            if (zChanged2 || removeAction == empty) {
                                removeAction = new RecentSearchAction(searchCallbacks, str, (byte) 1);
                                composer.updateRememberedValue(removeAction);
                            }
                            AgentSearchUi.TextActionButton(closeIcon, removeLabel, transparent, inkFaint2, (Function0) removeAction, composer, 384);
                            // Closes this query's row before the loop moves on; one startNode and
                            // one endNode per item.
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here primary is the ComputerSummary, secondary a trust-context string and
                    // tertiary the palette.
                    ComputerSummary summary = (ComputerSummary) primaryValue;
                    GlassColors glassColors = (GlassColors) tertiaryValue;
                    String trustContext = (String) secondaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    composeScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical centerVertically = UiNodes.centerVertically;
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.rowStart, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(composer, fullWidth);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
                        ComposerSetters.set(UiNodes.setLocalMap, composer, localMap);
                        Integer hashValue = keyHash;
                        ComposerSetters.set(UiNodes.setCompositeKeyHash, composer, hashValue);
                        ComposerSetters.commit(composer);
                        ComposerSetters.set(UiNodes.setModifier, composer, materialized);
                        // The laptop flag chooses the laptop icon; any other summary gets the
                        // server icon.
                        ImageVector computerIcon = summary.laptop ? IconsKt.laptopIcon() : ComposeOps.serverIcon();
                        long ink = glassColors.ink;
                        IconKt.icon(computerIcon, null, SizeModifiers.size(modifier, 20.0F), ink, composer, 432, 0);
                        // A weighted spacer pushes the status dot to the far end of the row, away
                        // from the icon.
                        SpacerKt.spacer(composer, new WeightImpl(1.0F, true));
                        // The 8-dp round dot is teal when the computer is online and the faint ink
                        // color when it is not.
                        Boxes.box(Backgrounds.background(ScrollClip.clip(SizeModifiers.size(modifier, 8.0F), ShapeTokens.circle), summary.online ? glassColors.teal : glassColors.inkFaint, ModifierUtils.rectangleShape), composer, 0);
                        ComposeShortcuts.endWithSpacer(composer, true, modifier, 8.0F, composer);
                        // The name and the trust context are drawn after the row call above, on
                        // single lines in the title and label styles.
                        String name = summary.name;
                        CompositionLocal themeLocal = UiLocals.appTheme;
                        TextStyle nameStyle = TextStyleSpec.copy(((AppTypographyValue) composer.consume(themeLocal)).typography.title, 0L, DpKt.sp(15), null, null, null, 0L, DpKt.sp(18), null, null,
                                16646141);
                        TextKt.Text(name, null, glassColors.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 24576,
                                114682);
                        SpacerKt.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        TextStyle labelStyle = ((AppTypographyValue) composer.consume(themeLocal)).typography.label;
                        long fontSize = DpKt.sp(12);
                        long lineHeight = DpKt.sp(16);
                        // The trust line uses the label style at 12 sp on a 16-sp line height with
                        // the emphasized weight; mask 16646137 selects those fields.
                        TextStyle trustStyle = TextStyleSpec.copy(labelStyle, 0L, fontSize, FontWeights.emphasized, null, null, 0L, lineHeight, null, null, 16646137);
                        TextKt.Text(trustContext, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, trustStyle, composer, 0, 24576,
                                114682);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Tags 8, 10, 11, 12 and 13 hand off to private methods that read the same three
                // fields with their own casts.
                return renderDiscardProgress(o, o1, o2);
            case 0:
                {
                    // Here primary is the FilterState, secondary the ArrayList of FilterOption and
                    // tertiary the MutableState holding the selected option id, or null for all.
                    FilterState filterState = (FilterState) primaryValue;
                    MutableState selection = (MutableState) tertiaryValue;
                    ArrayList options = (ArrayList) secondaryValue;
                    FlowRowScope flowScope = (FlowRowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    flowScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Full width, scrollable sideways with a remembered scroll state, 20 dp
                        // horizontal padding and 14 dp bottom padding. Chips that overflow the
                        // screen are reached by scrolling rather than by wrapping.
                        Modifier rowModifier = ModifierUtils.paddingEach(ModifierUtils.paddingSymmetric(ScrollClip.scroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollClip.rememberScrollState(composer), false, false), 20.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 14.0F, 7);
                        // Chips are spaced 8 dp apart and aligned to the top of the row.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 28)), UiNodes.top, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(composer, rowModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
                        ComposerSetters.set(UiNodes.setLocalMap, composer, localMap);
                        Integer hashValue = keyHash;
                        ComposerSetters.set(UiNodes.setCompositeKeyHash, composer, hashValue);
                        ComposerSetters.commit(composer);
                        ComposerSetters.set(UiNodes.setModifier, composer, materialized);
                        // The count comes from filterState.items, not from the option list; five
                        // items give "All · 5".
                        String allLabel = InlineHelpers.concatInt("All \u00b7 ", filterState.items.size());
                        // The All chip is selected exactly when the selection holds null, so no
                        // other chip can be selected at the same time.
                        boolean allSelected = (String) selection.getValue() == null;
                        boolean selectionChanged = composer.changed(selection);
                        Object clearAction = composer.rememberedValue();
                        // The clear action depends only on the selection state, so it is built
                        // once and rebuilt only if a different state object is passed in.
                        if (selectionChanged || clearAction == empty) {
                            clearAction = new ClearFilterAction(selection, (byte) 16);
                            composer.updateRememberedValue(clearAction);
                        }
                        FilterChips.chip(0, (Function0) clearAction, composer, allLabel, allSelected);
                        // The option chips are wrapped in one replaceable group so the
                        // variable-length run of chips stays inside a single group.
                        composer.startReplaceableGroup(837660372);
                        int size = options.size();
                        int position = 0;
                        // The loop reads the ArrayList by index; position is raised before the
                        // body, so every option is visited once.
                        while (position < size) {
                            Object item = options.get(position);
                            position++;
                            FilterOption option = (FilterOption) item;
                            String label = option.label;
                            // An option is selected when the stored id equals the option's id,
                            // compared through ObjectUtils.safeEquals.
                            boolean selected = ObjectUtils.safeEquals((String) selection.getValue(), option.id);
                            // Both changed calls run on each pass so the selection and option
                            // slots keep their order; the chip action is rebuilt when either
                            // changes.
                            boolean changedArgs = composer.changed(selection) | composer.changed(option);
                            Object selectAction = composer.rememberedValue();
                            if (changedArgs || selectAction == empty) {
                                selectAction = new SelectAction(option, selection, (byte) 15);
                                composer.updateRememberedValue(selectAction);
                            }
                            FilterChips.chip(0, (Function0) selectAction, composer, label, selected);
                        }
                        // The group is closed before the row's node, matching the order in which
                        // they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Here primary is a list of Pair(label, selected), secondary the Function2 tab
                    // callback and tertiary the ArcColors palette.
                    Iterable list = (List) primaryValue;
                    ArcColors arcColors = (ArcColors) tertiaryValue;
                    Function2 callbacks = (Function2) secondaryValue;
                    FlowRowScope itemScope = (FlowRowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        for (Object next : list) {
                            int nextIndex = index + 1;
                            // As in the other loops, a negative index only follows int overflow,
                            // and the helper then throws.
                            if (index < 0) {
                                LayoutHelpers.throwIndexOverflow();
                                throw null;
                            }
                            Pair entry = (Pair) next;
                            String text = (String) entry.getFirst();
                            boolean selected = (Boolean) entry.getSecond();
                            // Each tab is at most 40 dp tall. Selected tabs fill and border with
                            // selectedFill; idle tabs use idleFill and a separate idleBorder, with
                            // a 1-dp border on the default shape.
                            Modifier tabModifier = ComposeOps.border(Backgrounds.background(ScrollClip.clip(SizeModifiers.heightIn(modifier, 0.0F, 40.0F, 1), ShapeDefaults.defaultShape()), selected ? arcColors.selectedFill : arcColors.idleFill,
                                    ModifierUtils.rectangleShape), 1.0F, selected ? arcColors.selectedFill : arcColors.idleBorder, ShapeDefaults.defaultShape());
                            ClickableState role = new ClickableState(1);
                            // The callback is keyed on the Function2 and the tab's index, so each
                            // tab keeps a cached TaggedFunction until either changes.
                            boolean zChanged = composer.changed(callbacks) | composer.changed(index);
                            Object objRememberedValue = composer.rememberedValue();
                            if (zChanged || objRememberedValue == empty) {
                                objRememberedValue = new TaggedFunction(callbacks, index, (byte) 2);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            // selectable makes the tab report its selected state and call the
                            // remembered Function1 when chosen; 14 dp horizontal and 8 dp vertical
                            // padding sit inside the border.
                            Modifier paddedTab = ModifierUtils.paddingXY(ComposeOps.selectable(tabModifier, selected, false, role, (Function1) objRememberedValue, 10), 14.0F, 8.0F);
                            Alignment.Vertical centerVertically = UiNodes.centerVertically;
                            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.rowStart, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeOps.materialize(composer, paddedTab);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
                            ComposerSetters.set(UiNodes.setLocalMap, composer, localMap);
                            Integer hashValue = keyHash;
                            ComposerSetters.set(UiNodes.setCompositeKeyHash, composer, hashValue);
                            ComposerSetters.commit(composer);
                            ComposerSetters.set(UiNodes.setModifier, composer, materialized);
                            // Tab text takes the label style from the typography local, not from
                            // the app theme used elsewhere, and its color follows the selected
                            // flag.
                            TextStyle labelStyle = ((AppTypography) composer.consume(FontTokens.typographyLocal)).label;
                            TextKt.Text(text, null, selected ? arcColors.selectedText : arcColors.idleText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, labelStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            // index is advanced only after the tab is drawn, so the first tab's
                            // callback is built with index 0.
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderSettingsPanel(o, o1, o2);
            case 12:
                return renderSearchResults(o, o1, o2);
            case 10:
                return renderTerminalPrompt(o, o1, o2);
            case 13:
                return renderDiscardDetails(o, o1, o2);
        }
    }

    /**
     * Lists each named workspace whose discard stopped part way, with one status line per discard
     * step. Primary is the palette, secondary the names to show and tertiary the WorkspaceRow
     * entries to look them up in.
     */
    private final Object renderDiscardDetails(Object o, Object o1, Object o2) {
        GlassColors p = (GlassColors) primary;
        ArrayList names = (ArrayList) secondary;
        ArrayList entries = (ArrayList) tertiary;
        ColumnScope lp = (ColumnScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        lp.getClass();
        if ((i & 0x11) != 16 || !aj.getSkipping()) {
            TextStyle titleStyle = ((AppTheme) aj.consume(UiLocals.appTheme)).typography.title;
            // The heading is always drawn in riskText, even when no name finds a matching row.
            TextKt.Text("Discard didn't finish", null, p.riskText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, aj, 6, 0,
                    131066);
            int size = names.size();
            int i2 = 0;
            // For each name in order, a matching row is searched; names with no row draw nothing,
            // not even the spacer.
            while (i2 < size) {
                Object nameItem = names.get(i2);
                i2++;
                String name = (String) nameItem;
                int size2 = entries.size();
                int i3 = 0;
                Object candidate;
                String backupRef;
                // A linear search returns the first entry whose name equals the name being shown;
                // an empty or unmatched list leaves the candidate null. Each name scans all
                // entries, so the cost is names times entries.
                do {
                    // backupRef is cleared on every pass of the search, so it starts as null when
                    // the row's outcome is read further down.
                    backupRef = null;
                    if (i3 >= size2) {
                        candidate = null;
                        break;
                    }
                    candidate = entries.get(i3);
                    i3++;
                } while (!ObjectUtils.safeEquals(((WorkspaceRow) candidate).name, name));
                WorkspaceRow mk = (WorkspaceRow) candidate;
                if (mk != null) {
                    DiscardOutcome discardOutcome = mk.outcome;
                    Modifier modifier = EmptyModifier.INSTANCE;
                    SpacerKt.spacer(aj, SizeModifiers.height(modifier, 10.0F));
                    String str = mk.label;
                    TextStyle textStyle = ((AppTheme) aj.consume(UiLocals.appTheme)).typography.bodyStrong;
                    TextKt.Text(str, null, p.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, aj, 0, 0, 131066);
                    // The per-step lines are wrapped in one replaceable group with a fixed key,
                    // opened inside this name's branch.
                    aj.startReplaceableGroup(1381243839);
                    // The same step list from RunSummaryKt is drawn for every row, so each
                    // workspace shows every step, including those that were never reached.
                    for (DiscardStep v : (List<DiscardStep>) RunSummaryKt.discardSteps) {
                        // A step counts as done if it is in the outcome's done set, failed if it
                        // equals the failed step, and not run otherwise. A null outcome marks
                        // every step not run.
                        String str2 = "not run";
                        if (discardOutcome != null) {
                            if (discardOutcome.getDone().contains(v)) {
                                str2 = "done";
                            } else if (v == discardOutcome.getFailed()) {
                                str2 = "failed";
                            }
                        }
                        Modifier modifierPadding = ModifierUtils.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 28)), UiNodes.centerVertically, aj, 54);
                        int compositeKeyHashCode = Long.hashCode(aj.getCompoundKeyHash());
                        CompositionLocalMap localMap = aj.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeOps.materialize(aj, modifierPadding);
                        UiNodeCompanion.INSTANCE.getClass();
                        aj.startNode();
                        if (aj.getInserting()) {
                            aj.createNode(NodeFactories.layoutNode);
                        } else {
                            aj.useNode();
                        }
                        ComposerSetters.set(UiNodes.setMeasurePolicy, aj, rowPolicy);
                        ComposerSetters.set(UiNodes.setLocalMap, aj, localMap);
                        Integer hashValue = compositeKeyHashCode;
                        ComposerSetters.set(UiNodes.setCompositeKeyHash, aj, hashValue);
                        ComposerSetters.commit(aj);
                        ComposerSetters.set(UiNodes.setModifier, aj, materialized);
                        // The 7-dp circular dot is teal for done, the palette's risk color for
                        // failed and the faint ink color for not run.
                        Boxes.box(Backgrounds.background(SizeModifiers.size(modifier, 7.0F), str2.equals("done") ? p.teal : str2.equals("failed") ? p.risk : p.inkFaint, ShapeDefaults.circleShape),
                                aj, 0);
                        v.getClass();
                        String stepName;
                        // The step's ordinal is mapped through a generated switch table to a
                        // lower-case phrase for each of the seven steps. Any other value reaches
                        // the unreachable helper, and the method returns null.
                        switch (DiscardStepSwitch.$SwitchMap$com$privinix$mobile$protocol$DiscardStep[v.ordinal()]) {
                            case 1:
                                stepName = "stop the agent";
                                break;
                            case 2:
                                stepName = "back up the work";
                                break;
                            case 3:
                                stepName = "remove the worktree";
                                break;
                            case 4:
                                stepName = "delete the branch";
                                break;
                            case 5:
                                stepName = "close the workspace";
                                break;
                            case 6:
                                stepName = "reset the files";
                                break;
                            case 7:
                                stepName = "finish";
                                break;
                            default:
                                ErrorUtils.unreachable();
                                return null;
                        }
                        // The first character is upper-cased with Locale.ROOT, so the result does
                        // not depend on the device language; "stop the agent" becomes "Stop the
                        // agent".
                        if (stepName.length() > 0) {
                            String first = String.valueOf(stepName.charAt(0));
                            first.getClass();
                            String upperCase = first.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            stepName = upperCase + stepName.substring(1);
                        }
                        // For a completed backup step the line reads "Back up the work · done";
                        // failed lines are drawn in riskText, all others in inkSecondary.
                        String str3 = InlineHelpers.concat(stepName, " \u00b7 ", str2);
                        TextStyle textStyle2 = ((AppTheme) aj.consume(UiLocals.appTheme)).typography.label;
                        TextKt.Text(str3, null, str2.equals("failed") ? p.riskText : p.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, textStyle2, aj, 0, 0, 131066);
                        aj.endNode();
                    }
                    aj.endReplaceGroup();
                    String error;
                    // The error comes from the outcome and is null when there is no outcome. When
                    // present it is shown in the caption style on up to three lines, under the
                    // step lines.
                    if (discardOutcome != null) {
                        error = discardOutcome.getError();
                    } else {
                        error = null;
                    }
                    // Two keys that differ by one separate the branch that draws the error from
                    // the branch that does not, so switching between them replaces the content.
                    if (error == null) {
                        aj.startReplaceableGroup(1929325312);
                    } else {
                        aj.startReplaceableGroup(1929325313);
                        TextStyle captionStyle = ((AppTheme) aj.consume(UiLocals.appTheme)).typography.caption;
                        long inkSecondary = p.inkSecondary;
                        TextKt.Text(error, ModifierUtils.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                                3, 0, null, captionStyle, aj, 48, 24576, 114680);
                    }
                    aj.endReplaceGroup();
                    // backupRef is still null from the search loop unless the outcome carries one.
                    if (discardOutcome != null) {
                        backupRef = discardOutcome.getBackupRef();
                    }
                    if (backupRef == null) {
                        aj.startReplaceableGroup(1929477429);
                    } else {
                        aj.startReplaceableGroup(1929477430);
                        // A backup reference R is shown as "Backup: R" on one line in the caption
                        // style; no outcome, or an outcome without a reference, draws nothing.
                        String backupText = "Backup: ".concat(backupRef);
                        TextStyle captionStyle = ((AppTheme) aj.consume(UiLocals.appTheme)).typography.caption;
                        long inkSecondary = p.inkSecondary;
                        TextKt.Text(backupText, ModifierUtils.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1,
                                0, null, captionStyle, aj, 48, 24576, 114680);
                    }
                    aj.endReplaceGroup();
                }
            }
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one status label per path in the primary list. Secondary holds the text field state
     * and tertiary the query string checked against each label.
     */
    private final Object renderSearchResults(Object o, Object o1, Object o2) {
        Iterable rootConfig = (List) primary;
        String query = (String) tertiary;
        // The TextFieldState is pulled out of its box once and shared by every label's click
        // action.
        TextFieldState onOpen = ((TextFieldStateBox) secondary).state;
        FlowRowScope kq = (FlowRowScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        kq.getClass();
        if ((i & 0x11) != 16 || !aj.getSkipping()) {
            for (String labelPath : (Iterable<String>) rootConfig) {
                // Computes the flag each label uses to show whether the query contains that path,
                // with the third argument passed as false.
                boolean contains = StringHelper.contains(query, labelPath, false);
                // Each label's remembered TextAppender depends on the field state and the path, so
                // it is rebuilt only when one of them changes.
                boolean zChanged = aj.changed(onOpen) | aj.changed(labelPath);
                Object objRememberedValue = aj.rememberedValue();
                if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                    objRememberedValue = new TextAppender(onOpen, labelPath);
                    aj.updateRememberedValue(objRememberedValue);
                }
                // The label gets its click action, its path text and the contains flag computed
                // above.
                AppUiHelpers.AgentStatusLabel(0, (Function0) objRememberedValue, aj, null, labelPath, contains);
            }
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the terminal panel for the workspace view model in primary and the target in tertiary.
     * Key input goes to the Function1 in secondary, and the panel shows the prompt "Type into the
     * terminal".
     */
    private final Object renderTerminalPrompt(Object o, Object o1, Object o2) {
        WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) primary;
        TerminalTarget terminalTarget = (TerminalTarget) tertiary;
        Function1 callback = (Function1) secondary;
        ColumnScope lp = (ColumnScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        lp.getClass();
        // Record whether the scope argument changed when the caller has not said.
        if ((i & 6) == 0) {
            i |= aj.changed(lp) ? 4 : 2;
        }
        // The mask is ANDed with 0x13 and must equal 18 to allow skipping. With an incoming mask
        // of 16 and an unchanged scope, the mask becomes 18 and may skip; a changed scope makes it
        // 20, giving 16, so the panel always redraws.
        if ((i & 0x13) != 18 || !aj.getSkipping()) {
            // The scope is passed on through LayoutScopes.withModifier with the empty modifier,
            // because the panel depends on the column it is placed in.
            TerminalUi.terminalPanel(workspaceViewModel, terminalTarget, true, callback, LayoutScopes.withModifier(lp, EmptyModifier.INSTANCE), "Type into the terminal", false, aj, 197000, 192);
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the steps of one discard outcome as rows, each with a colored badge, a label, an
     * optional error and a status word, followed by an optional backup footer. Primary is the
     * outcome, secondary the palette and tertiary a flag passed to the step planner.
     */
    private final Object renderDiscardProgress(Object o, Object o1, Object o2) {
        DiscardOutcome outcome = (DiscardOutcome) primary;
        Boolean flag = (Boolean) tertiary;
        GlassColors p = (GlassColors) secondary;
        ColumnScope lp = (ColumnScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        lp.getClass();
        if ((i & 0x11) != 16 || !aj.getSkipping()) {
            aj.startReplaceableGroup(-289126311);
            // The third planner argument is true when the outcome has a backup reference or
            // already lists the Backup step as done. The outcome is read here before any null
            // check, so a null outcome throws.
            ArrayList steps = DiscardPlanner.buildSteps(outcome, flag,
                    outcome.getBackupRef() != null || outcome.getDone().contains(DiscardStep.Backup));
            int size = steps.size();
            int i2 = 0;
            int position = 0;
            Modifier cVar;
            while (true) {
                // The empty modifier is re-read at the top of every pass, including the last one
                // that exits, so it is set for the backup footer after the loop.
                cVar = EmptyModifier.INSTANCE;
                if (position >= size) {
                    break;
                }
                Object next = steps.get(position);
                position++;
                int i3 = i2 + 1;
                // A negative step index only follows int overflow; the helper then throws.
                if (i2 < 0) {
                    LayoutHelpers.throwIndexOverflow();
                    throw null;
                }
                StepRow qwVar = (StepRow) next;
                // A divider precedes every row after the first, and the first row opens an empty
                // group with its own key so both paths keep the same group structure.
                if (i2 > 0) {
                    aj.startReplaceableGroup(1273264741);
                    CommonUi.divider(0, aj);
                } else {
                    aj.startReplaceableGroup(816513802);
                }
                aj.endReplaceGroup();
                // Each row fills the width with 12 dp above and below, and aligns its children to
                // the top so a wrapped error does not move the badge.
                Modifier modifierPadding = ModifierUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(cVar, 1.0F), 0.0F, 12.0F, 1);
                Alignment.Vertical top = UiNodes.top;
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.rowStart, top, aj, 48);
                int compositeKeyHashCode = Long.hashCode(aj.getCompoundKeyHash());
                CompositionLocalMap localMap = aj.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeOps.materialize(aj, modifierPadding);
                UiNodeCompanion.INSTANCE.getClass();
                aj.startNode();
                boolean inserting = aj.getInserting();
                Function0 constructor = NodeFactories.layoutNode;
                if (inserting) {
                    aj.createNode(constructor);
                } else {
                    aj.useNode();
                }
                Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
                ComposerSetters.set(setMeasurePolicy, aj, rowPolicy);
                Function2 setLocalMap = UiNodes.setLocalMap;
                ComposerSetters.set(setLocalMap, aj, localMap);
                Integer hashValue = compositeKeyHashCode;
                Function2 setKeyHash = UiNodes.setCompositeKeyHash;
                ComposerSetters.set(setKeyHash, aj, hashValue);
                ComposerSetters.commit(aj);
                Function2 setModifier = UiNodes.setModifier;
                ComposerSetters.set(setModifier, aj, materialized);
                StepState state = qwVar.state;
                // Ordinal 0 gives a teal badge with a check icon, ordinal 1 a copper badge with a
                // close icon, and ordinal 2 the ink color at 0.1 alpha with no icon. Any other
                // ordinal reaches the unreachable helper and returns null.
                int ordinal = state.ordinal();
                Pair colorAndIcon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorUtils.unreachable();
                            return null;
                        }
                        long faded = Color2.copy(p.ink, 0.1F, 0.0F, 0.0F, 0.0F, 14);
                        PackedColor color = new PackedColor(faded);
                        colorAndIcon = new Pair(color, null);
                    } else {
                        long copper = p.copper;
                        PackedColor color = new PackedColor(copper);
                        ImageVector icon = Interactions.closeIcon();
                        colorAndIcon = new Pair(color, icon);
                    }
                } else {
                    long teal = p.teal;
                    PackedColor color = new PackedColor(teal);
                    ImageVector icon = DoneIcons.checkIcon();
                    colorAndIcon = new Pair(color, icon);
                }
                // The color travels boxed as a PackedColor inside the Pair and is unpacked here
                // with the icon, which may be null.
                long badgeColor = ((PackedColor) colorAndIcon.getFirst()).value;
                ImageVector painter = (ImageVector) colorAndIcon.getSecond();
                Modifier badgeModifier = Backgrounds.background(ScrollClip.clip(SizeModifiers.size(cVar, 24.0F), ShapeTokens.circle), badgeColor, ModifierUtils.rectangleShape);
                MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.center, false);
                int compositeKeyHashCode2 = Long.hashCode(aj.getCompoundKeyHash());
                CompositionLocalMap localMap2 = aj.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposeOps.materialize(aj, badgeModifier);
                aj.startNode();
                if (aj.getInserting()) {
                    aj.createNode(constructor);
                } else {
                    aj.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, aj, boxPolicy);
                ComposerSetters.set(setLocalMap, aj, localMap2);
                InlineHelpers.setKeyHash(compositeKeyHashCode2, aj, setKeyHash, aj);
                ComposerSetters.set(setModifier, aj, materialized2);
                // A white 15-dp icon is drawn in the 24-dp badge only when the state supplied one;
                // the empty-badge branch opens its own group key to keep the two cases apart.
                if (painter != null) {
                    aj.startReplaceableGroup(436576271);
                    long white = Color2.White;
                    IconKt.icon(painter, null, SizeModifiers.size(cVar, 15.0F), white, aj, 3504, 0);
                } else {
                    aj.startReplaceableGroup(436642580);
                }
                aj.endReplaceGroup();
                aj.endNode();
                SpacerKt.spacer(aj, SizeModifiers.width(cVar, 14.0F));
                // The label column takes the width left between the badge and the status word.
                WeightImpl weight = new WeightImpl(1.0F, true);
                MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutHelpers.columnTop, UiNodes.start, aj, 0);
                int compositeKeyHashCode3 = Long.hashCode(aj.getCompoundKeyHash());
                CompositionLocalMap localMap3 = aj.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposeOps.materialize(aj, weight);
                aj.startNode();
                if (aj.getInserting()) {
                    aj.createNode(constructor);
                } else {
                    aj.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, aj, columnPolicy);
                ComposerSetters.set(setLocalMap, aj, localMap3);
                InlineHelpers.setKeyHash(compositeKeyHashCode3, aj, setKeyHash, aj);
                ComposerSetters.set(setModifier, aj, materialized3);
                String str = qwVar.label;
                CompositionLocal themeLocal = UiLocals.appTheme;
                TextStyle labelStyle = TextStyleSpec.copy(((AppTypographyValue) aj.consume(themeLocal)).typography.body, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                TextKt.Text(str, null, p.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, aj, 0, 0, 131066);
                // The outcome's single error is shown only under rows whose state equals
                // StepState.Failed. Any failed row in the plan gets the same message, on at most
                // six lines in the monospaced font family at 12 sp.
                String error = outcome.getError();
                if (state == StepState.Failed && error != null) {
                    ComposeShortcuts.startGroupWithSpacer(aj, -1958250791, cVar, 4.0F, aj);
                    FontFamily fontFamily = FontTokens.fontFamily;
                    long times = DpKt.sp(12);
                    long lineHeight = DpKt.sp(17);
                    TextStyle errorStyle = TextStyleSpec.create(0L, times, null, fontFamily, 0L, 0, 0, lineHeight, 16646109);
                    TextKt.Text(error, null, p.riskText, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, errorStyle, aj, 0, 24960,
                            110586);
                    aj.endReplaceGroup();
                } else {
                    // An empty group with its own key stands for the no-error case, so a row that
                    // gains or loses its error replaces the content cleanly.
                    aj.startReplaceableGroup(-1957994204);
                    aj.endReplaceGroup();
                }
                // Closes the label column; the status word below becomes the row's last child.
                aj.endNode();
                // The status word follows the same ordinals as the badge: 0 "done", 1 "failed", 2
                // "not yet".
                int ordinal1 = state.ordinal();
                String str2;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            ErrorUtils.unreachable();
                            return null;
                        }
                        str2 = "not yet";
                    } else {
                        str2 = "failed";
                    }
                } else {
                    str2 = "done";
                }
                TextStyle statusChipText = TextStyleSpec.copy(((AppTypographyValue) aj.consume(themeLocal)).typography.label, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777211);
                TextKt.Text(str2, null, p.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusChipText, aj, 0, 0, 131066);
                // Closes this step's row; together with the two inner endNode calls it balances
                // the three startNode calls in the loop.
                aj.endNode();
                i2 = i3;
            }
            aj.endReplaceGroup();
            // The backup footer sits outside the step group: with a reference R it draws a divider
            // and "Backup: R" in the monospaced family at 12 sp, otherwise an empty group.
            String backupRef = outcome.getBackupRef();
            if (backupRef == null) {
                aj.startReplaceableGroup(-371355098);
                aj.endReplaceGroup();
            } else {
                aj.startReplaceableGroup(-371355097);
                CommonUi.divider(0, aj);
                String backupText = "Backup: ".concat(backupRef);
                FontFamily fontFamily = FontTokens.fontFamily;
                long times2 = DpKt.sp(12);
                TextStyle backupStyle;
                backupStyle = TextStyleSpec.create(0L, times2, null, fontFamily, 0L, 0, 0, 0L, 16777181);
                long inkSecondary = p.inkSecondary;
                TextKt.Text(backupText, ModifierUtils.paddingSymmetric(cVar, 0.0F, 12.0F, 1), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, backupStyle, aj, 48,
                        0, 131064);
                aj.endReplaceGroup();
            }
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the d-pad panel for the terminal session held by the primary StoreSource. Secondary is
     * the ApiClient that handles moves and taps, and tertiary the settings state.
     */
    private final Object renderSettingsPanel(Object o, Object o1, Object o2) {
        StoreSource terminal = (StoreSource) primary;
        ApiClient api = (ApiClient) secondary;
        State settings = (MutableState) tertiary;
        AnimatedVisibilityScope e = (AnimatedVisibilityScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        e.getClass();
        if ((i & 0x11) != 16 || !aj.getSkipping()) {
            TerminalSession session = terminal.session;
            // Position and lock are read through getValue during composition, so a change to the
            // settings state makes this block draw again with the new values.
            float dpadX = ((AppSettings) settings.getValue()).dpadX;
            float dpadY = ((AppSettings) settings.getValue()).dpadY;
            boolean dpadLocked = ((AppSettings) settings.getValue()).dpadLocked;
            // changedInstance compares the ApiClient by identity, so the move handler is rebuilt
            // only when a different client object arrives, not when the same client's contents
            // change.
            boolean apiChanged = aj.changedInstance(api);
            Object objRememberedValue = aj.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (apiChanged || objRememberedValue == empty) {
                objRememberedValue = new ApiAction(api, (byte) 12);
                aj.updateRememberedValue(objRememberedValue);
            }
            Function2 onMove = (Function2) objRememberedValue;
            // A second changedInstance check is needed because the second remembered value has its
            // own slot. Both checks run on every pass so the slot order stays fixed.
            boolean apiChanged2 = aj.changedInstance(api);
            Object objRememberedValue2 = aj.rememberedValue();
            if (apiChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ApiRequest(api, (byte) 2);
                aj.updateRememberedValue(objRememberedValue2);
            }
            // The panel gets the session, the d-pad position and lock flag, the Function2 move
            // handler and the Function0 request, with null for its optional argument.
            DpadUi.dpadPanel(session, dpadX, dpadY, dpadLocked, onMove, (Function0) objRememberedValue2, null, aj, 8);
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
