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
}
