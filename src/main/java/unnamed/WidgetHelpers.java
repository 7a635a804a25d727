package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class WidgetHelpers {

    public static final void sectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1664343869);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            TextStyle sectionStyle = ((AppTheme) composer.consume(themeKey)).typography.section;
            long mutedColor = ((AppTheme) composer.consume(themeKey)).palette.muted;
            TextViews.text(title, LayoutHelpers.paddingSymmetric(BaseModifier.INSTANCE, 20.0f, 18.0f), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 6, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(title, changed, (byte) 0));
        }
    }

    /**
     * The Settings screen, which the first commit calls under this name (NavRouteContent kind 0, the
     * Settings route) and lacks: SettingsScreenKt's, whose version opens the program status debugger.
     */
    public static final void projectsHeader(Function0 onOpenProgramDebug, Composer composer, int changed) {
        SettingsScreenKt.SettingsScreen(onOpenProgramDebug, composer, changed);
    }

    /**
     * Footer with the logo, a clickable version label, a protocol line and a tagline in a centred
     * column. The body is skipped when onVersionClick is reported unchanged and no recomposition
     * is forced.
     */
    public static final void aboutFooter(Function0 onVersionClick, Composer composer, int changed) {
        composer.startRestartGroup(1901992683);
        // Each parameter takes a 3-bit slot in the flags: 4 means changed and 2 means the same.
        int flags = changed | (composer.changedInstance(onVersionClick) ? 4 : 2);
        // Skips only when the single slot reads 2 and bit 0, passed as the first argument, is
        // clear.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ArcColors colors = (ArcColors) composer.consume(LocalAppColors.appColors);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            // tapCount is created once, starting at 0, and persists across recompositions.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState tapCount = (MutableState) remembered;
            Modifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = LayoutHelpers.padding(LayoutModifiers.fillMaxWidth(base, 1.0f), 0.0f, 36.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal centerHorizontally = ColorKeys.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.column(LayoutDefaults.columnTop, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            GraphicsHelpers.logo(null, 40.0f, true, composer, 3120);
            LayoutPrimitives.spacer(composer, LayoutModifiers.height(base, 10.0f));
            ProvidableCompositionLocal typographyKey = LocalAppColors.typography;
            TextStyle labelStyle = ((PrivinixTypography) composer.consume(typographyKey)).label;
            long accent = colors.accent;
            Modifier versionClip = ModifierCompanionHelper.clip(base, CornerShapes.rounded(8.0f));
            // The click lambda is rebuilt only when onVersionClick changed or nothing is stored
            // yet; otherwise the clickable modifier keeps the same instance.
            boolean clickChanged = (flags & 0xe) == 4;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new TerminalActions(onVersionClick, tapCount, (byte) 6);
                composer.updateRememberedValue(clickAction);
            }
            TextViews.text("Droidtty 0.7.0", LayoutHelpers.paddingSymmetric(ClickableHelpers.clickable(versionClip, false, null, null, (Function0) clickAction, 15), 8.0f, 4.0f), accent, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            TextStyle monoStyle = ((PrivinixTypography) composer.consume(typographyKey)).monoSmall;
            TextViews.text("Protocol HMP v1", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 6, 0, 131066);
            LayoutPrimitives.spacer(composer, LayoutModifiers.height(base, 4.0f));
            TextStyle taglineStyle = TextStyleSpec.copy(((PrivinixTypography) composer.consume(typographyKey)).label, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
            TextViews.text("A pocket terminal for your Privinix agents.", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, taglineStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tells the composer how to rerun this function with the same arguments when only its
            // own state changes.
            scope.updateScope(new Slot(onVersionClick, changed, (byte) 13));
        }
    }
}
