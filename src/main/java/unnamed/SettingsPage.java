/*
 * Draws one of two settings screens as a Compose column body, chosen by the mode the constructor
 * sets. Mode 0 shows appearance settings from an AppSettings value, and mode 1 shows security
 * settings from a SessionConfig and TokenState. invoke receives the column scope, the Composer and
 * the changed-flags integer. It returns early through skipToGroupEnd when nothing changed and the
 * composer is skipping; otherwise it emits a scrolling column node holding a header and the
 * screen's cards. The three Object fields are cast back per mode, so each instance only works with
 * the branch its constructor chose.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.util.List;

public final class SettingsPage implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1. invoke's switch sends 0 to the appearance branch
     * and any other value to the default, security branch.
     */
    public final byte mode;
    /**
     * Extra space added to the column's 32 bottom padding; a padding of 16 gives 48 below the last
     * card.
     */
    public final float padding;
    /**
     * In mode 0 this holds the back callback passed to the header; in mode 1 the SessionConfig's
     * onBack field plays that role.
     */
    public final Object headerSource;
    /**
     * In mode 0 this is the AppSettings, read for the current theme and handed to both settings
     * cards.
     */
    public final Object state;
    /**
     * In mode 0 this is the change callback given to each theme option and to both settings cards.
     */
    public final Object handler;
    public final GlassColors colors;

    /**
     * Builds the appearance screen (mode 0); onBack, settings and onChange fill the three shared
     * Object fields in that order.
     */
    public SettingsPage(final float padding, final Function0 onBack, final AppSettings settings, final Function1 onChange, final GlassColors colors) {
        this.mode = 0;
        this.padding = padding;
        this.headerSource = onBack;
        this.state = settings;
        this.handler = onChange;
        this.colors = colors;
    }

    /**
     * Mode 1 is the security screen. headerSource holds a SessionConfig, state holds a
     * TokenState, and handler holds a MutableState. Casts in apply rely on this pairing.
     */
    public SettingsPage(final float padding, final SessionConfig config, final TokenState holder, final GlassColors colors, final MutableState mutableState) {
        this.mode = 1;
        this.padding = padding;
        this.headerSource = config;
        this.state = holder;
        this.colors = colors;
        this.handler = mutableState;
    }
    
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final Function0 nodeFactory = ComposeFunctions.nodeFactory;
        final Modifier companion = ModifierCompanion.INSTANCE;
        final Object handler = this.handler;
        final Object state = this.state;
        final Object headerSource = this.headerSource;
        final float extraPadding = this.padding;
        switch (mode) {
            case 0: {
                final ColumnScope $this$Column2 = (ColumnScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)o3;
                $this$Column2.getClass();
                // Skips only when bits 0x11 of the changed flags equal exactly 0x10 and the
                // composer reports that it may skip. A value of 0x10 with skipping on skips, while
                // 0x11 or 0x00 always draws.
                if (!((intValue2 & 0x11) != 0x10 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                    return instance;
                }
                // Fills the available size, scrolls vertically with a remembered scroll state, and
                // pads the bottom by 32 plus padding.
                final Modifier scrollModifier2 = ColumnKt.paddingWithMask(GitPanelUtils.verticalScroll(LayoutModifiers.fillMaxSize, GitPanelUtils.rememberScrollState(composer2), false, true), 0.0f, 0.0f, 0.0f, 32.0f + extraPadding, 7);
                final MeasurePolicy columnPolicy2 = BoxKt.columnMeasurePolicy(CountOverflow.topArrangement, ColorKeys.startAlignment, composer2, 0);
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, then written into it by the setters below.
                final int keyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                final CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                final Modifier materialized2 = RowKt.materializeModifier(composer2, scrollModifier2);
                final AndroidUiDispatcher dispatcher = Constants2.defaultDispatcher;
                dispatcher.getClass();
                // Starts the column node, creating it on first composition and reusing the
                // existing one otherwise. The matching endNode is the last composer call of this
                // branch.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                }
                else {
                    composer2.useNode();
                }
                final Function2 setPolicy2 = ColorKeys.setMeasurePolicy;
                ComposerSetters.set(setPolicy2, composer2, columnPolicy2);
                final Function2 setLocals2 = ColorKeys.setLocals;
                ComposerSetters.set(setLocals2, composer2, locals2);
                final Integer boxedHash2 = keyHash2;
                final Function2 setKeyHash2 = ColorKeys.setKeyHash;
                ComposerSetters.set(setKeyHash2, composer2, boxedHash2);
                // updateKeyHash runs after the key hash is set and before the modifier is set, the
                // same order the security branch uses.
                ComposerSetters.updateKeyHash(composer2);
                final Function2 setModifier2 = ColorKeys.setModifier;
                ComposerSetters.set(setModifier2, composer2, materialized2);
                SectionHeader.render("You", "Appearance", "How Droidtty looks on this phone.", (Function0)headerSource, composer2, 438);
                ResultKt.spacer(composer2, LayoutModifiers.paddingVertical(companion, 22.0f));
                // The theme picker row is a child node at full width with 14 of horizontal
                // padding, centred vertically, and closed right after the loop.
                final Modifier rowModifier = ComposerSetters.groupModifier(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f));
                final MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(12.0f, true, new LogMessage((byte)28)), ColorKeys.centerVertically, composer2, 6);
                final int rowKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                final CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = RowKt.materializeModifier(composer2, rowModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                }
                else {
                    composer2.useNode();
                }
                ComposerSetters.set(setPolicy2, composer2, rowPolicy);
                ComposerSetters.set(setLocals2, composer2, rowLocals);
                BuilderHelpers.applyKeyHash(rowKeyHash, composer2, setKeyHash2, composer2);
                ComposerSetters.set(setModifier2, composer2, rowMaterialized);
                // The replace group around the loop must be closed by endReplaceGroup before the
                // row's endNode.
                composer2.startReplaceGroup(-1267709918);
                // There is one option per theme, in the order Light, Dark, System, each with
                // weight 1 so the three share the row width.
                for (final ThemeMode themeMode : (List<ThemeMode>)CountOverflow.listOf(new ThemeMode[] { ThemeMode.Light, ThemeMode.Dark, ThemeMode.System })) {
                    boolean selected;
                    // An option is marked selected when it equals the theme stored in the
                    // settings.
                    if (((AppSettings)state).theme == themeMode) {
                        selected = true;
                    }
                    else {
                        selected = false;
                    }
                    final WeightModifier weight = new WeightModifier(1.0f, true);
                    // Bitwise | keeps both changed calls running, so each records its value in the
                    // slot table. With || a true first result would skip the second record.
                    final boolean changed = composer2.changed((Function1)handler) | composer2.changed(themeMode.ordinal());
                    Object onSelect = composer2.rememberedValue();
                    // A new click action is built only when the handler or this theme's ordinal
                    // changed, or when nothing was remembered yet. Otherwise the remembered action
                    // is passed again.
                    if (changed || onSelect == ComposerEmpty.EMPTY) {
                        onSelect = new ThemeAction((Function1)handler, themeMode, (byte)9);
                        composer2.updateRememberedValue(onSelect);
                    }
                    ThemeOptionRow.render(themeMode, selected, weight, (Function0)onSelect, composer2, 0);
                }
                composer2.endReplaceGroup();
                // Closes the row node; the column node stays open for the cards below.
                composer2.endNode();
                ResultKt.spacer(composer2, LayoutModifiers.paddingVertical(companion, 20.0f));
                // Both cards use the card shape with padding 18 on every side. Their
                // SettingsSection lambdas take the same values in a different argument order,
                // which selects different constructors, and each lambda is remembered under its
                // own key.
                Surface2.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, new PaddingValues(18.0f, 18.0f, 18.0f, 18.0f), null, ColumnKt.rememberLambda(1258889103, new SettingsSection((AppSettings)state, this.colors, (Function1)handler), composer2), composer2, 24966, 8);
                ResultKt.spacer(composer2, LayoutModifiers.paddingVertical(companion, 12.0f));
                Surface2.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, new PaddingValues(18.0f, 18.0f, 18.0f, 18.0f), null, ColumnKt.rememberLambda(1557605560, new SettingsSection((AppSettings)state, (Function1)handler, this.colors), composer2), composer2, 24966, 8);
                // Closes the column node opened at the top of this branch.
                composer2.endNode();
                return instance;
            }
            default: {
                final ColumnScope $this$Column = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                $this$Column.getClass();
                // Uses the same skip test as mode 0, but this branch falls through to the shared
                // return instead of returning inside the if.
                if (!((intValue & 0x11) != 0x10 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                else {
                    final Modifier scrollModifier = ColumnKt.paddingWithMask(GitPanelUtils.verticalScroll(LayoutModifiers.fillMaxSize, GitPanelUtils.rememberScrollState(composer), false, true), 0.0f, 0.0f, 0.0f, 32.0f + extraPadding, 7);
                    final MeasurePolicy columnPolicy = BoxKt.columnMeasurePolicy(CountOverflow.topArrangement, ColorKeys.startAlignment, composer, 0);
                    final int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = RowKt.materializeModifier(composer, scrollModifier);
                    Constants2.defaultDispatcher.getClass();
                    // startReusableNode must be matched by the later composer.endNode(). Removing
                    // either one unbalances the node stack.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setPolicy = ColorKeys.setMeasurePolicy;
                    ComposerSetters.set(setPolicy, composer, columnPolicy);
                    final Function2 setLocals = ColorKeys.setLocals;
                    ComposerSetters.set(setLocals, composer, locals);
                    final Integer boxedHash = keyHash;
                    final Function2 setKeyHash = ColorKeys.setKeyHash;
                    ComposerSetters.set(setKeyHash, composer, boxedHash);
                    ComposerSetters.updateKeyHash(composer);
                    final Function2 setModifier = ColorKeys.setModifier;
                    ComposerSetters.set(setModifier, composer, materialized);
                    // The header's back action comes from the SessionConfig's onBack field rather
                    // than from a separate constructor argument.
                    SectionHeader.render("You", "Security", "Who can reach your computers from here.", (Function0)((SessionConfig)headerSource).onBack, composer, 438);
                    SectionLabel.render("PAIRED DEVICES", null, composer, 6, 2);
                    // The paired-devices card receives the token state, the colors and the
                    // MutableState held in handler.
                    SectionCard.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, ColumnKt.rememberLambda(-1188970991, new ComposeLambda3((byte)5, (TokenState)state, this.colors, (MutableState)handler, false), composer), composer, 390, 0);
                    ResultKt.spacer(composer, LayoutModifiers.paddingVertical(companion, 12.0f));
                    // The two further cards are both built from the token state and session
                    // config, and 12-unit spacers separate the cards.
                    Surface2.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, new PaddingValues(18.0f, 18.0f, 18.0f, 18.0f), null, ColumnKt.rememberLambda(-775896099, new ComposeLambda3((TokenState)state, (SessionConfig)headerSource, this.colors, (byte)4), composer), composer, 24966, 8);
                    ResultKt.spacer(composer, LayoutModifiers.paddingVertical(companion, 12.0f));
                    SectionCard.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, ColumnKt.rememberLambda(164090312, new ScreenComposable((TokenState)state, (SessionConfig)headerSource, (byte)11), composer), composer, 390, 0);
                    composer.endNode();
                }
                return instance;
            }
        }
    }
}
