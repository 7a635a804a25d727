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
 * The rest of Banners, out of the build: AlertBadge, StatusBadge and TimestampLabel, moved aside so that NoticeCard (a settings row: the bridge page's token rotation and audit log rows,
 * BridgeSettingsContent's settingsRow), ComputersLabel, ConnectionStatusCard and UpdateBanner are in the build. They need ActionSet2's alert members,
 * BadgeContent, BadgeRestart, ScreenState, TimestampLabelRestart and LambdaBlock (which the first commit lacks), and go back into Banners as those land.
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
}
