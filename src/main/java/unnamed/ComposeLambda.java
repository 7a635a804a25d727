/*
 * Builds three unrelated composable blocks in one class, chosen by the kind byte that each
 * constructor sets: kind 0 draws a close-workspace confirmation, kind 1 a card with an icon,
 * location, branch, message, an optional target pill and optional buttons, and kind 2 a status
 * badge, a themed subtitle block and a label line with a stale time. apply takes the scope, the
 * composer and the changed-flags int, and kinds 0 and 1 ignore the scope. The seven fields are
 * shared by all kinds and are cast back to the types their own constructor took, so a field's type
 * depends on kind. Every layout node follows the same steps: compute the measure policy, key hash,
 * locals and materialized modifier, call startDefaults, create or reuse the node, set those four
 * values, emit the children, then end the group.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

public final class ComposeLambda implements TriFunction {
    /**
     * Set only by the constructors to 0, 1 or 2; apply sends any value other than 0 or 1 to the
     * kind 2 branch.
     */
    public final byte kind;

    // Shared fields; what each one holds depends on the `kind` byte.
    public final Object name;            // String (kind 0,1); StatusValue (kind 2)
    public final Object targetName;      // String (kind 0,1); AgentKind (kind 2)
    public final Object theme;           // GlassColors (kind 0,1); Instant (kind 2)
    public final Object primaryAction;   // Function0 (kind 0,1); Context (kind 2)
    public final Object secondaryAction; // Function0 (kind 0); Pair (kind 1); Window2 (kind 2)
    public final Object location;        // String (kind 0,1); Subtitle (kind 2)
    public final Object branch;          // String (kind 0,1); StaleInfo (kind 2)

    /**
     * Kind 0: primaryAction and secondaryAction are passed to ActionButtons in that order, after
     * the labels "Keep it open" and "Close workspace".
     */
    public ComposeLambda(String name, String targetName, GlassColors theme, Function0 primaryAction,
                         Function0 secondaryAction, String location, String branch) {
        this.kind = 0;
        this.name = name;
        this.targetName = targetName;
        this.theme = theme;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.location = location;
        this.branch = branch;
    }

    /**
     * Kind 1: this overload differs from kind 0 by its parameter types, with the colors first and
     * a Pair as the sixth argument. A null targetName, branch, primaryAction or secondaryAction
     * each hides its own part of the card.
     */
    public ComposeLambda(GlassColors theme, String name, String targetName, Function0 primaryAction,
                         Pair secondaryAction, String location, String branch) {
        this.kind = 1;
        this.theme = theme;
        this.name = name;
        this.targetName = targetName;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.location = location;
        this.branch = branch;
    }

    /**
     * Kind 2: the fields are reused for unrelated types, so this constructor's arguments must
     * match the casts at the top of the default branch in apply.
     */
    public ComposeLambda(StatusValue name, AgentKind targetName, Subtitle location, StaleInfo branch,
                         Instant theme, Context primaryAction, Window2 secondaryAction) {
        this.kind = 2;
        this.name = name;
        this.targetName = targetName;
        this.location = location;
        this.branch = branch;
        this.theme = theme;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object apply(Object o0, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // o1 is the composer and o2 the changed flags; when shouldExecute says the block
                // need not run, skipToGroupEnd keeps what was emitted before and nothing below is
                // called.
                final Composer composer = (Composer) o1;
                final int i = (Integer) o2;
                if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    GlassColors colors = (GlassColors) theme;
                    String branchName = (String) branch;
                    // With name "docs" and target "main", the header reads "Close docs’s
                    // workspace?" over "Its work is merged into main."
                    CheckoutScreen.DialogHeader(BuilderHelpers.concat("Close ", (String) name, "\u2019s workspace?"),
                            BuilderHelpers.concat("Its work is merged into ", (String) targetName, "."),
                            composer, 0);
                    Spacers.Spacer(composer, ComposeModifiers.height(BaseModifier.DEFAULT, 18.0f));
                    // The "You lose" column fills the width, is clipped to the large rounded
                    // shape, has colors.primary copied with 0.12 as its background, and padding of
                    // 16 and 14.
                    ComposeModifier lossModifier = ComposeHelpers.padding(BackgroundKt.background(
                            Clipping.clip(ComposeModifiers.fillWidth(BaseModifier.DEFAULT, 1.0f), ShapeDefaults.roundedLarge),
                            ColorUtils.copy(colors.primary, 0.12f, 0.0f, 0.0f, 0.0f, 14), ComposeHelpers.RECTANGLE),
                            16.0f, 14.0f);
                    VerticalArrangement startArrangement = CountOverflow.startArrangement;
                    HorizontalAlignment start = ColorKeys.START;
                    // Both columns here use the same start arrangement and start alignment; only
                    // their modifiers differ.
                    ColumnPolicy measurePolicy0 = ColumnLayout.measurePolicy(startArrangement, start, composer, 0);
                    int hashCodeOfKey0 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope0 = composer.currentCompositionLocalScope();
                    ComposeModifier materialized0 = ModifierMaterializer.materialize(composer, lossModifier);
                    composer.startDefaults();
                    // inserting is true on the first composition, when a new node has to be
                    // created; on later passes the existing node is reused, and the setters below
                    // write to whichever one is current.
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    LinkFactory linkFactory0 = ColorKeys.SET_MEASURE_POLICY;
                    ComposerSetters.set(linkFactory0, composer, measurePolicy0);
                    LinkFactory linkFactory1 = ColorKeys.SET_LOCALS;
                    ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope0);
                    Integer numValueOf0 = hashCodeOfKey0;
                    LinkFactory linkFactory2 = ColorKeys.SET_KEY_HASH;
                    ComposerSetters.set(linkFactory2, composer, numValueOf0);
                    // Later nodes in this class replace the key-hash and endDefaults lines with
                    // one BuilderHelpers.setCompoundKeyHash call using the same linkFactory2.
                    ComposerSetters.endDefaults(composer);
                    LinkFactory linkFactory3 = ColorKeys.SET_MODIFIER;
                    ComposerSetters.set(linkFactory3, composer, materialized0);
                    // The loss list is labelled and bulleted in colors.alert for the label and
                    // colors.primary for the bullets, while the safe list uses colors.teal for
                    // both.
                    Labels.UppercaseLabel("You lose", colors.alert, null, composer, 6, 4);
                    Spacers.Spacer(composer, ComposeModifiers.height(BaseModifier.DEFAULT, 6.0f));
                    // With location "laptop" the first bullet reads "The workspace and its
                    // terminals on laptop".
                    CheckoutScreen.BulletList(CountOverflow.listOf(new String[]{
                            "The workspace and its terminals on ".concat((String) location),
                            "Every agent in it stops"}), colors.primary, composer, 0);
                    HashHelpers.SectionGap(composer, true, BaseModifier.DEFAULT, 16.0f, composer);
                    ComposeModifier safeModifier = ComposeHelpers.paddingWithDefaults(BaseModifier.DEFAULT, 16.0f, 0.0f, 2);
                    // The "Stays safe" column reuses linkFactory0 to linkFactory3 from the first
                    // column, so the four setter keys stay the same for every node.
                    ColumnPolicy measurePolicy1 = ColumnLayout.measurePolicy(startArrangement, start, composer, 0);
                    int hashCodeOfKey1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope1 = composer.currentCompositionLocalScope();
                    ComposeModifier materialized1 = ModifierMaterializer.materialize(composer, safeModifier);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(linkFactory0, composer, measurePolicy1);
                    ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope1);
                    BuilderHelpers.setCompoundKeyHash(hashCodeOfKey1, composer, linkFactory2, composer);
                    ComposerSetters.set(linkFactory3, composer, materialized1);
                    Labels.UppercaseLabel("Stays safe", colors.teal, null, composer, 6, 4);
                    Spacers.Spacer(composer, ComposeModifiers.height(BaseModifier.DEFAULT, 6.0f));
                    // A null branch gives "Its branch, until you discard it"; with branch
                    // "fix-login" the bullet reads "fix-login, until you discard it".
                    CheckoutScreen.BulletList(CountOverflow.listOf(new String[]{
                            "The worktree and every file in it",
                            (branchName == null ? "Its branch" : branchName).concat(", until you discard it"),
                            HashHelpers.concat("The merge in ", (String) targetName)}), colors.teal, composer, 0);
                    HashHelpers.SectionGap(composer, true, BaseModifier.DEFAULT, 18.0f, composer);
                    // The dialog always ends with these two buttons; kind 0 never checks either
                    // action for null.
                    CheckoutScreen.ActionButtons("Keep it open", "Close workspace", (Function0) primaryAction,
                            (Function0) secondaryAction, true, false, composer, 24630, 32);
                }
                // Unit is returned whether the block drew or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o1;
                final int i = (Integer) o2;
                if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    GlassColors colors = (GlassColors) theme;
                    String target = (String) targetName;
                    String branchName = (String) branch;
                    Function0 retryAction = (Function0) primaryAction;
                    Pair extraAction = (Pair) secondaryAction;
                    // The outer row centres its children vertically and holds the icon circle, a
                    // 12 spacer and the text column.
                    VerticalAlignment centerVertically = ColorKeys.CENTER_VERTICALLY;
                    HorizontalArrangement horizontalArrangement = CountOverflow.horizontalArrangement;
                    RowPolicy measurePolicy0 = RowLayout.measurePolicy(horizontalArrangement, centerVertically, composer, 48);
                    int hashCodeOfKey0 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope0 = composer.currentCompositionLocalScope();
                    ComposeModifier materialized0 = ModifierMaterializer.materialize(composer, BaseModifier.DEFAULT);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    LinkFactory linkFactory0 = ColorKeys.SET_MEASURE_POLICY;
                    ComposerSetters.set(linkFactory0, composer, measurePolicy0);
                    LinkFactory linkFactory1 = ColorKeys.SET_LOCALS;
                    ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope0);
                    Integer numValueOf0 = hashCodeOfKey0;
                    LinkFactory linkFactory2 = ColorKeys.SET_KEY_HASH;
                    ComposerSetters.set(linkFactory2, composer, numValueOf0);
                    ComposerSetters.endDefaults(composer);
                    LinkFactory linkFactory3 = ColorKeys.SET_MODIFIER;
                    ComposerSetters.set(linkFactory3, composer, materialized0);
                    // A 44 circle filled with colors.copper copied with 0.06; the centred box
                    // inside it holds a 22 icon in copper.
                    ComposeModifier iconSize = ComposeModifiers.size(BaseModifier.DEFAULT, 44.0f);
                    CornerShape circle = ShapeDefaults.circle;
                    ComposeModifier iconClip = Clipping.clip(iconSize, circle);
                    long iconBackgroundColor = ColorUtils.copy(colors.copper, 0.06f, 0.0f, 0.0f, 0.0f, 14);
                    ShapeSpec rectangle = ComposeHelpers.RECTANGLE;
                    ComposeModifier iconBackground = BackgroundKt.background(iconClip, iconBackgroundColor, rectangle);
                    BoxPolicy measurePolicy1 = BoxLayout.measurePolicy(ColorKeys.CENTER, false);
                    int hashCodeOfKey1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope1 = composer.currentCompositionLocalScope();
                    ComposeModifier materialized1 = ModifierMaterializer.materialize(composer, iconBackground);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(linkFactory0, composer, measurePolicy1);
                    ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope1);
                    BuilderHelpers.setCompoundKeyHash(hashCodeOfKey1, composer, linkFactory2, composer);
                    ComposerSetters.set(linkFactory3, composer, materialized1);
                    IconImage icon = AppIcons.getIcon();
                    IconKt.Icon(icon, null, ComposeModifiers.size(BaseModifier.DEFAULT, 22.0f), colors.copper, composer, 432, 0);
                    // endGroup(true) closes a node group such as this icon box; plain startGroup
                    // calls are closed with endGroup(false) throughout.
                    composer.endGroup(true);
                    Spacers.Spacer(composer, ComposeModifiers.width(BaseModifier.DEFAULT, 12.0f));
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Weight 1 lets the text column take whatever row width is left after the 44
                    // icon and the 12 spacer.
                    ComposeModifier weighted = rowScope.weight(BaseModifier.DEFAULT, 1.0f, true);
                    // rememberedValue returns the EMPTY marker on the first pass, so a
                    // ClickHandler is made and stored only then; later passes reuse the same
                    // object as the semantics callback.
                    Object titleSemantics = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (titleSemantics == empty) {
                        titleSemantics = new ClickHandler((byte) 3);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    ComposeModifier textColumn = ModifierSemantics.semantics(weighted, true, (Callback) titleSemantics);
                    ColumnPolicy measurePolicy2 = ColumnLayout.measurePolicy(CountOverflow.startArrangement, ColorKeys.START, composer, 0);
                    int hashCodeOfKey2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                    ComposeModifier materialized2 = ModifierMaterializer.materialize(composer, textColumn);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(linkFactory0, composer, measurePolicy2);
                    ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope2);
                    BuilderHelpers.setCompoundKeyHash(hashCodeOfKey2, composer, linkFactory2, composer);
                    ComposerSetters.set(linkFactory3, composer, materialized2);
                    // The title and later styles are read from LocalAppTheme through the composer,
                    // so they follow whichever theme the caller provides.
                    CompositionLocalKey themeKey = UiLocals.LocalAppTheme;
                    TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
                    // location is the card's title, drawn in copper with the theme's title style.
                    TextKt.Text((String) location, null, colors.copper, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131066);
                    // Each side opens a group with its own key, so a branch that appears or
                    // disappears between passes is tracked as different content; the shared
                    // endGroup below closes whichever one was opened.
                    if (branchName == null) {
                        composer.startGroup(-194076543);
                    } else {
                        composer.startGroup(-194076542);
                        TextStyle branchStyle = TextStyle.copy$default(((AppTheme) composer.consume(themeKey)).typography.caption,
                                0L, 0L, FontWeights.BOLD, null, null, 0L, 0L, null, null, 16777211);
                        TextKt.Text(branchName, null, colors.panel, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                branchStyle, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // These close the text column and then the outer row, in the reverse of their
                    // opening order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    Spacers.Spacer(composer, ComposeModifiers.height(BaseModifier.DEFAULT, 12.0f));
                    // The body style is the theme's body style copied with 14 and 21 sp values
                    // set.
                    TextStyle bodyStyle = TextStyle.copy$default(((AppTheme) composer.consume(themeKey)).typography.body,
                            0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(21), null, null, 16646141);
                    // name is shown as the card's message, in copper copied with 0.8.
                    TextKt.Text((String) name, null, ColorUtils.copy(colors.copper, 0.8f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                    // When target is null an empty group is still opened and closed, so the slot
                    // layout matches whether or not the pill is shown.
                    if (target == null) {
                        composer.startGroup(2102692245);
                        composer.endGroup(false);
                    } else {
                        HashHelpers.KeyedSpacer(composer, 2102692246, BaseModifier.DEFAULT, 12.0f, composer);
                        // The pill fills the width, is clipped with a 16 rounding and copper
                        // copied with 0.05 as its background, and is padded by 12 and 10.
                        ComposeModifier pill = ComposeHelpers.padding(BackgroundKt.background(
                                Clipping.clip(ComposeModifiers.fillWidth(BaseModifier.DEFAULT, 1.0f), Shapes.rounded(16.0f)),
                                ColorUtils.copy(colors.copper, 0.05f, 0.0f, 0.0f, 0.0f, 14), rectangle), 12.0f, 10.0f);
                        // Same remember pattern as the title semantics, but with a ClickHandler of
                        // kind 4.
                        Object pillSemantics = composer.rememberedValue();
                        if (pillSemantics == empty) {
                            pillSemantics = new ClickHandler((byte) 4);
                            composer.updateRememberedValue(pillSemantics);
                        }
                        ComposeModifier pillModifier = ModifierSemantics.semantics(pill, true, (Callback) pillSemantics);
                        RowPolicy measurePolicy3 = RowLayout.measurePolicy(horizontalArrangement, centerVertically, composer, 48);
                        int hashCodeOfKey3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                        ComposeModifier materialized3 = ModifierMaterializer.materialize(composer, pillModifier);
                        composer.startDefaults();
                        if (composer.inserting) {
                            composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(linkFactory0, composer, measurePolicy3);
                        ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope3);
                        BuilderHelpers.setCompoundKeyHash(hashCodeOfKey3, composer, linkFactory2, composer);
                        ComposerSetters.set(linkFactory3, composer, materialized3);
                        // A 7 teal dot, a 10 spacer and then the target name in bold caption style
                        // make up the pill row.
                        BoxLayout.Box(BackgroundKt.background(Clipping.clip(ComposeModifiers.size(BaseModifier.DEFAULT, 7.0f), circle),
                                colors.teal, rectangle), composer, 0);
                        Spacers.Spacer(composer, ComposeModifiers.width(BaseModifier.DEFAULT, 10.0f));
                        TextStyle targetStyle = TextStyle.copy$default(((AppTheme) composer.consume(themeKey)).typography.caption,
                                0L, 0L, FontWeights.BOLD, null, null, 0L, 0L, null, null, 16777211);
                        TextKt.Text(target, null, colors.copper, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                targetStyle, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // The button row appears only if at least one action is set. With one action,
                    // that button takes the whole width through weight 1; with both, they split it
                    // equally with 10 between them.
                    if (retryAction == null && extraAction == null) {
                        composer.startGroup(2103774146);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2103383019);
                        Spacers.Spacer(composer, ComposeModifiers.height(BaseModifier.DEFAULT, 14.0f));
                        // The arrangement spaces the buttons 10 apart, and the row aligns them to
                        // the top.
                        Logger2 spacingAlignment = new Logger2((byte) 28);
                        RowPolicy measurePolicy4 = RowLayout.measurePolicy(new WeightedSpacer(10.0f, true, spacingAlignment),
                                ColorKeys.TOP, composer, 6);
                        int hashCodeOfKey4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                        ComposeModifier materialized4 = ModifierMaterializer.materialize(composer, BaseModifier.DEFAULT);
                        composer.startDefaults();
                        if (composer.inserting) {
                            composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(linkFactory0, composer, measurePolicy4);
                        ComposerSetters.set(linkFactory1, composer, currentCompositionLocalScope4);
                        BuilderHelpers.setCompoundKeyHash(hashCodeOfKey4, composer, linkFactory2, composer);
                        ComposerSetters.set(linkFactory3, composer, materialized4);
                        // Each button keeps its own empty group when absent, so removing one
                        // button does not shift the slots of the other.
                        if (retryAction == null) {
                            composer.startGroup(1197792895);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1197792896);
                            ActionButtonKt.ActionButton("Try now", retryAction,
                                    rowScope.weight(BaseModifier.DEFAULT, 1.0f, true), false, null,
                                    46.0f, composer, 196614, 24);
                            composer.endGroup(false);
                        }
                        if (extraAction == null) {
                            composer.startGroup(1197919344);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1197919345);
                            // The Pair's first value is used as the button label and its second as
                            // the click handler.
                            ActionButtonKt.ActionButtonWithLabel((String) extraAction.first,
                                    (Function0) extraAction.second,
                                    rowScope.weight(BaseModifier.DEFAULT, 1.0f, true), false, null,
                                    46.0f, composer, 196608, 24);
                            composer.endGroup(false);
                        }
                        // Closes the button row node, then the group opened for the whole button
                        // section.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Each field is cast back to the type the kind 2 constructor stored in it; o0 is
                // the scope whose change is checked below.
                StatusValue status = (StatusValue) name;
                AgentKind agentKind = (AgentKind) targetName;
                Subtitle subtitle = (Subtitle) location;
                StaleInfo staleInfo = (StaleInfo) branch;
                Instant now = (Instant) theme;
                Context context = (Context) primaryAction;
                Window2 window = (Window2) secondaryAction;
                DefaultScopeFactory scope = (DefaultScopeFactory) o0;
                final Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // Fill in the change flags for the scope parameter when the caller left them open.
                if ((i & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed. For example, i = 0 and a changed
                    // scope gives i = 4, and an unchanged scope gives i = 2.
                    i |= ((i & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    ProjectCardSerializerHolder companion = StatusValue.Companion;
                    // Draws the status badge first, then a themed container holding a
                    // ComposeLambda3 of kind 14 built from subtitle, context and window, with a
                    // provided scope placed before and after it.
                    StatusBadges.render(status, agentKind, false, composer, 0, 4);
                    ProvidedScope.place(DefaultScopeFactory.create(), composer, 0);
                    ProtocolUiKt.ThemedContainer(ProvidedScope.provideValue(Theme.INSTANCE), 1,
                            ComposeHelpers.composableLambda(-1775857918,
                                    new ComposeLambda3(subtitle, context, window, (byte) 14), composer),
                            composer, 3072, 2);
                    ProvidedScope.place(DefaultScopeFactory.create(), composer, 0);
                    String label = subtitle.label;
                    boolean highlighted = subtitle.highlighted;
                    // Only a highlighted label that is not null gets the triangle prefix, for
                    // example "build" becomes "▲ build".
                    if (label != null && highlighted) {
                        label = "\u25b2 ".concat(label);
                    }
                    // Label and stale time are joined with a middle dot; a null label is left out
                    // of the list, so the joined string is empty only if there is no label and
                    // the time is empty.
                    String s = CollectionUtils.joinToString(ArrayUtils
                            .filterNotNull(new String[]{label, StatusIcons.formatStaleTime(staleInfo.timestamp, now)}),
                            " \u00b7 ", null, null, null, 62);
                    // An empty string still opens and closes its own group, so no Text is emitted
                    // and the slot layout stays stable.
                    if (s.length() > 0) {
                        composer.startGroup(-362839795);
                        // Highlighted lines use the emphasis font at weight 700, and the others
                        // use the regular font at 400, both at 12 sp.
                        FontFamilyRef fontFamily = highlighted ? StatusBadges.EMPHASIS_FONT : StatusBadges.REGULAR_FONT;
                        long fontSize = TextUnits.sp(12);
                        SizeSpec sizeSpec = new SizeSpec(fontSize);
                        int weight = highlighted ? 700 : 400;
                        WeightSpec weightSpec = new WeightSpec(weight);
                        StyleSpec styleSpec = new StyleSpec(fontFamily, sizeSpec, weightSpec, null, 120);
                        TextHolder.Text(s, null, styleSpec, 1, composer, 3072, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-362640868);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
