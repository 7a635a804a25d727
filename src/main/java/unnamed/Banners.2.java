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
 * The rest of Banners, out of the build: AlertBadge, StatusBadge, TimestampLabel and UpdateBanner, moved aside so that NoticeCard (a settings row: the bridge page's token rotation and audit log rows,
 * BridgeSettingsContent's settingsRow), ComputersLabel and ConnectionStatusCard are in the build. They need ActionSet2's alert members, BadgeContent,
 * BadgeRestart, ScreenState, TimestampLabelRestart, LambdaBlock, BridgeUpdate
 * and StepsJoiner.copyableCommand (which the first commit lacks), and go back into Banners as those land.
 */
abstract class BannersRest {
    public static final void AlertBadge(ActionSet2 alert, Composer composer, int changed) {
        composer.startRestartGroup(1911387116);
        int dirty = (composer.changed(alert) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Surface2.surface(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), ShapeDefaults.rounded(26.0f),
                    new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f), null,
                    ColumnKt.composableLambda(-751006717, new BadgeContent(alert, glassColors, (byte) 2), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(alert, changed, (byte) 1));
        }
    }

    public static final void StatusBadge(ActionSet2 status, Composer composer, int changed) {
        composer.startRestartGroup(-1998880189);
        int dirty = (composer.changed(status) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Surface2.surface(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), ShapeDefaults.rounded(28.0f),
                    new PaddingValues(16.0f, 8.0f, 16.0f, 8.0f), null,
                    ColumnKt.composableLambda(1366256908, new BadgeContent(status, glassColors, (byte) 1), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(status, changed, (byte) 0));
        }
    }

    public static final void TimestampLabel(ActionSet2 status, ConnectionActions actions, ScreenState nowState, Instant now, ZoneId zoneId, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(559657343);
        int flags = ((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed)
                | (composer.changed(actions) ? 32 : 16);
        int stateBits;
        ScreenState nowState2;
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
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    nowState2 = new ScreenState(null, 7);
                }
                if ((defaults & 8) != 0) {
                    now2 = Instant.now();
                }
                if ((defaults & 0x10) != 0) {
                    zoneId2 = ZoneId.systemDefault();
                }
            }
            composer.endDefaults();
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            LambdaBlock content = ColumnKt.composableLambda(-1865603611,
                    new BridgeSettingsContent(actions, status, zoneId2, glassColors, now2, nowState2), composer);
            ProgressIndicatorKt.glowBackground(null, gradientStops, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimestampLabelRestart(status, actions, nowState2, now2, zoneId2, changed, defaults, (byte) 0));
        }
    }

    public static final void UpdateBanner(String bridgeName, BridgeUpdate update, Composer composer, int changed) {
        composer.startRestartGroup(-1286823321);
        int dirty = changed | (composer.changed(bridgeName) ? 4 : 2) | (composer.changed(update) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            PackedColor[] stops = new PackedColor[2];
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Shape shape = ShapeDefaults.rounded(28.0f);
            Modifier base = ArrangementKeys.EMPTY;
            long shadowColor;
            Modifier clipped = ModifierSizing.clip(ShadowKt.shadow(LayoutModifiers.fillMaxWidth(base, 1.0f), 10.0f, shape,
                    shadowColor = glassColors.shadow, shadowColor, 4), shape);
            long surface = ((AppTheme) composer.consume(themeKey)).surfaceColor();
            Shape rectangle = ColumnKt.rectangleShape;
            Modifier filled = BackgroundKt.background(clipped, surface, rectangle);
            long glow = Color2.copy(glassColors.accent, 0.32f, 0.0f, 0.0f, 0.0f, 14);
            stops[0] = new PackedColor(glow);
            long transparent = Color2.Transparent;
            stops[1] = new PackedColor(transparent);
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
            ComputableLiveData factory = UiNodes.layoutNode;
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
            Modifier iconBox = BackgroundKt.background(ModifierSizing.clip(LayoutModifiers.size(base, 32.0f), ShapeDefaults.circle),
                    Color2.copy(glassColors.badgeBackground, 0.18f, 0.0f, 0.0f, 0.0f, 14), rectangle);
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
            String message = bridgeName + "" + update.currentVersion + ". Version " + update.latestVersion
                    + " is out. Some new features won't work here until you update.";
            TextStyle messageStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(15), null, null, null, 0L, DpKt.sp(18), null, null, 16646141);
            TextKt.text(message, null, Color2.copy(glassColors.textPrimary, 0.75f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
            composer.endNode();
            composer.endNode();
            SpacerKt.spacer(composer, LayoutModifiers.height(base, 14.0f));
            StepsJoiner.copyableCommand(3072, 6, composer, null, update.updateCommand, null, "Copy");
            SpacerKt.spacer(composer, LayoutModifiers.height(base, 12.0f));
            String hint = "Run it in Terminal on " + bridgeName + ". This banner goes away once it's done.";
            TextStyle a4 = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(13), null, null, null, 0L, DpKt.sp(16), null, null, 16646141);
            TextKt.text(hint, null, glassColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, a4, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock((byte) 14, changed, bridgeName, update));
        }
    }
}
