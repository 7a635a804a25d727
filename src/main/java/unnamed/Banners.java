/*
 * Builds static Compose pieces for the computers and bridge screens: a section label with an add
 * button, a card explaining a link that is not connected, a tappable row with an icon and a
 * trailing spinner or chevron, a glowing background around the bridge settings content, and a
 * banner explaining how to update an out-of-date bridge. Each capitalised composable opens a
 * restart group and folds composer.changed checks into dirty bits, three per parameter above a
 * force bit 0. It skips its body only when every parameter reads unchanged and the composer allows
 * skipping. Layout nodes are emitted by hand in a fixed order: start a reusable node, create or
 * reuse it, set the measure policy, locals, key hash and modifier, emit the children, then end the
 * node. The lower-case methods forward under other names to these composables or to BridgePage.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Has only static members and is abstract, so it is never instantiated; the only state shared
 * between calls is its static final fields.
 */
public abstract class Banners {

    /**
     * Two colour stops that TimestampLabel passes to glowBackground; the list is built once at
     * class load and every call shares it.
     */
    public static final List gradientStops = CountOverflow.listOf(new GradientStop[]{
            new GradientStop(PaletteColor.Mint, 0.95f, 0.08f, 270.0f),
            new GradientStop(PaletteColor.Peach, 0.05f, 0.9f, 260.0f)});

    /**
     * Formats as abbreviated month and day, so March 5 becomes "Mar 5" in an English locale; the
     * default locale is read once at class load, so a later change of locale does not reach this
     * formatter.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault());

    /**
     * Section heading row, 44 tall and full width, padded 16 at the sides and 6 on top; it holds
     * the add button and then the fixed word Computers.
     */
    public static final void ComputersLabel(Function0 onAdd, Composer composer, int changed) {
        composer.startRestartGroup(-1481936106);
        // onAdd occupies the second slot (bits 4 to 6): 32 marks it changed and 16 marks it
        // unchanged, while the first slot's bits come only from the caller's changed.
        int dirty = changed | (composer.changedInstance(onAdd) ? 32 : 16);
        // Mask 0x13 keeps the force bit 0, the first slot's unchanged bit 2 and onAdd's unchanged
        // bit 16; the body is skipped only when this equals 18 (2 plus 16, force clear) and the
        // composer is skipping.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier modifier = LayoutModifiers.height(ColumnKt.paddingSides(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), 16.0f, 6.0f, 16.0f, 0.0f, 8), 44.0f);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            // Row measure policy that uses WeightedSpacer(14.0) as the horizontal arrangement and
            // centres children vertically.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(14.0f, true, new Logger2((byte) 28)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, modifier);
            // Node emission must keep this order: startReusableNode, then createNode on first
            // insertion or useNode to adopt the existing node, then the four setters, then the
            // children, then endNode; dropping the endNode or reordering would unbalance the
            // composer's node nesting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ColorKeys.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposerUpdater.set(ColorKeys.setCompositeKeyHash, composer, integer);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(ColorKeys.setModifier, composer, materialized);
            // dirty >> 3 & 0xe moves onAdd's slot bits down to bits 1 to 3, the first slot of
            // addButton; for example, a changed onAdd (0x20) becomes 0x4.
            StepsJoiner.addButton(onAdd, 0.0f, composer, dirty >> 3 & 0xe);
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            // The label style is the theme's body typography copied with 16sp.
            TextStyle a = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            // The label text is a constant, so onAdd is the only parameter that affects skipping.
            TextKt.text("Computers", null, ((AppTheme) composer.consume(themeKey)).colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, a, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            // On a skip, the previously emitted row stays as it is.
            composer.skipToGroupEnd();
        }
        // When there is a scope, it gets a restart lambda that captures onAdd and the original
        // changed, so that this composable alone can be rerun; when there is none, nothing is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRestart(onAdd, changed, (byte) 1));
        }
    }

    /**
     * Picks a title, a description and one button from the connection state and shows them in a
     * full-width surface with 24 corners; while connected it draws nothing.
     */
    public static final void ConnectionStatusCard(ActionSet2 conn, ConnectionActions actions, Composer composer, int changed) {
        // Both callbacks are cast before the restart group opens, so a value that is not a
        // Function0 fails here with ClassCastException.
        Function0 pairAction = (Function0) actions.pairAction;
        Function0 defaultAction = (Function0) actions.defaultAction;
        composer.startRestartGroup(27363906);
        // conn fills the first slot (4 changed, 2 unchanged) and actions the second (32 or 16), so
        // a skip needs both unchanged: 2 plus 16 is 18.
        int dirty = (composer.changed(conn) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        ScopeUpdateScope scope;
        EditorActionHandler restart;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            ConnectionState state = conn.state;
            String name = conn.name;
            // Nothing to show while connected
            if (state.equals(Connected.INSTANCE)) {
                // The connected branch still has to close the restart group and register a restart
                // before returning, or the group opened above would stay open; this path's handler
                // carries tag 0, and the normal path's handler carries tag 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new EditorActionHandler(conn, actions, changed, (byte) 0);
                    scope.updateScope((Function2) restart);
                    return;
                }
                return;
            }
            Trio p;
            // Each remaining state yields a Trio of title, description and a Pair of button label
            // and action; Connecting and Unreachable pair an empty label with defaultAction, while
            // CertificateChanged and AccessRevoked offer Pair again, wired to pairAction.
            if (state.equals(Connecting.INSTANCE)) {
                p = new Trio(HashHelpers.concat("Connecting to ", name), "Its agents, approvals and log show here once the link is up.",
                        new Pair("", defaultAction));
            } else if (state instanceof Unreachable) {
                p = new Trio(HashHelpers.concat("Can't reach ", name),
                        "Agents there keep running. Check that the bridge is running and both are online.",
                        new Pair("", defaultAction));
            } else if (state.equals(CertificateChanged.INSTANCE)) {
                p = new Trio(BuilderHelpers.concat(name, "'s certificate changed"),
                        "It no longer matches the one you paired with, so Droidtty won't connect. If you reinstalled the bridge, pair again. Otherwise someone may be in the way.",
                        new Pair("Pair again", pairAction));
            } else {
                // A state matched by none of the branches goes to ErrorUtils.noWhenBranch, and the
                // method returns without drawing.
                if (!state.equals(AccessRevoked.INSTANCE)) {
                    ErrorUtils.noWhenBranch();
                    return;
                }
                // Only here does the computer's name go into the description instead of the title.
                p = new Trio("This phone's access was removed", BuilderHelpers.concat(name, " revoked it. Pair again to reconnect."),
                        new Pair("Pair again", pairAction));
            }

            // The casts rely on every branch above building a Trio of String, String and Pair.
            String primary = (String) p.first;
            String description = (String) p.second;
            Pair secondary = (Pair) p.third;
            // The content lambda receives the theme colours, both texts and the label-and-action
            // pair, and ComposeBlock draws the inside of the surface from them.
            Surface2.surface(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), ShapeDefaults.rounded(24.0f), null, null,
                    ColumnKt.composableLambda(-561986805, new ComposeBlock(glassColors, primary, description, secondary), composer),
                    composer, 24582, 12);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal end: register the restart with tag 1, capturing conn, actions and the caller's
        // changed.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new EditorActionHandler(conn, actions, changed, (byte) 1);
        scope.updateScope((Function2) restart);
    }

    /**
     * A tappable full-width row made of an icon, a weighted column with title and subtitle, and a
     * trailing spinner while busy or a chevron otherwise. The defaults bits mark omitted
     * parameters: 0x10 gives subtitleColor the theme's secondary text colour, 0x20 makes enabled
     * true and 0x40 makes busy false.
     */
    public static final void NoticeCard(ImageVector imageVector, String title, String subtitle, Function0 onClick, long subtitleColor, boolean enabled, boolean busy, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2063255928);
        // Slots follow parameter order: imageVector is slot 0 (4 or 2), title slot 1, subtitle
        // slot 2 (256 or 128) and onClick slot 3 (2048 or 1024). Title is not compared here, so
        // its slot bits come only from changed.
        int flags = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        int colorBits;
        // An omitted subtitleColor is not compared and counts as unchanged (8192).
        if ((defaults & 0x10) == 0 && composer.changed(subtitleColor)) {
            colorBits = 16384;
        } else {
            colorBits = 8192;
        }
        int withColor = flags | colorBits;
        int enabledDefault = defaults & 0x20;
        int withEnabled;
        if (enabledDefault != 0) {
            // 0x30000 sets both bits of enabled's slot, including the unchanged bit 65536 that the
            // skip check reads.
            withEnabled = withColor | 0x30000;
        } else {
            withEnabled = withColor | (composer.changed(enabled) ? 131072 : 65536);
        }
        int busyDefault = defaults & 0x40;
        int dirty;
        if (busyDefault != 0) {
            // In the same way, 0x180000 fills busy's slot, including its unchanged bit 524288.
            dirty = withEnabled | 0x180000;
        } else {
            dirty = withEnabled | (composer.changed(busy) ? 1048576 : 524288);
        }
        // Mask 0x92493 keeps the force bit and each of the seven slots' unchanged bits. Skipping
        // needs all seven set and force clear, and 599186 is exactly the mask minus bit 0.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // On a forced rerun (bit 0 of changed) with valid defaults, the group is skipped and
            // the values already passed in stand; otherwise each omitted parameter gets its
            // default below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing subtitleColor's slot (bits 13 to 15) when it was defaulted leaves
                    // zero bits for the colour that is forwarded to the subtitle text.
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    subtitleColor = ((AppTheme) composer.consume(UiLocals.theme)).colors.textSecondary;
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (busyDefault != 0) {
                    busy = false;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Modifier base = ArrangementKeys.EMPTY;
            // Modifier order: full width first, then the clickable, which is gated by enabled and
            // calls onClick, then padding of 16 and 14. Because the padding comes after the
            // clickable, the padded area is part of the tap target.
            Modifier modifier = ColumnKt.paddingSymmetric(ButtonDefaults.clickable(LayoutModifiers.fillMaxWidth(base, 1.0f),
                    enabled, null, new ClickableState(0), onClick, 10), 16.0f, 14.0f);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            // Row: icon, text column, trailing spinner or chevron
            MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(14.0f, true, new Logger2((byte) 28)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // One layout-node factory serves both the row and its inner text column.
            Function0 factory = UiNodes.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.applyKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            long iconTint = glassColors.textPrimary;
            // dirty & 0xe forwards imageVector's slot as the icon's first slot, with the constant
            // bits 0x1b0 added.
            IconKt.icon(imageVector, null, LayoutModifiers.size(base, 22.0f), iconTint, composer, dirty & 0xe | 0x1b0, 0);
            // Weight 1.0 gives the text column the width left between the icon and the trailing
            // element.
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = BoxKt.measurePolicy(CountOverflow.TOP, ColorKeys.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = RowKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, locals1);
            BuilderHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            // The title uses the body typography at 16sp; the subtitle below uses 14sp, with 18sp
            // also passed to its copy.
            TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.text(title, null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            // dirty >> 6 & 0x38e moves subtitle's slot (bits 7 to 9) to bits 1 to 3 and
            // subtitleColor's slot (bits 13 to 15) to bits 7 to 9, the text call's first and third
            // slots. For example, an unchanged subtitle (128) and a changed colour (16384) give 2
            // plus 256, which is 258.
            TextKt.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, DpKt.sp(18), null, null, 16646141),
                    composer, dirty >> 6 & 0x38e, 24960, 110586);
            // Closes the text column, so the trailing element becomes its sibling inside the row.
            composer.endNode();
            // Separate replace groups with distinct keys mean that a change in busy swaps the
            // spinner and the chevron instead of reusing one slot for both.
            if (busy) {
                composer.startReplaceGroup(-2031821629);
                CircularProgress.indicator(LayoutModifiers.size(base, 18.0f), glassColors.textSecondary, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2031716880);
                ImageVector chevron = ComposerUpdater.trailingIcon();
                long chevronTint = glassColors.textTertiary;
                IconKt.icon(chevron, null, LayoutModifiers.size(base, 22.0f), chevronTint, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures subtitleColor, enabled and busy as the defaults step resolved
            // them, together with the original changed and defaults.
            scope.updateScope(new NoticeCardRestart(imageVector, title, subtitle, onClick, subtitleColor, enabled, busy, changed, defaults));
        }
    }

    /** NoticeCard under the name BridgeSettingsContent's rows call it by (a settings row: icon, title, subtitle, its tap). */
    public static final void settingsRow(ImageVector imageVector, String title, String subtitle, Function0 onClick, long subtitleColor, boolean enabled, boolean busy, Composer composer, int changed, int defaults) {
        // Passes every argument through, changed and defaults included, so skip and default
        // handling are exactly NoticeCard's.
        NoticeCard(imageVector, title, subtitle, onClick, subtitleColor, enabled, busy, composer, changed, defaults);
    }

    /**
     * Wraps BridgeSettingsContent in glowBackground with gradientStops, handing it actions,
     * status, the zone, the theme colours, now and nowState. nowState, now and zoneId are
     * optional, marked by defaults bits 4, 8 and 0x10.
     */
    public static final void TimestampLabel(ActionSet2 status, ConnectionActions actions, ScreenState nowState, Instant now, ZoneId zoneId, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(559657343);
        // status is compared only when the caller left its slot bits (mask 6) empty, and otherwise
        // the caller's bits stand; actions in slot 1 is always compared.
        int flags = ((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed)
                | (composer.changed(actions) ? 32 : 16);
        int stateBits;
        ScreenState nowState2;
        // An omitted nowState counts as unchanged (128) without a comparison.
        if ((defaults & 4) == 0) {
            nowState2 = nowState;
            if (composer.changed(nowState)) {
                stateBits = 256;
            } else {
                stateBits = 128;
            }
        } else {
            nowState2 = nowState;
            stateBits = 128;
        }
        int withState = flags | stateBits;
        Instant now2;
        // now is compared only when the caller left its slot (0xc00) empty and the value was
        // passed; an omitted now counts as unchanged (1024).
        if ((changed & 0xc00) == 0) {
            int nowBits;
            if ((defaults & 8) == 0) {
                now2 = now;
                if (composer.changed(now)) {
                    nowBits = 2048;
                } else {
                    nowBits = 1024;
                }
            } else {
                now2 = now;
                nowBits = 1024;
            }
            withState |= nowBits;
        } else {
            now2 = now;
        }
        int zoneBits;
        ZoneId zoneId2;
        if ((defaults & 0x10) == 0) {
            zoneId2 = zoneId;
            // zoneId is compared by instance through changedInstance, unlike the other parameters
            // here.
            if (composer.changedInstance(zoneId)) {
                zoneBits = 16384;
            } else {
                zoneBits = 8192;
            }
        } else {
            zoneId2 = zoneId;
            zoneBits = 8192;
        }
        int dirty = withState | zoneBits;
        // Mask 0x2493 keeps bit 0 and the unchanged bits of the five slots; skipping needs 9362,
        // which means all five unchanged with force clear.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the values passed in are kept. Otherwise each
            // omitted value is created fresh: nowState becomes ScreenState(null, 7), now is read
            // from the clock and zoneId becomes the system zone.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    nowState2 = new ScreenState(null, 7);
                }
                if ((defaults & 8) != 0) {
                    // The default time is the moment this defaults step runs, not the time of any
                    // later frame.
                    now2 = Instant.now();
                }
                if ((defaults & 0x10) != 0) {
                    zoneId2 = ZoneId.systemDefault();
                }
            }
            composer.endDefaults();
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            // The content lambda receives zoneId2, now2 and nowState2 after the defaults step, so
            // it never sees an omitted value.
            ComposableLambda content = ColumnKt.composableLambda(-1865603611,
                    new BridgeSettingsContent(actions, status, zoneId2, glassColors, now2, nowState2), composer);
            ProgressIndicatorKt.glowBackground(null, gradientStops, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the resolved values with the original changed and defaults, and
            // passes tag 0.
            scope.updateScope(new TimestampLabelRestart(status, actions, nowState2, now2, zoneId2, changed, defaults, (byte) 0));
        }
    }

    /**
     * A card saying the bridge on bridgeName is out of date. It shows update.currentVersion and
     * update.latestVersion, the update command with a Copy button, and a hint to run it in
     * Terminal.
     */
    public static final void UpdateBanner(String bridgeName, BridgeUpdate update, Composer composer, int changed) {
        composer.startRestartGroup(-1286823321);
        // bridgeName fills slot 0 and update slot 1, so skipping needs both unchanged: 2 plus 16
        // is 18.
        int dirty = changed | (composer.changed(bridgeName) ? 4 : 2) | (composer.changed(update) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            PackedColor[] stops = new PackedColor[2];
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Shape shape = ShapeDefaults.rounded(28.0f);
            Modifier base = ArrangementKeys.EMPTY;
            long shadowColor;
            // The card modifier's order matters. The shadow comes before the clip, so the
            // 28-rounded clip does not cut it off; then come the surface fill, the accent
            // gradient, a border of 1 and padding of 16 inside. shadowColor is assigned inside the
            // argument list and passed twice.
            Modifier clipped = ModifierSizing.clip(ShadowKt.shadow(LayoutModifiers.fillMaxWidth(base, 1.0f), 10.0f, shape,
                    shadowColor = glassColors.shadow, shadowColor, 4), shape);
            long surface = ((AppTheme) composer.consume(themeKey)).surfaceColor();
            Shape rectangle = ColumnKt.rectangleShape;
            Modifier filled = BackgroundKt.background(clipped, surface, rectangle);
            // The accent colour at 0.32 alpha fades to transparent in a LinearBrush drawn over the
            // surface colour.
            long glow = Color2.copy(glassColors.accent, 0.32f, 0.0f, 0.0f, 0.0f, 14);
            stops[0] = new PackedColor(glow);
            long transparent = Color2.Transparent;
            stops[1] = new PackedColor(transparent);
            // stops has to be fully filled before it becomes the brush's colour list.
            List list = CountOverflow.listOf(stops);
            Modifier card = ColumnKt.paddingAll(RowKt.border(BackgroundKt.backgroundBrush(filled,
                    new LinearBrush(list, null, 0L, 9187343241974906880L)), 1.0f, glassColors.border, shape), 16.0f);
            Arrangement.Vertical top = CountOverflow.TOP;
            Alignment.Horizontal start = ColorKeys.start;
            MeasurePolicy columnPolicy = BoxKt.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, card);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ColorKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.applyKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // Header row: icon badge next to the title and message
            MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(14.0f, true, new Logger2((byte) 28)),
                    ColorKeys.top, composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = RowKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, locals1);
            BuilderHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            // A 32 circle: clipping to ShapeDefaults.circle before the background keeps the badge
            // colour (at 0.18 alpha) inside the circle, so a rectangle shape is enough for the
            // fill.
            Modifier iconBox = BackgroundKt.background(ModifierSizing.clip(LayoutModifiers.size(base, 32.0f), ShapeDefaults.circle),
                    Color2.copy(glassColors.badgeBackground, 0.18f, 0.0f, 0.0f, 0.0f, 14), rectangle);
            // A box policy that centres the 18 update icon in the badge.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ColorKeys.center, false);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = RowKt.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, locals2);
            BuilderHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            ImageVector icon = AppIcons.updateIcon();
            long iconTint = glassColors.badgeIcon;
            IconKt.icon(icon, null, LayoutModifiers.size(base, 18.0f), iconTint, composer, 432, 0);
            // Closes the badge box; the text column follows as the row's second child.
            composer.endNode();
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy textColumnPolicy = BoxKt.measurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = RowKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposerUpdater.set(setLocals, composer, locals3);
            BuilderHelpers.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized3);
            TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            TextKt.text("Bridge is out of date", null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            // Built by string concatenation from bridgeName, update.currentVersion and
            // update.latestVersion, so a null in any of them appears as the text null.
            String message = bridgeName + "" + update.currentVersion + ". Version " + update.latestVersion
                    + " is out. Some new features won't work here until you update.";
            TextStyle messageStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(15), null, null, null, 0L, DpKt.sp(18), null, null, 16646141);
            TextKt.text(message, null, Color2.copy(glassColors.textPrimary, 0.75f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
            // Closes the text column and then the header row, which returns emission to the outer
            // card column.
            composer.endNode();
            composer.endNode();
            SpacerKt.spacer(composer, LayoutModifiers.height(base, 14.0f));
            // Shows update.updateCommand through StepsJoiner.copyableCommand with the button label
            // Copy, between spacers of 14 and 12.
            StepsJoiner.copyableCommand(3072, 6, composer, null, update.updateCommand, null, "Copy");
            SpacerKt.spacer(composer, LayoutModifiers.height(base, 12.0f));
            // For a computer named Studio this reads: Run it in Terminal on Studio. This banner
            // goes away once it's done.
            String hint = "Run it in Terminal on " + bridgeName + ". This banner goes away once it's done.";
            TextStyle a4 = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(13), null, null, null, 0L, DpKt.sp(16), null, null, 16646141);
            TextKt.text(hint, null, glassColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, a4, composer, 0, 0, 131066);
            // Closes the outer card column, the first node this method opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart is a RestartBlock tagged 14 that holds changed, bridgeName and update.
            scope.updateScope(new RestartBlock((byte) 14, changed, bridgeName, update));
        }
    }

    /** The bridge page's way back (BridgeSettingsContent's mode 0 heads the page with it). */
    public static final void header(Function0 onBack, Composer composer, int changed) {
        // Opens no group of its own, so restart and skip behaviour come entirely from
        // BridgePage.header.
        BridgePage.header(onBack, composer, changed);
    }

    /** ConnectionStatusCard under the name the bridge page calls it by: the computer (its DeviceState) and the page's actions. */
    public static final void deviceActions(DeviceState deviceState, ActionSet2 callbacks, Composer composer, int changed) {
        // Forwards all four arguments in order, changed bits included.
        ConnectionStatusCard(deviceState, callbacks, composer, changed);
    }

    /** UpdateBanner under the name the bridge page calls it by: the computer's name and its bridge's update. */
    public static final void noticeCard(String name, StatusLabel notice, Composer composer, int changed) {
        // Forwards in order, so name fills bridgeName and notice fills update, and the caller's
        // changed bits are applied to those two slots.
        UpdateBanner(name, notice, composer, changed);
    }

    /** The bridge page's first entries (what the computer has and who is paired with it). */
    public static final void primaryEntries(DeviceState deviceState, Composer composer, int changed) {
        // Reads primaryEntries from deviceState on every call and passes it on with the caller's
        // changed as given.
        BridgePage.entries(deviceState.primaryEntries, composer, changed);
    }

    /** The bridge page's other entries (the other computers and the audit feed). */
    public static final void secondaryEntries(DeviceState deviceState, Composer composer, int changed) {
        // Same as primaryEntries but reads secondaryEntries.
        BridgePage.entries(deviceState.secondaryEntries, composer, changed);
    }

    /** The date a computer was paired, as the bridge page writes it: the same format as dateFormatter. */
    public static final DateTimeFormatter PAIRED_DATE_FORMAT = dateFormatter;
}
