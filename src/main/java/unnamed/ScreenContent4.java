/*
 * Renders Jetpack Compose content for onboarding screens, notification previews, risk and voice
 * notes, and short button labels, picked by the variant byte given at construction and coloured
 * from the held GlassColors palette. invoke is the Function3 entry point: it receives a layout
 * scope, the Composer and a change mask, then switches on the variant and either renders inline or
 * hands off to a private render method. Each renderer runs the same skip test on the mask first.
 * The layout-bearing ones then emit nodes by hand in a fixed order: measure policy, reusable node,
 * setters, children, endNode. The notifications renderer nests two more instances of this class,
 * variants 15 and 16, as the bodies of its preview cards.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas for the onboarding and preview screens; {@link #variant} selects which one
 * {@link #apply} renders.
 */
public final class ScreenContent4 implements Function3 {
    /**
     * Case selector read once per invoke call; a value with no matching case falls through to the
     * default branch, which draws the voice note row.
     */
    public final byte variant;
    /**
     * Palette used by every renderer for text, muted, accent, attention, risk and glow colours; it
     * is also passed on to the nested instances that the notifications screen creates.
     */
    public final GlassColors theme;

    /**
     * Only stores the two arguments; no validation, so a null theme would only fail later, when a
     * renderer reads a colour from it.
     */
    public ScreenContent4(GlassColors theme, byte variant) {
        this.variant = variant;
        this.theme = theme;
    }

    /**
     * Variant 12. It emits a header, then a 10-spaced column of two install options, then a
     * sibling row with an info icon and a hint. The column must be ended before the row starts,
     * otherwise the hint would nest inside the options column.
     */
    private final Object renderInstallScreen(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Used as a null check on the scope; this renderer reads nothing from the scope itself.
        scope.getClass();
        // Compose skip test: when the masked bits equal 16 and the composer is skipping, nothing
        // is emitted and skipToGroupEnd jumps over this group's slots. Any other mask value, or a
        // composer that is not skipping, renders the body. For example, a mask of 17 gives 17 &
        // 0x11 = 17, which is not 16, so the screen renders.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            OnboardingKit.header(54, 4, composer, null, "Install the bridge on your computer",
                    "It runs next to your agents and keeps your phone in sync. Pick one and paste it into Terminal.");
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Adds 14 horizontal padding to the options column; the trailing 2 is the default mask
            // that leaves vertical padding at its default.
            Modifier optionsModifier = ComposeUtils.paddingAxes(modifier, 14.0F, 0.0F, 2);
            // Column measure policy with 10 spacing between the option cards, aligned to start;
            // the final 6 is the change mask handed to the policy builder.
            MeasurePolicy optionsPolicy = ColumnPolicies.columnMeasurePolicy(new WeightedSpacer(10.0F, true, new AlignmentLambda((byte) 28)), ColorKeys.start, composer, 6);
            // The compound key hash, the current locals and the materialized modifier are all
            // captured before startReusableNode. This ties them to this call site's position in
            // the composition, not to the new node's contents.
            int optionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ModifierOps.materialize(composer, optionsModifier);
            // Calling getClass on the static field throws if it is null; otherwise the value is
            // not used.
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            // On first composition the composer is inserting, so a fresh layout node is built from
            // the shared constructor. On recomposition the existing node at this slot is reused
            // instead.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            // The setters run in this order: measure policy, then composition locals, then key
            // hash (followed by commitKeyHash), then modifier. The same sequence is repeated for
            // every node in this class, and BuilderHelpers.setKeyHash stands in for the key-hash
            // pair on nested nodes.
            ComposerSetters.set(setPolicy, composer, optionsPolicy);
            Function2 setLocals = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, optionsLocals);
            Integer keyHash = optionsKeyHash;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, optionsMaterialized);
            // First install option; its fourth argument is null, while the second option passes
            // the same command with a line break and indent inserted.
            ApprovalKt.installOption("With Node", "Mac or Linux", "npm i -g @droidtty/cli\ndroidtty-cli tui", null, composer, 438, 8);
            ApprovalKt.installOption("Mac app", "Mac", "brew install --cask sampleuser/tap/droidtty",
                    "brew install --cask\n  sampleuser/tap/droidtty", composer, 3510, 0);
            composer.endNode();
            // Padding of 26 on the sides and 18 on top; the mask 8 keeps the default bottom
            // padding.
            Modifier hintModifier = ComposeUtils.paddingSides(modifier, 26.0F, 18.0F, 26.0F, 0.0F, 8);
            // Row with 12 spacing and top alignment, so the 18-size icon lines up with the first
            // line of the hint text.
            MeasurePolicy hintPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(12.0F, true, new AlignmentLambda((byte) 28)), ColorKeys.top, composer, 6);
            int hintKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintMaterialized = ModifierOps.materialize(composer, hintModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, hintPolicy);
            ComposerSetters.set(setLocals, composer, hintLocals);
            BuilderHelpers.setKeyHash(hintKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, hintMaterialized);
            ImageVector infoIcon = HintIcons.info();
            GlassColors colors = theme;
            long accent = colors.accent;
            IconKt.Icon(infoIcon, null, LayoutModifiers.size(modifier, 18.0F), accent, composer, 432, 0);
            // Copies the theme's body style with font size 14sp and line height 20sp; the long
            // trailing mask keeps every other field of the body style.
            TextStyle hintStyle = TextStyleSpec.copy(((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(20), null, null, 16646141);
            // Hint text in the theme text colour, made lighter through a copy that takes 0.7 as
            // its override.
            TextKt.Text("When it finishes, your computer shows a QR code and a pairing link. Keep that window open.", null,
                    Color2.copy(colors.text, 0.7F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                    6, 0, 131066);
            // Closes the hint row. After this, both nodes opened in this method are balanced.
            composer.endNode();
        } else {
            // Skipped path: the composer reuses what was emitted last time for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 13. A logo tile and a tagline column are centred vertically between two weighted
     * spacers, because equal weights of 1 split the leftover height evenly above and below the
     * content.
     */
    private final Object renderWelcomeScreen(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // The scope is read here through weight, so its change state must be known. When bits 1–2
        // are clear, composer.changed(scope) fills them in: 4 if the scope changed, 2 if not.
        // Tracing a mask of 16 with an unchanged scope: 16 & 6 = 0, so the mask becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Continuing the trace, 18 & 0x13 = 18, so a skipping composer skips the whole screen. A
        // changed scope would give 20 & 0x13 = 16, which is not 18, so the screen renders.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, scope.weight(modifier, 1.0F, true));
            // The main column gets 32 horizontal padding and 28 spacing between the logo tile and
            // the text column.
            Modifier columnModifier = ComposeUtils.paddingAxes(modifier, 32.0F, 0.0F, 2);
            WeightedSpacer columnSpacing = new WeightedSpacer(28.0F, true, new AlignmentLambda((byte) 28));
            Alignment.Horizontal start = ColorKeys.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, columnModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, columnMaterialized);
            // The logo tile is 88 square with 28 rounded corners. The shadow is applied before the
            // clip, so the glow is drawn outside the clipped area instead of being cut off.
            // Background and border come after the clip and follow the same rounded shape.
            Modifier logoSize = LayoutModifiers.size(modifier, 88.0F);
            Shape logoShape = RoundedShapes.rounded(28.0F);
            GlassColors colors = theme;
            long glow;
            // The glow colour is assigned inline and passed twice, filling both colour arguments
            // of the shadow call; elevation is 18.
            Modifier logoModifier = ModifierOps.border(Backgrounds.background(ClipModifiers.clip(Shadows.shadow(logoSize, 18.0F, logoShape, glow = colors.glow, glow, 4), RoundedShapes.rounded(28.0F)), Backgrounds.color(3759283226L), ComposeUtils.rectangleShape),
                    1.0F, colors.logoOutline, RoundedShapes.rounded(28.0F));
            // Box policy centring its single child, the 44-size logo icon; false is passed as the
            // second argument.
            MeasurePolicy logoPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.center, false);
            int logoKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ModifierOps.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, logoPolicy);
            ComposerSetters.set(setLocals, composer, logoLocals);
            BuilderHelpers.setKeyHash(logoKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, logoMaterialized);
            ImageVector logo = OnboardingKit.logo;
            long white = Color2.White;
            // White logo icon. Unlike the checkout preview's logo, this one carries a content
            // description.
            IconKt.Icon(logo, "Droidtty", LayoutModifiers.size(modifier, 44.0F), white, composer, 3504, 0);
            composer.endNode();
            // Nested column with 14 spacing that holds the tagline and the description. It uses
            // the bare modifier, so it takes no extra padding.
            MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(new WeightedSpacer(14.0F, true, new AlignmentLambda((byte) 28)), start, composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierOps.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, textPolicy);
            ComposerSetters.set(setLocals, composer, textLocals);
            BuilderHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, textMaterialized);
            long textColor = colors.text;
            // Remember idiom: rememberedValue returns EMPTY on first composition, so the semantics
            // lambda is created and stored once, then read back on later passes. Its slot is
            // positional, so adding or moving remembered reads above it would shift which value
            // comes back.
            Object semanticsAction = composer.rememberedValue();
            if (semanticsAction == ComposerEmpty.EMPTY) {
                semanticsAction = new UiActionFunction((byte) 10);
                composer.updateRememberedValue(semanticsAction);
            }
            // Semantics is attached to the tagline with false as the merge flag. Its properties
            // come from the remembered UiActionFunction with code 10.
            Modifier taglineModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsAction);
            FontFamily displayFont = Fonts.display;
            // The tagline's style is built from scratch rather than copied: 44sp semibold display
            // font, a packed negative letter spacing, and 48sp line height.
            long taglineSize = TextUnits.sp(44);
            FontWeight semiBold = FontWeights.semiBold;
            long letterSpacing = TextUnits.pack(-0.04F, 8589934592L);
            long taglineLineHeight = TextUnits.sp(48);
            TextKt.Text("Your agents, in your pocket.", taglineModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.create(0L, taglineSize, semiBold, displayFont, letterSpacing, 0, 0, taglineLineHeight, 16645977), composer, 6, 0, 131064);
            // The description copies the body style at 16sp with 24sp line height, and is limited
            // to a width of 300 so it wraps earlier than the column.
            TextStyle descriptionStyle = TextStyleSpec.copy(((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body, 0L, TextUnits.sp(16), null, null, null, 0L, TextUnits.sp(24), null, null, 16646141);
            long mutedColor = colors.textMuted;
            TextKt.Text("Talk to Claude Code, Codex and OpenCode running on your own computer. Answer them from anywhere.",
                    LayoutModifiers.width(modifier, 300.0F), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 54, 0, 131064);
            // The first endNode closes the text column and the second closes the main column. The
            // bottom spacer must come after both, so it is a sibling of the main column in the
            // outer scope.
            composer.endNode();
            composer.endNode();
            Spacers.spacer(composer, scope.weight(modifier, 1.0F, true));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 14. A semantics-marked preview column with two stacked notification cards comes
     * first. It is followed by a header, then a column of two note rows.
     */
    private final Object renderNotificationsScreen(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Padding of 50 on top pushes the preview cards down from the screen edge, with 14 on
            // both sides.
            Modifier previewPadding = ComposeUtils.paddingSides(modifier, 14.0F, 50.0F, 14.0F, 0.0F, 8);
            Object semanticsAction = composer.rememberedValue();
            if (semanticsAction == ComposerEmpty.EMPTY) {
                semanticsAction = new UiActionFunction((byte) 11);
                composer.updateRememberedValue(semanticsAction);
            }
            // Here true is passed as the flag (the welcome tagline passes false), and the
            // properties come from the remembered action with code 11.
            Modifier previewModifier = SemanticsModifiers.semantics(previewPadding, true, (Function1) semanticsAction);
            AxisArrangement top = CountOverflow.top;
            Alignment.Horizontal start = ColorKeys.start;
            MeasurePolicy previewPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int previewKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ModifierOps.materialize(composer, previewModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, previewPolicy);
            Function2 setLocals = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, previewLocals);
            Integer keyHash = previewKeyHash;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, previewMaterialized);
            GlassColors colors;
            // The first card spans the full width with 26 rounded corners and 14 insets. Its
            // content is a new instance of this class with variant 15, wrapped by composableLambda
            // under a fixed key so that recomposition finds the same lambda slot.
            UiKit.card(LayoutModifiers.fillMaxWidth(modifier, 1.0F), RoundedShapes.rounded(26.0F), new Insets(14.0F, 14.0F, 14.0F, 14.0F), null,
                    ComposeUtils.composableLambda(33556068, new ScreenContent4(colors = theme, (byte) 15), composer), composer, 24966, 8);
            Spacers.spacer(composer, LayoutModifiers.height(modifier, 9.0F));
            // The second card is inset by 12 extra on each side and drawn at 0.75 alpha, so it
            // looks like a smaller card stacked behind the first. Its content is variant 16, with
            // tighter vertical insets of 11.
            UiKit.card(GraphicsKit.alpha(LayoutModifiers.fillMaxWidth(ComposeUtils.paddingAxes(modifier, 12.0F, 0.0F, 2), 1.0F), 0.75F), RoundedShapes.rounded(24.0F),
                    new Insets(14.0F, 11.0F, 14.0F, 11.0F), null, ComposeUtils.composableLambda(1724731725, new ScreenContent4(colors, (byte) 16), composer), composer, 24966, 8);
            // Closes the preview column, so the header and notes below are not covered by its
            // semantics.
            composer.endNode();
            // Header with 18 padding on top only; 438 and 0 are its change and default masks.
            OnboardingKit.header(438, 0, composer, ComposeUtils.paddingSides(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), "We only ping you when an agent needs you",
                    "A question, an approval, or work that's done or stuck. Never every step.");
            // Notes column with 24 horizontal padding and 14 spacing between the two rows.
            Modifier notesModifier = ComposeUtils.paddingAxes(modifier, 24.0F, 0.0F, 2);
            MeasurePolicy notesPolicy = ColumnPolicies.columnMeasurePolicy(new WeightedSpacer(14.0F, true, new AlignmentLambda((byte) 28)), start, composer, 6);
            int notesKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap notesLocals = composer.getCurrentCompositionLocalMap();
            Modifier notesMaterialized = ModifierOps.materialize(composer, notesModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, notesPolicy);
            ComposerSetters.set(setLocals, composer, notesLocals);
            BuilderHelpers.setKeyHash(notesKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, notesMaterialized);
            // Each noteRow gets an icon and one line of text; 48 is the change mask passed
            // through.
            ApprovalKt.noteRow(QuietIcons.moon(), "Set quiet hours any time in You", composer, 48);
            ApprovalKt.noteRow(LockIcons.lock(), "Risky steps can't be approved from a notification", composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 15, rendered inside the first preview card. It is a row made of a logo tile and a
     * weighted content column, where the column holds a title row with a timestamp above a
     * one-line question.
     */
    private final Object renderCheckoutScreen(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // Row with 14 spacing between the icon tile and the content, aligned to the top.
            WeightedSpacer rowSpacing = new WeightedSpacer(14.0F, true, new AlignmentLambda((byte) 28));
            Alignment.Vertical top = ColorKeys.top;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowSpacing, top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rowMaterialized = ModifierOps.materialize(composer, modifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            // The icon tile is 38 square, clipped to 11 rounded corners and filled with a fixed
            // packed colour.
            Modifier iconBox = Backgrounds.background(ClipModifiers.clip(LayoutModifiers.size(modifier, 38.0F), RoundedShapes.rounded(11.0F)), Backgrounds.color(4280101672L), ComposeUtils.rectangleShape);
            MeasurePolicy iconPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.center, false);
            int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ModifierOps.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, iconPolicy);
            ComposerSetters.set(setLocals, composer, iconLocals);
            BuilderHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, iconMaterialized);
            ImageVector logo = OnboardingKit.logo;
            long white = Color2.White;
            // White logo at 22 size with a null description.
            IconKt.Icon(logo, null, LayoutModifiers.size(modifier, 22.0F), white, composer, 3504, 0);
            composer.endNode();
            // Weight of 1 passes the positive-weight check and is below Float.MAX_VALUE, so the
            // WeightModifier receives 1.0 with fill true. The content column therefore takes all
            // row width left after the 38-wide tile and the 14 spacing.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier contentWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Content column with the plain top arrangement and no spacing; only the weight
            // modifier is materialized onto it.
            MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(CountOverflow.top, ColorKeys.start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierOps.materialize(composer, contentWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, contentPolicy);
            ComposerSetters.set(setLocals, composer, contentLocals);
            BuilderHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, contentMaterialized);
            MeasurePolicy titlePolicy = BoxMeasurePolicies.rowMeasurePolicy(CountOverflow.start, top, composer, 0);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierOps.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, titlePolicy);
            ComposerSetters.set(setLocals, composer, titleLocals);
            BuilderHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, titleMaterialized);
            CompositionLocal themeKey = AppThemeKt.localTheme;
            TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.label;
            GlassColors colors = theme;
            long textColor = colors.text;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The title takes weight 1 inside the title row, so it fills all width left over after
            // the timestamp and keeps "now" flush to the right.
            TextKt.Text("checkout needs you", new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
            // The timestamp copies the caption style and changes only the font weight, to medium.
            TextStyle timeStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.caption, 0L, 0L, FontWeights.medium, null, null, 0L, 0L, null, null, 16777211);
            TextKt.Text("now", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 6, 0, 131066);
            // Closes the title row. The question text after it is the second child of the content
            // column.
            composer.endNode();
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
            // The question uses the body style in a copy of the text colour that takes 0.8 as its
            // override.
            TextKt.Text("Which payment provider should the new checkout use?", null, Color2.copy(colors.text, 0.8F, 0.0F, 0.0F, 0.0F, 14),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            // Closes the content column, then the outer row; the order mirrors how they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 16, rendered inside the faded second preview card: a single row with a small
     * done-icon tile and a muted status line.
     */
    private final Object renderWebhooksScreen(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            // Row with 14 spacing, centred vertically; the mask 54 differs from the 6 used by the
            // top-aligned rows.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(14.0F, true, new AlignmentLambda((byte) 28)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rowMaterialized = ModifierOps.materialize(composer, modifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            Modifier iconClip = ClipModifiers.clip(LayoutModifiers.size(modifier, 26.0F), RoundedShapes.rounded(8.0F));
            GlassColors colors = theme;
            // The tile is 26 square with 8 rounded corners, filled with the accent colour copied
            // with 0.14 as its override, so it appears as a light tint behind the 15-size accent
            // icon.
            Modifier iconBox = Backgrounds.background(iconClip, Color2.copy(colors.accent, 0.14F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.rectangleShape);
            MeasurePolicy iconPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.center, false);
            int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ModifierOps.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, iconPolicy);
            ComposerSetters.set(setLocals, composer, iconLocals);
            BuilderHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, iconMaterialized);
            ImageVector doneIcon = UiKit.doneIcon();
            long accent = colors.accent;
            IconKt.Icon(doneIcon, null, LayoutModifiers.size(modifier, 15.0F), accent, composer, 432, 0);
            composer.endNode();
            TextStyle bodyStyle = ((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body;
            // The status line is muted and uses the plain body style.
            TextKt.Text("webhooks finished \u00b7 4 files changed", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 17, a single padded line of muted text for an item in a lazy list. Its scope is a
     * LazyItemScope, so the caller must supply one; any other scope type fails the cast.
     */
    private final Object renderEmptyFolderScreen(Object p1, Object p2, Object p3) {
        LazyItemScope scope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextStyle bodyStyle = ((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body;
            long mutedColor = theme.textMuted;
            // Padding of 20 horizontal and 18 vertical around the text.
            TextKt.Text("No agents here yet. Start one and it works in this folder.", ComposeUtils.padding(ModifierCompanion.INSTANCE, 20.0F, 18.0F), mutedColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 18, a button label drawn in the attention colour with the theme label style. It
     * differs from variant 6, which passes no style.
     */
    private final Object renderRemoveButton(Object p1, Object p2, Object p3) {
        RowScope scope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextKt.Text("Remove", null, theme.attention, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.label, composer, 6,
                    0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 19, the same label layout in the plain text colour.
     */
    private final Object renderCancelButton(Object p1, Object p2, Object p3) {
        RowScope scope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextKt.Text("Cancel", null, theme.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.label, composer, 6,
                    0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the variant. p1 must be the scope type the chosen case casts to (ColumnScope,
     * RowScope or LazyItemScope), p2 the Composer and p3 a boxed Integer mask; a mismatch throws
     * ClassCastException. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The modifier, node factory, Unit, fallback flag and colours are read once here and
        // shared by the inline cases below.
        byte screen = variant;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Function0 factory = ComposeFunctions.nodeConstructor;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        GlassColors colors = theme;
        switch (screen) {
            // Variants 0–2, 7 and 8 (the session preview and the other screens' parts) wait in ScreenContent4.2.java.
            case 3:
                {
                    // Variant 3 expects a LazyItemScope and draws one muted note line: body style
                    // at 14sp with 18sp line height, padded 20 on the sides and 16 on top.
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(18), null,
                                null, 16646141);
                        long mutedColor = colors.textMuted;
                        TextKt.Text("The log lives on your computers. This phone only reads it.",
                                ComposeUtils.paddingSides(ModifierCompanion.INSTANCE, 20.0F, 16.0F, 20.0F, 0.0F, 8), mutedColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, noteStyle, composer, 6, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Variant 4 draws the high-risk row: a round lock badge and a two-line text
                    // column, centred vertically with 14 spacing.
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment.Vertical centerVertically = ColorKeys.centerVertically;
                        AlignmentLambda spacing = new AlignmentLambda((byte) 28);
                        WeightedSpacer rowSpacing = new WeightedSpacer(14.0F, true, spacing);
                        // Same remember idiom as the screen renderers, but the lambda here is a
                        // SemanticsLambda with code 12 and it is merged onto the row with true.
                        Object semanticsAction = composer.rememberedValue();
                        if (semanticsAction == ComposerEmpty.EMPTY) {
                            semanticsAction = new SemanticsLambda((byte) 12);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        Modifier rowModifier = SemanticsModifiers.semantics(modifier, true, (Function1) semanticsAction);
                        MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ColorKeys.setMeasurePolicy;
                        ComposerSetters.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ColorKeys.setCompositionLocalMap;
                        ComposerSetters.set(setLocals, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposerSetters.set(setKeyHash, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        Function2 setModifier = ColorKeys.setModifier;
                        ComposerSetters.set(setModifier, composer, rowMaterialized);
                        // ShapeTokens.full clips the 32-size badge into a pill or circle. It is
                        // filled with the risk colour copied with 0.18 as its override, behind a
                        // 16-size lock icon in full risk colour.
                        Modifier iconBox = Backgrounds.background(ClipModifiers.clip(LayoutModifiers.size(modifier, 32.0F), ShapeTokens.full), Color2.copy(colors.risk, 0.18F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.rectangleShape);
                        MeasurePolicy iconPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.center, false);
                        int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconMaterialized = ModifierOps.materialize(composer, iconBox);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, iconPolicy);
                        ComposerSetters.set(setLocals, composer, iconLocals);
                        BuilderHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, iconMaterialized);
                        ImageVector lockIcon = LockIcons.lock();
                        long riskColor = colors.risk;
                        IconKt.Icon(lockIcon, null, LayoutModifiers.size(modifier, 16.0F), riskColor, composer, 432, 0);
                        composer.endNode();
                        // Text column with no spacing, so the title and detail lines sit directly
                        // on top of each other.
                        MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(CountOverflow.top, ColorKeys.start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ModifierOps.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, textPolicy);
                        ComposerSetters.set(setLocals, composer, textLocals);
                        BuilderHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, textMaterialized);
                        CompositionLocal themeKey = AppThemeKt.localTheme;
                        TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.subtitle;
                        TextKt.Text("High risk always asks you", null, colors.riskTitle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 6, 0, 131066);
                        // The detail line copies the body style at a fractional 13.5sp with 17sp
                        // line height.
                        TextStyle detailStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, TextUnits.spDecimal(13.5), null, null, null, 0L, TextUnits.sp(17), null,
                                null, 16646141);
                        TextKt.Text("Database, deploys, deletes, secrets. Can't be changed.", null, colors.riskBody, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, detailStyle, composer, 6, 0, 131066);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5 is a Cancel label in the text colour. The style is null and the
                    // default mask is 262138 rather than 131066, so Text does not take a theme
                    // style as it does in variant 19.
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        TextKt.Text("Cancel", null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Variant 6 is a Remove label in the attention colour, with the same null
                    // style and mask as variant 5.
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        TextKt.Text("Remove", null, colors.attention, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // fallback is always false here, so the condition reduces to the same skip
                    // test as the other cases.
                    if (((changed & 0x11) != 16 ? true : fallback) || !composer.getSkipping()) {
                        TextKt.Text("Cancel", null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 10 is a Start label in the attention colour; variants 9 and 11 use the text
            // colour for Cancel and "Start this instead".
            case 10:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (((changed & 0x11) != 16 ? true : fallback) || !composer.getSkipping()) {
                        TextKt.Text("Start", null, colors.attention, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (((changed & 0x11) != 16 ? true : fallback) || !composer.getSkipping()) {
                        TextKt.Text("Start this instead", null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variants 12 to 19 delegate to the private renderers, passing the arguments through
            // unchanged and returning their result.
            case 12:
                return renderInstallScreen(p1, p2, p3);
            case 13:
                return renderWelcomeScreen(p1, p2, p3);
            case 14:
                return renderNotificationsScreen(p1, p2, p3);
            case 15:
                return renderCheckoutScreen(p1, p2, p3);
            case 16:
                return renderWebhooksScreen(p1, p2, p3);
            case 17:
                return renderEmptyFolderScreen(p1, p2, p3);
            case 18:
                return renderRemoveButton(p1, p2, p3);
            case 19:
                return renderCancelButton(p1, p2, p3);
            // Any byte not matched above, including negative values, ends up here and renders the
            // voice note row, so p1 must be a ColumnScope.
            default:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (((changed & 0x11) != 16 ? true : fallback) || !composer.getSkipping()) {
                        Alignment.Vertical centerVertically = ColorKeys.centerVertically;
                        AlignmentLambda spacing = new AlignmentLambda((byte) 28);
                        // Row with 14 spacing, centred vertically, holding an 18-size lock icon in
                        // the attention colour and a note line. Unlike the other rows, its setters
                        // read the ColorKeys fields directly rather than through locals.
                        MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(14.0F, true, spacing), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierOps.materialize(composer, modifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
                        ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        ComposerSetters.set(ColorKeys.setModifier, composer, rowMaterialized);
                        ImageVector lockIcon = LockIcons.lock();
                        long attentionColor = colors.attention;
                        IconKt.Icon(lockIcon, null, LayoutModifiers.size(modifier, 18.0F), attentionColor, composer, 432, 0);
                        // The note copies the body style at 14sp with 19sp line height and uses
                        // the full text colour rather than the muted one.
                        TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(AppThemeKt.localTheme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(19), null,
                                null, 16646141);
                        TextKt.Text("Voice only sends messages. It can never approve anything. Approvals open Decide.", null,
                                colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 131066);
                        // Closes the only node opened in this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
