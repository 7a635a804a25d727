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
    public static CodeFormatReader cachedVersionInfo;
    public static ImageVector cachedAlternateEmailIcon;
    public static final PaletteHolder lightPalette = new PaletteHolder((byte) 5);
    public static final PaletteHolder darkPalette = new PaletteHolder((byte) 6);
    public static final ComposableLambdaImpl fontRegular;
    public static final ComposableLambdaImpl fontMedium;
    public static final ComposableLambdaImpl fontSemiBold;
    public static final ComposableLambdaImpl fontBold;
    public static final ComposableLambdaImpl fontLight;
    public static final ComposableLambdaImpl fontThin;
    public static final ComposableLambdaImpl fontItalic;
    public static final ComposableLambdaImpl fontCondensed;
    public static final ComposableLambdaImpl fontExpanded;
    public static final ComposableLambdaImpl fontMono;
    public static final ComposableLambdaImpl fontDisplay;
    public static final ComposableLambdaImpl fontHeadline;
    public static final ComposableLambdaImpl fontTitle;
    public static final ComposableLambdaImpl fontSubtitle;
    public static final ComposableLambdaImpl fontBodyLarge;
    public static final ComposableLambdaImpl fontBodyMedium;
    public static final ComposableLambdaImpl fontBodySmall;
    public static final ComposableLambdaImpl fontLabelLarge;
    public static final ComposableLambdaImpl fontLabelMedium;
    public static final ComposableLambdaImpl fontLabelSmall;
    public static final ComposableLambdaImpl fontCaption;
    public static final ComposableLambdaImpl fontOverline;
    public static final ComposableLambdaImpl fontCode;
    public static final ComposableLambdaImpl fontEmphasis;
    public static final ComposableLambdaImpl fontQuote;
    public static final int[] dashOffsets;
    public static final int[] dashLengths;
    public static final int[] gridSpans;
    public static final int[] gridWeights;
    public static final int[] rotationAngles;
    public static final KeyedLambdas defaultTextStyle;
    public static final CodeFormatReader emptyState;
    public static final StackTraceElement[] emptyStackTrace;
    public static final SemanticsProvider defaultSemantics;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final float disabledContentAlpha;
    public static final ColorRole disabledContentColor;
    public static final float disabledBorderAlpha;
    public static final ColorRole disabledBorderColor;
    public static final float pressedOverlayAlpha;
    public static final ColorRole pressedOverlayColor;
    public static final float buttonSize;
    public static final ShapeToken cornerFullShape;
    public static final float borderWidth;
    public static final ColorRole secondaryContainerColor;
    public static final float iconPadding;
    public static final float smallSpacing;
    public static final ColorRole surfaceColor;
    public static final float focusAlpha;
    public static final ColorRole primaryBorderColor;
    public static final float hoverAlpha;
    public static final ColorRole hoverBorderColor;
    public static final float selectedAlpha;
    public static final ColorRole selectedBorderColor;
    public static final float dragAlpha;
    public static final ColorRole surfaceContainerHighest;
    public static final float cardAlpha;
    public static final ColorRole cardColor;
    public static final ColorRole cardBorderColor;
    public static final ShapeToken cardShape;
    public static final float largeIconSize;
    public static final float mediumIconSize;
    public static final ColorRole onPrimaryContainerColor;
    public static final float largeButtonSize;
    public static final float mediumButtonSize;
    public static final float hairlineWidth;
    public static final ShapeToken roundedShape;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final ColorRole cardColorAlt;
    public static final ExtraKey checkedExtraKey;

    static {
        // Each entry pairs a fixed int key and a false flag with its content lambda. All are built
        // once at class load and shared.
        fontRegular = new ComposableLambdaImpl(-1746433338, false, new ScreenContentLambdas((byte) 3));
        fontMedium = new ComposableLambdaImpl(-266572466, false, new ScreenContentLambdas((byte) 4));
        fontSemiBold = new ComposableLambdaImpl(-852287272, false, new ScreenContentLambdas((byte) 5));
        fontBold = new ComposableLambdaImpl(-1092249270, false, new ScreenContentLambdas((byte) 13));
        fontLight = new ComposableLambdaImpl(1530877770, false, new RowContentLambdas((byte) 5));
        fontThin = new ComposableLambdaImpl(1002512169, false, new RowContentLambdas((byte) 12));
        fontItalic = new ComposableLambdaImpl(474146568, false, new RowContentLambdas((byte) 13));
        fontCondensed = new ComposableLambdaImpl(-54219033, false, new RowContentLambdas((byte) 14));
        fontExpanded = new ComposableLambdaImpl(-582584634, false, new RowContentLambdas((byte) 15));
        fontMono = new ComposableLambdaImpl(1821311779, false, new ScreenContentLambdas((byte) 24));
        fontDisplay = new ComposableLambdaImpl(-1110950235, false, new RowContentLambdas((byte) 16));
        fontHeadline = new ComposableLambdaImpl(-1639315836, false, new RowContentLambdas((byte) 6));
        fontTitle = new ComposableLambdaImpl(2127285859, false, new RowContentLambdas((byte) 7));
        fontSubtitle = new ComposableLambdaImpl(1598920258, false, new RowContentLambdas((byte) 8));
        fontBodyLarge = new ComposableLambdaImpl(1070554657, false, new RowContentLambdas((byte) 9));
        fontBodyMedium = new ComposableLambdaImpl(1373954619, false, new RowContentLambdas((byte) 10));
        fontBodySmall = new ComposableLambdaImpl(845589018, false, new RowContentLambdas((byte) 11));
        fontLabelLarge = new ComposableLambdaImpl(531013163, false, new SheetContentLambdas((byte) 11));
        fontLabelMedium = new ComposableLambdaImpl(375032621, false, new SheetContentLambdas((byte) 12));
        fontLabelSmall = new ComposableLambdaImpl(564294095, false, new SheetContentLambdas((byte) 13));
        fontCaption = new ComposableLambdaImpl(-1278181619, false, new SheetContentLambdas((byte) 14));
        fontOverline = new ComposableLambdaImpl(379257768, false, new DialogContentLambdas((byte) 29));
        fontCode = new ComposableLambdaImpl(-897134500, false, new ListContentLambdas((byte) 9));
        fontEmphasis = new ComposableLambdaImpl(237763997, false, new SheetContentLambdas((byte) 24));
        fontQuote = new ComposableLambdaImpl(872063006, false, new SheetContentLambdas((byte) 25));
        dashOffsets = new int[]{0, 4, 1, 5};
        dashLengths = new int[]{6, 2, 7, 3};
        gridSpans = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
        gridWeights = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
        rotationAngles = new int[]{0, 180, 270, 90};
        defaultTextStyle = new KeyedLambdas(new PropertyKey((byte) 8), (byte) 6);
        emptyState = new CodeFormatReader(null, null, null, (byte) 16);
        // Shared zero-length array, so callers needing an empty trace allocate nothing.
        emptyStackTrace = new StackTraceElement[0];
        defaultSemantics = new SemanticsProvider(new ProviderLambdas((byte) 19));
        // Each alias below reads a field assigned above it, so these lines must keep their order.
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        disabledContentAlpha = 0.38f;
        // Disabled content and every border role below resolve to OnSurface. cardShape and
        // roundedShape resolve to CornerFull, and cardColor and cardColorAlt resolve to
        // SurfaceContainerHighest.
        disabledContentColor = onSurfaceColor;
        disabledBorderAlpha = 0.38f;
        disabledBorderColor = disabledContentColor;
        pressedOverlayAlpha = 0.12f;
        pressedOverlayColor = primaryColor;
        buttonSize = 44.0f;
        cornerFullShape = ShapeToken.CornerFull;
        borderWidth = 4.0f;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        iconPadding = 16.0f;
        smallSpacing = 4.0f;
        surfaceColor = ColorRole.Surface;
        focusAlpha = 1.0f;
        primaryBorderColor = disabledBorderColor;
        hoverAlpha = 0.38f;
        hoverBorderColor = primaryBorderColor;
        selectedAlpha = 0.12f;
        selectedBorderColor = hoverBorderColor;
        dragAlpha = 0.38f;
        surfaceContainerHighest = ColorRole.SurfaceContainerHighest;
        cardAlpha = 0.38f;
        cardColor = surfaceContainerHighest;
        cardBorderColor = selectedBorderColor;
        cardShape = cornerFullShape;
        largeIconSize = 28.0f;
        mediumIconSize = 24.0f;
        onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
        largeButtonSize = 40.0f;
        mediumButtonSize = 32.0f;
        hairlineWidth = 2.0f;
        roundedShape = cardShape;
        largeSpacing = 52.0f;
        mediumSpacing = 16.0f;
        cardColorAlt = cardColor;
        // Same key string that runTrampolineAction copies between intents.
        checkedExtraKey = new ExtraKey("android.widget.extra.CHECKED");
    }

    /**
     * Built on first call and cached in cachedAlternateEmailIcon. There is no lock, so concurrent
     * first calls can each build an icon, and the later assignment is the one kept.
     */
    public static final ImageVector alternateEmailIcon() {
        ImageVector cached = cachedAlternateEmailIcon;

        if (cached != null) {
            return cached;
        }

        // Size and viewport are both 24 by 24, so one path unit equals one dp.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Outlined.AlternateEmail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.fillType;
        SolidColor brushFill = SolidColorBrush.of(Color2.Black);
        HeadersSource pathBuilderLtrFirst = HashHelpers.createPathBuilder(12.0f, 1.95f);
        pathBuilderLtrFirst.curveTo(-5.52f, 0.0f, -10.0f, 4.48f, -10.0f, 10.0f);
        pathBuilderLtrFirst.quadTo(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilderLtrFirst.horizontalLineTo(5.0f);
        pathBuilderLtrFirst.verticalLineTo(-2.0f);
        pathBuilderLtrFirst.horizontalLineTo(-5.0f);
        pathBuilderLtrFirst.curveTo(-4.34f, 0.0f, -8.0f, -3.66f, -8.0f, -8.0f);
        pathBuilderLtrFirst.quadTo(3.66f, -8.0f, 8.0f, -8.0f);
        pathBuilderLtrFirst.quadTo(8.0f, 3.66f, 8.0f, 8.0f);
        pathBuilderLtrFirst.verticalLineTo(1.43f);
        pathBuilderLtrFirst.curveTo(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f);
        pathBuilderLtrFirst.quadTo(-1.5f, -0.78f, -1.5f, -1.57f);
        pathBuilderLtrFirst.verticalLineTo(-1.43f);
        pathBuilderLtrFirst.curveTo(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        pathBuilderLtrFirst.quadTo(-5.0f, 2.24f, -5.0f, 5.0f);
        pathBuilderLtrFirst.quadTo(2.24f, 5.0f, 5.0f, 5.0f);
        pathBuilderLtrFirst.curveTo(1.38f, 0.0f, 2.64f, -0.56f, 3.54f, -1.47f);
        pathBuilderLtrFirst.curveTo(0.65f, 0.89f, 1.77f, 1.47f, 2.96f, 1.47f);
        pathBuilderLtrFirst.curveTo(1.97f, 0.0f, 3.5f, -1.6f, 3.5f, -3.57f);
        pathBuilderLtrFirst.verticalLineTo(-1.43f);
        pathBuilderLtrFirst.curveTo(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
        pathBuilderLtrFirst.close();
        // A second closed subpath starts here. The single addPath call fills both with the same
        // brush.
        pathBuilderLtrFirst.moveTo(12.0f, 14.95f);
        pathBuilderLtrFirst.curveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilderLtrFirst.quadTo(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilderLtrFirst.quadTo(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilderLtrFirst.quadTo(-1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilderLtrFirst.close();
        VectorIconBuilder.addPath(imageVectorBuilder, pathBuilderLtrFirst.nodes, brushFill, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector built = imageVectorBuilder.build();
        cachedAlternateEmailIcon = built;

        return built;
    }

    /**
     * Precondition: the future is already done. checkState receives the done flag and a message
     * naming the future before anything is read. The value is then taken through
     * getUninterruptibly.
     */
    public static Object awaitFutureDone(Future future) {
        boolean xP = future.isDone();
        TopBarHost.checkState("Future was expected to be done, " + future, xP);
        return getUninterruptibly(future);
    }

    /**
     * Work posted to this handler runs on the main thread.
     */
    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Created on the first call and reused afterwards. The check is unsynchronised, so concurrent
     * first calls may each create an instance.
     */
    public static SingletonHelper getInstance() {
        SingletonHelper singletonHelper = SingletonHelper.instance;

        if (singletonHelper == null) {
            singletonHelper = new SingletonHelper((byte) 1);
            SingletonHelper.instance = singletonHelper;
        }

        return singletonHelper;
    }

    /**
     * Returns null while the node is detached; delegate() is read only when it is attached.
     */
    public static final NodeBinding findDelegateNode(DelegateOwner modifierNode) {
        if (((ModifierNodeBase) modifierNode).state.attached) {
            return (NodeBinding) modifierNode.delegate();
        }
        return null;
    }

    public static void initFlag() {
        boolean enabled = DebugTracker.enabled;
    }

    /**
     * Blocks until the future completes and keeps waiting through interrupts. A caught interrupt
     * is re-set on the thread before returning or throwing, so callers still observe it. Failures
     * from get() are rethrown as they are, without wrapping.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            while (true) {
                Object obj;
                try {
                    obj = future.get();
                } catch (InterruptedException unused) {
                    // Waiting resumes; get() is retried until it returns a value or fails with
                    // something other than an interrupt.
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            }
        } catch (Throwable th2) {
            // The original throwable propagates unchanged, checked or not.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * null maps to the shared NULL_RESULT, so a null value allocates nothing.
     */
    public static CompletedResult wrapNullable(Object obj) {
        return obj == null ? CompletedResult.NULL_RESULT : new CompletedResult(obj, (byte) 0);
    }

    /**
     * True only for a FloatValue (dp) dimension. Expand, fill, wrap and null give false; any other
     * kind goes to ErrorUtils.unexpectedState.
     */
    public static final boolean isDpDimension(DimensionSpec dimensionSpec) {
        boolean isDp;
        if (!(dimensionSpec instanceof FloatValue)) {
            if (!ObjectUtils.areEqual(dimensionSpec, ExpandDimension.instance) && !ObjectUtils.areEqual(dimensionSpec, FillDimension.instance) && !ObjectUtils.areEqual(dimensionSpec, WrapDimension.instance) && dimensionSpec != null) {
                ErrorUtils.unexpectedState();
            }
            isDp = false;
        } else {
            isDp = true;
        }
        return isDp;
    }

    /**
     * Needs a case-insensitive match on manufacturer or brand, and also a match of Build.DEVICE
     * against the single model code given.
     */
    public static boolean isSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return StringHelper.matchesIgnoreCase(Build.DEVICE, "m55xq", true);
    }

    public static boolean isDebugEnabled() {
        return DebugTracker.enabled;
    }

    /**
     * Relays a widget click. ACTION_INTENT supplies the target intent and ACTION_TYPE how to
     * deliver it; after dispatch the activity finishes. A missing extra is reported through
     * Errors.fail and nothing is dispatched.
     */
    public static final void runTrampolineAction(Activity activity, Intent intent) {
        Parcelable parcelableExtra = intent.getParcelableExtra("ACTION_INTENT");
        if (parcelableExtra == null) {
            Errors.fail("List adapter activity trampoline invoked without specifying target intent.");
            return;
        }
        Intent intent2 = (Intent) parcelableExtra;
        // The checked state is copied only when present, so the target never receives a false
        // default that was not sent.
        if (intent.hasExtra("android.widget.extra.CHECKED")) {
            intent2.putExtra("android.widget.extra.CHECKED", intent.getBooleanExtra("android.widget.extra.CHECKED", false));
        }
        String stringExtra = intent.getStringExtra("ACTION_TYPE");
        if (stringExtra == null) {
            Errors.fail("List adapter activity trampoline invoked without trampoline type");
            return;
        }
        // Activity options are used only when starting an activity; the other routes ignore them.
        Bundle bundleExtra = intent.getBundleExtra("ACTIVITY_OPTIONS");

        // The current VM policy is saved and loosened for the dispatch, then restored once
        // dispatch succeeds. From API 31 the existing policy is rebuilt through
        // StrictModeHelper.permitAll; earlier versions get a fresh default policy.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        StrictMode.setVmPolicy(Build.VERSION.SDK_INT >= 31 ? StrictModeHelper.permitAll(new StrictMode.VmPolicy.Builder(vmPolicy)).build() : new StrictMode.VmPolicy.Builder().build());
        // valueOf throws IllegalArgumentException for a name that is not a TrampolineType
        // constant.
        TrampolineType trampolineType = TrampolineType.valueOf(stringExtra);

        // Routing depends on TrampolineType declaration order: 0 starts an activity, 1 and 4 send
        // a broadcast, 2 starts a service and 3 starts a foreground service. Reordering the enum
        // changes where intents go.
        int ordinal = trampolineType.ordinal();
        if (ordinal == 0) {
            activity.startActivity(intent2, bundleExtra);
        } else if (ordinal == 1 || ordinal == 4) {
            activity.sendBroadcast(intent2);
        } else if (ordinal == 2) {
            activity.startService(intent2);
        } else if (ordinal == 3) {
            // startForegroundService exists only from API 26.
            activity.startForegroundService(intent2);
        } else {
            ErrorUtils.unexpectedState();
            return;
        }
        StrictMode.setVmPolicy(vmPolicy);
        // The activity exists only to relay, so it closes once the intent has been sent.
        activity.finish();
    }

    /**
     * Returns a future that completes with the input's result but does not pass its own
     * cancellation back to the input. An input that is already done is returned as it is.
     */
    public static PendingFuture toNonCancellable(PendingFuture listenableFuture) {
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }

        FutureCompleter callback = new FutureCompleter();
        callback.state = new CompletableValue();

        CompleterFuture settableFuture = new CompleterFuture(callback);
        callback.future = settableFuture;
        // The tag starts as a class and becomes a descriptive string only after the listener is
        // attached.
        callback.tag = HashHelpers.class;

        try {
            // false: cancelling the returned future leaves listenableFuture running.
            attachListener(false, listenableFuture, callback, ImmediateExecutor.get());
            callback.tag = "nonCancellationPropagating[" + listenableFuture + "]";
        } catch (Exception e) {
            // If attaching the listener throws, the returned future fails with that exception and
            // the caller gets no exception.
            settableFuture.setException(e);
        }

        return settableFuture;
    }

    /**
     * Scores how closely the run lengths in expected fit the module ratios in actual. 0 is a
     * perfect fit and Float.POSITIVE_INFINITY is a rejection. Only expected.length entries are
     * read, so actual must be at least that long. Example: runs {3,1,2,2} against {1,1,1,1} give
     * totals 8 and 4 and a unit of 2. Deviations from {2,2,2,2} are 1, 1, 0, 0, none above 0.8 * 2
     * = 1.6, so the result is 2 / 8 = 0.25.
     */
    public static float computeMatchError(int[] expected, int[] actual) {
        int expectedTotal = 0;
        int actualTotal = 0;
        for (int i = 0; i < expected.length; i++) {
            expectedTotal += expected[i];
            actualTotal += actual[i];
        }
        // Fewer pixels than pattern modules would make a module narrower than one pixel, so the
        // match is rejected outright.
        if (expectedTotal < actualTotal) {
            return Float.POSITIVE_INFINITY;
        }
        // unit is the pixel width of one pattern module.
        float unit = (float) expectedTotal / (float) actualTotal;
        float maxImpact = 0.8f * unit;
        float totalError = 0.0f;
        for (int i = 0; i < expected.length; i++) {
            float scaledExpected = expected[i];
            float scaledActual = actual[i] * unit;
            float abs = scaledExpected > scaledActual ? scaledExpected - scaledActual : scaledActual - scaledExpected;
            // A single run off by more than 0.8 of a module rejects the whole match, however well
            // the other runs fit.
            if (abs > maxImpact) {
                return Float.POSITIVE_INFINITY;
            }
            totalError += abs;
        }
        // Dividing by the pixel total lets wide and narrow matches compare on the same scale.
        return totalError / expectedTotal;
    }

    /**
     * Completes output through forwarder when listenableFuture finishes, with the listener run on
     * executor. With propagateCancellation, a cancellation listener holding listenableFuture is
     * also registered on output.
     */
    public static void attachListener(boolean propagateCancellation, PendingFuture listenableFuture, FutureCompleter output, ImmediateExecutor executor) {
        ForwardingLambdas forwarder = new ForwardingLambdas(output, (byte) 29);
        listenableFuture.addListener(new ListenerAdapter(listenableFuture, forwarder, (byte) 0), executor);
        if (propagateCancellation) {
            output.addCancellationListener(new CallbackCancelAdapter(listenableFuture, (byte) 0), ImmediateExecutor.get());
        }
    }

    public static WeightedSpacer createSpacing(float width) {
        return new WeightedSpacer(width, false, null);
    }

    /**
     * The listener runs on executor once the future completes. It is returned so the caller can
     * hold it.
     */
    public static ConverterListener convertAndListen(PendingFuture listenableFuture, Converter converter, Executor executor) {
        ConverterListener converterListener = new ConverterListener(converter, listenableFuture);
        listenableFuture.addListener(converterListener, executor);
        return converterListener;
    }

    /**
     * Project picker screen. The chosen path comes from selectedPath, or from the typed text while
     * manualEntry is on, and projectName is its last segment. initialPath is optional through bit
     * 0x10 of defaults and then defaults to null.
     */
    public static final void projectPickerScreen(ContentLambda2 content, Function0 onClick, Function1 onLongClick, Function1 onChange, String initialPath, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-701265543);
        int flags;
        // A zero slot means the caller left the decision open, so the value is compared here.
        if ((changed & 6) == 0) {
            flags = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onLongClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        int pathDefault = defaults & 0x10;
        String path;
        if (pathDefault != 0) {
            flags |= 0x6000;
            path = initialPath;
        } else if ((changed & 0x6000) == 0) {
            path = initialPath;
            flags |= composer.changed(initialPath) ? 16384 : 8192;
        } else {
            path = initialPath;
        }
        if ((defaults & 0x20) != 0) {
            flags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags |= composer.changed(0.0f) ? 131072 : 65536;
        }
        // Runs unless all five checked slots read "same" (0x12492) and bit 0 is clear.
        if ((0x12493 & flags) != 74898 || !composer.getSkipping()) {
            if (pathDefault != 0) {
                path = null;
            }
            AppPalette palette = ((AppTheme) composer.consume(UiLocals.appTheme)).palette;
            Object[] keys = {content.key};
            boolean pathChanged = (flags & 0xe000) == 16384;
            Object labelFactory = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            if (pathChanged || labelFactory == empty) {
                labelFactory = new LabelSupplier(path, (byte) 0);
                composer.updateRememberedValue(labelFactory);
            }
            // Saved state keyed on content.key. A new initialPath replaces the factory, but an
            // existing saved value resets only when content.key changes.
            MutableState selectedPath = (MutableState) StateFactory.rememberSaveable(keys, (Function0) labelFactory, composer, 0);
            Object[] noKeys = new Object[0];
            Object manualFactory = composer.rememberedValue();
            if (manualFactory == empty) {
                manualFactory = new EmptyListSupplier((byte) 0);
                composer.updateRememberedValue(manualFactory);
            }
            MutableState manualEntry = (MutableState) StateFactory.rememberSaveable(noKeys, (Function0) manualFactory, composer, 48);
            Object[] noKeys2 = new Object[0];
            Object textFactory = composer.rememberedValue();
            if (textFactory == empty) {
                textFactory = new EmptyListSupplier((byte) 1);
                composer.updateRememberedValue(textFactory);
            }
            MutableState manualText = (MutableState) StateFactory.rememberSaveable(noKeys2, (Function0) textFactory, composer, 48);
            String chosenPath;
            // Typed text is trimmed; an empty result still counts as a non-null chosenPath.
            if ((Boolean) manualEntry.getValue()) {
                chosenPath = StringUtils2.trim((String) manualText.getValue()).toString();
            } else {
                chosenPath = (String) selectedPath.getValue();
            }
            String trimmed;
            String projectName;
            // Trailing slashes are removed before taking the last segment, and the full path is
            // used when that leaves nothing. Example: "~/code/app/" gives "app", while "/" stays
            // "/".
            if (chosenPath != null && (trimmed = StringUtils2.trimEnd(chosenPath, '/')) != null) {
                String lastSegment = StringUtils2.substringAfterLast('/', trimmed, trimmed);
                projectName = lastSegment.length() == 0 ? chosenPath : lastSegment;
            } else {
                projectName = null;
            }
            GradientBackground.render(null,
                    LayoutDefaults.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.05f, 0.08f, 300.0f), new GradientStop(PaletteColor.Peach, 1.0f, 0.78f, 300.0f)}),
                    LayoutHelpers.composableLambda(1425056211, new PickerContent(0.0f, palette, content, onLongClick, manualText, onClick, manualEntry, selectedPath, projectName, chosenPath, onChange), composer),
                    composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invocation keeps the original changed and defaults, so the optional path default
            // still applies.
            scope.updateScope(new ContentRenderer(content, onClick, onLongClick, onChange, path, changed, defaults, (byte) 0));
        }
    }

    /**
     * One repository row: folder icon, name and subtitle, then a trailing marker. Already added
     * repositories are drawn at half opacity and cannot be selected.
     */
    public static final void repoCandidateRow(RepoCandidate candidate, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1629309559);

        int flags = changed | (composer.changed(candidate) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);

        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            AppPalette palette = ((AppTheme) composer.consume(themeKey)).palette;
            Modifier base = BaseModifier.INSTANCE;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            // Selected rows get the accent at 8% alpha behind them; other rows are transparent.
            long background = selected ? Color2.copy(palette.accent, 0.08f, 0.0f, 0.0f, 0.0f, 14) : Color2.Transparent;
            Shape rectangle = LayoutHelpers.rectangle;
            Modifier withBackground = ModifierBuilders.background(fullWidth, background, rectangle);
            boolean alreadyAdded = candidate.alreadyAdded;
            String path = candidate.path;
            Modifier selection;
            if (alreadyAdded) {
                selection = base;
            } else {
                selection = ModifierExtras.selectable(base, selected, false, new ClickableState(3), onClick, 10);
            }
            Modifier rowModifier = GraphicsModifiers.alpha(LayoutHelpers.paddingSymmetric(withBackground.then(selection), 16.0f, 12.0f), alreadyAdded ? 0.5f : 1.0f);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.row(LayoutDefaults.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, rowModifier);

            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeFunctions.Constructor;

            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ColorKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ColorKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);

            ImageVector folderIcon = PrivinixHelpers.folderIcon();
            long iconColor;
            if (selected) {
                iconColor = palette.accent;
            } else {
                iconColor = palette.onSurface;
            }
            IconViews.icon(folderIcon, null, LayoutModifiers.size(base, 22.0f), iconColor, composer, 432, 0);
            LayoutPrimitives.spacer(composer, LayoutModifiers.width(base, 14.0f));

            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.column(LayoutDefaults.columnTop, ColorKeys.start, composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierHelpers.materialize(composer, weightModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setLocalMap, composer, localMap2);
            TextBuilder.setKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized2);

            // Same naming rule as the picker: the last segment after removing trailing slashes, or
            // the whole path when that segment is empty.
            String trimmed = StringUtils2.trimEnd(path, '/');
            String lastSegment = StringUtils2.substringAfterLast('/', trimmed, trimmed);
            String name = lastSegment.length() == 0 ? path : lastSegment;
            TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            TextViews.text(name, null, palette.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);

            String subtitle;

            if (alreadyAdded) {
                subtitle = "Already a project";
            } else {
                String shortened = AppUiHelpers.shortenPath(path);
                // shortenPath may return null, in which case the raw path is shown.
                subtitle = (shortened == null ? path : shortened).concat(candidate.starred ? " \u00b7 starred" : "");
            }

            TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.caption, 0L, TextUnits.spOf(13.5), null, null, null, 0L, 0L, null, null, 16777213);
            TextViews.text(subtitle, null, palette.muted, 0L, null, null, 0L, null, 0L, 5, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);

            composer.endNode();

            // Each branch has its own replace-group key, so a row that changes state does not
            // reuse another marker's slots.
            if (alreadyAdded) {
                composer.startReplaceGroup(-948457345);
                TextStyle captionStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
                TextViews.text("Added", null, palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(1354880867);
                Modifier badge = ModifierBuilders.background(ModifierCompanionHelper.clip(LayoutModifiers.size(base, 26.0f), AppShapes.circle), palette.accent, rectangle);
                MeasurePolicy boxPolicy = BoxViews.boxPolicy(ColorKeys.center, false);
                int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ModifierHelpers.materialize(composer, badge);

                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(setLocalMap, composer, localMap3);
                TextBuilder.setKeyHash(keyHash3, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, materialized3);

                ImageVector checkIcon = CommonIcons.check();
                long checkColor = Color2.White;
                IconViews.icon(checkIcon, null, LayoutModifiers.size(base, 16.0f), checkColor, composer, 3504, 0);

                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1354888514);
                Modifier circleSize = LayoutModifiers.size(base, 26.0f);
                Shape circle = AppShapes.circle;
                BoxViews.box(ModifierHelpers.border(ModifierCompanionHelper.clip(circleSize, circle), 1.5f, palette.outline, circle), composer, 0);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new UsageRow(candidate, selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * Muted caption text. The modifier defaults to BaseModifier.INSTANCE through bit 2 of
     * defaults.
     */
    public static final void captionText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1180159437);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(text) ? 4 : 2);
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            flags |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                usedModifier = BaseModifier.INSTANCE;
            }
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            TextStyle captionStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
            long mutedColor = ((AppTheme) composer.consume(themeKey)).palette.muted;
            TextViews.text(text, LayoutHelpers.paddingEach(usedModifier, 20.0f, 18.0f, 20.0f, 8.0f), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle,
                    composer, flags & 0xe, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionRestart((byte) 0, changed, defaults, text, usedModifier));
        }
    }

    public static final void sessionsList(Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1018992083);
        int flags = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            SessionsHolder holder = (SessionsHolder) composer.consume(ScreenLocals.sessions);
            ArcColors colors = (ArcColors) composer.consume(LocalAppColors.appColors);
            MutableState sessions = FlowStates.collectAsState(holder.store.sessions, composer);
            float horizontalPadding = ScreenMetrics.horizontalPadding(composer);
            Modifier background = ModifierBuilders.background(LayoutModifiers.fillMaxSize, colors.background, LayoutHelpers.rectangle);
            // Bottom padding is 40dp plus the bottom inset; for example an inset of 24dp gives
            // 64dp.
            PaddingSpec contentPadding = LayoutHelpers.paddingValues(horizontalPadding, 0.0f, horizontalPadding, 40.0f + ((DpValue) composer.consume(ScreenLocals.bottomInset)).value, 2);
            // The content lambda is rebuilt when the sessions state, the holder, the colors or
            // onOpen change.
            boolean contentChanged = composer.changed(sessions) | composer.changedInstance(holder) | composer.changed(colors) | (flags & 0xe) == 4;
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerEmpties.empty) {
                SessionsContent sessionsContent = new SessionsContent(holder, sessions, colors, onOpen, (byte) 9);
                composer.updateRememberedValue(sessionsContent);
                content = sessionsContent;
            }
            LayoutPrimitives.lazyColumn(background, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Slot(onOpen, changed, (byte) 12));
        }
    }

    public static final void keyboardToolbarSection(String keys, Function1 onKeysChange, Composer composer, int changed) {
        composer.startRestartGroup(-304034578);
        int flags = (composer.changed(keys) ? 4 : 2) | changed | (composer.changedInstance(onKeysChange) ? 32 : 16);
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ArcColors colors = (ArcColors) composer.consume(LocalAppColors.appColors);
            boolean keysChanged = (flags & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            // The draft resets to keys whenever keys changes, which discards any unsaved edits.
            if (keysChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(keys);
                composer.updateRememberedValue(remembered);
            }
            State draftKeys = (MutableState) remembered;
            boolean draftChanged = composer.changed((String) draftKeys.getValue());
            Object parsed = composer.rememberedValue();
            // The parsed key list is recomputed only when the draft text changes.
            if (draftChanged || parsed == empty) {
                LinkedHashMap defaultKeys = ToolbarKeys.defaults;
                parsed = ObjectUtils.parseKeys((String) draftKeys.getValue());
                composer.updateRememberedValue(parsed);
            }
            List keyList = (List) parsed;
            SettingsSections.card(KeyboardIcons.keyboard(), "Keyboard toolbar", null, "Keys above the keyboard in terminals",
                    LayoutHelpers.composableLambda(1796024386, new ToolbarContent(colors, draftKeys, onKeysChange, keyList, (byte) 20), composer), composer, 27696, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestart(keys, onKeysChange, changed, (byte) 3));
        }
    }

    /**
     * Gathers the widget modifiers into one slot per kind. It then applies size, click action,
     * corner radius, padding, content description and visibility, in that order.
     */
    public static final void applyModifiers(WidgetContext translationContext, RemoteViews views, WidgetModifier modifiers, ViewIds viewIds) {
        Context context = translationContext.context;
        ValueRef widthRef = new ValueRef();
        ValueRef heightRef = new ValueRef();
        ValueRef paddingRef = new ValueRef();
        ValueRef cornerRef = new ValueRef();
        ValueRef visibilityRef = new ValueRef();
        // Visibility is Visible unless a modifier sets it.
        visibilityRef.value = WidgetVisibility.Visible;
        ValueRef actionRef = new ValueRef();
        ValueRef enabledRef = new ValueRef();
        ValueRef clipRef = new ValueRef();
        ValueRef semanticsRef = new ValueRef();
        modifiers.foldIn(new ModifierCollector(actionRef, widthRef, heightRef, context, views, viewIds, paddingRef, visibilityRef, cornerRef, translationContext, clipRef, enabledRef, semanticsRef), UnitHolder.value);
        WidthSpec width = (WidthSpec) widthRef.value;
        HeightSpec height = (HeightSpec) heightRef.value;
        Context widgetContext = translationContext.context;
        Map layouts = LayoutTables.layouts;
        int complexViewId = viewIds.complexViewId;
        int mainViewId = viewIds.mainViewId;
        // -1 means there is no complex view, so the size goes straight onto the main view.
        if (complexViewId == -1) {
            if (width != null) {
                applyWidth(views, width, mainViewId);
            }
            if (height != null) {
                applyHeight(views, height, mainViewId);
            }
        } else {
            // From API 31 a complex view is reported, and the method returns before action,
            // padding or visibility are applied.
            if (Build.VERSION.SDK_INT >= 31) {
                SharedLambdas.report("There is currently no valid use case where a complex view is used on Android S");
                return;
            }
            DimensionSpec widthDimension;
            if (width != null) {
                widthDimension = width.dimension;
            } else {
                widthDimension = null;
            }
            DimensionSpec heightDimension;
            if (height != null) {
                heightDimension = height.dimension;
            } else {
                heightDimension = null;
            }
            // The sizing stub is inflated only when at least one side is in dp. Match and wrap on
            // both sides need no stub.
            if (isDpDimension(widthDimension) || isDpDimension(heightDimension)) {
                boolean matchWidth = widthDimension instanceof FillDimension || widthDimension instanceof ExpandDimension;
                boolean matchHeight = heightDimension instanceof FillDimension || heightDimension instanceof ExpandDimension;
                // Pick the stub layout whose match/wrap combination fits the requested size
                int stubId = StubInflater.inflate(views, translationContext, com.privinix.mobile.R.id.sizeViewStub,
                        matchWidth && matchHeight ? com.privinix.mobile.R.layout.size_match_match
                        : matchWidth ? com.privinix.mobile.R.layout.size_match_wrap
                        : matchHeight ? com.privinix.mobile.R.layout.size_wrap_match : com.privinix.mobile.R.layout.size_wrap_wrap,
                        null);
                boolean dpWidth = widthDimension instanceof FloatValue;
                WrapDimension wrap = WrapDimension.instance;
                FillDimension fill = FillDimension.instance;
                ExpandDimension expand = ExpandDimension.instance;
                if (dpWidth) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: dp are scaled by display density and
                    // truncated to int. Example: 48dp at density 2.75 gives 132px.
                    views.setInt(stubId, "setWidth",
                            (int) TypedValue.applyDimension(1, ((FloatValue) widthDimension).value, widgetContext.getResources().getDisplayMetrics()));
                } else if (!ObjectUtils.areEqual(widthDimension, expand) && !ObjectUtils.areEqual(widthDimension, fill) && !ObjectUtils.areEqual(widthDimension, wrap) && widthDimension != null) {
                    ErrorUtils.unexpectedState();
                    return;
                }
                if (heightDimension instanceof FloatValue) {
                    views.setInt(stubId, "setHeight",
                            (int) TypedValue.applyDimension(1, ((FloatValue) heightDimension).value, widgetContext.getResources().getDisplayMetrics()));
                } else if (!ObjectUtils.areEqual(heightDimension, expand) && !ObjectUtils.areEqual(heightDimension, fill) && !ObjectUtils.areEqual(heightDimension, wrap) && heightDimension != null) {
                    ErrorUtils.unexpectedState();
                    return;
                }
            }
        }
        ActionSpec actionSpec = (ActionSpec) actionRef.value;
        int visibility = 8;
        if (actionSpec != null) {
            WidgetAction action = actionSpec.action;
            Integer actionTargetId = translationContext.actionTargetId;
            int viewId;
            if (actionTargetId != null) {
                viewId = actionTargetId;
            } else {
                viewId = mainViewId;
            }
            try {
                // Items in a lazy collection get a fill-in intent merged into the collection's
                // template, because RemoteViews collection items cannot carry their own
                // PendingIntent.
                if (translationContext.inLazyCollection) {
                    views.setOnClickFillInIntent(viewId, ActionIntents.fillInIntent(action, translationContext, viewId, new IntentEditors((byte) 8)));
                } else {
                    views.setOnClickPendingIntent(viewId, ActionIntents.pendingIntent(action, translationContext, viewId, new IntentEditors((byte) 8)));
                }
            } catch (Throwable e) {
                Log.e("GlanceAppWidget", "Unrecognized Action: " + action, e);
            }
        }
        DimensionSpec cornerRadius = (DimensionSpec) cornerRef.value;
        if (cornerRadius != null) {
            // Rounded corners are set only on API 31 and later; older versions log a warning and
            // drop the modifier.
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Modifiers.setCornerRadius(views, mainViewId, cornerRadius);
            } else {
                Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.");
            }
        }
        WidgetPadding padding = (WidgetPadding) paddingRef.value;
        if (padding != null) {
            Resources resources = context.getResources();
            PaddingValue leftValue = padding.left;
            float leftDp = leftValue.dp;
            // Each side adds its resolved resource dimensions to its dp value.
            float left = GraphicsHelpers.resolveDimension(leftValue.resources, resources) + leftDp;
            PaddingValue startValue = padding.start;
            float startDp = startValue.dp;
            float start = GraphicsHelpers.resolveDimension(startValue.resources, resources) + startDp;
            PaddingValue topValue = padding.top;
            float topDp = topValue.dp;
            float top = GraphicsHelpers.resolveDimension(topValue.resources, resources) + topDp;
            PaddingValue rightValue = padding.right;
            float rightDp = rightValue.dp;
            float right = GraphicsHelpers.resolveDimension(rightValue.resources, resources) + rightDp;
            PaddingValue endValue = padding.end;
            float endDp = endValue.dp;
            float end = GraphicsHelpers.resolveDimension(endValue.resources, resources) + endDp;
            PaddingValue bottomValue = padding.bottom;
            float bottomDp = bottomValue.dp;
            float bottom = GraphicsHelpers.resolveDimension(bottomValue.resources, resources) + bottomDp;
            boolean rtl = translationContext.rtl;
            // Resolve start/end into absolute left/right for the layout direction
            float absoluteLeft = left + (rtl ? end : start);
            float absoluteRight = right + (!rtl ? end : start);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            views.setViewPadding(viewIds.mainViewId, (int) TypedValue.applyDimension(1, absoluteLeft, displayMetrics),
                    (int) TypedValue.applyDimension(1, top, displayMetrics),
                    (int) TypedValue.applyDimension(1, absoluteRight, displayMetrics),
                    (int) TypedValue.applyDimension(1, bottom, displayMetrics));
        }
        // With a clip modifier present, content description and visibility are skipped and an
        // invalid state is reported.
        if (clipRef.value == null) {
            EnabledSpec enabled = (EnabledSpec) enabledRef.value;
            SemanticsSpec semantics = (SemanticsSpec) semanticsRef.value;
            if (semantics != null) {
                SemanticsConfig config = semantics.config;
                PropertyKey descriptionKey = ActionIntents.contentDescriptionKey;
                Object description = config.properties.get(descriptionKey);
                List descriptions = (List) (description == null ? null : description);
                if (descriptions != null) {
                    views.setContentDescription(mainViewId, ListHelpers.joinToString(descriptions, null, null, null, null, 63));
                }
            }
            // Maps WidgetVisibility by ordinal to View constants: 0 becomes VISIBLE (0), 1 becomes
            // INVISIBLE (4), and 2 keeps GONE (8), the initial value. Reordering WidgetVisibility
            // changes this mapping.
            int ordinal = ((WidgetVisibility) visibilityRef.value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorUtils.unexpectedState();
                        return;
                    }
                } else {
                    visibility = 4;
                }
            } else {
                visibility = 0;
            }
            views.setViewVisibility(mainViewId, visibility);
            return;
        }
        Errors.reportInvalidState();
    }

    /**
     * Sets a height directly on viewId. Before API 31 only wrap, fill and expand are accepted
     * here; any other value, such as dp, is reported as needing a complex layout. On API 31 and
     * 32, wrap and expand are not set here and everything else is. From API 33 every value is set.
     */
    public static final void applyHeight(RemoteViews views, HeightSpec heightSpec, int viewId) {
        DimensionSpec height = heightSpec.dimension;
        int sdk = Build.VERSION.SDK_INT;
        ExpandDimension expand = ExpandDimension.instance;
        WrapDimension wrap = WrapDimension.instance;
        if (sdk < 31) {
            List allowed = LayoutDefaults.listOf(new DimensionSpec[]{wrap, FillDimension.instance, expand});
            Map layouts = LayoutTables.layouts;
            if (!allowed.contains(height)) {
                Failures.fail("Using a height of ", height, " requires a complex layout before API 31");
                return;
            }
        } else if (sdk >= 33 || !LayoutDefaults.listOf(new DimensionSpec[]{wrap, expand}).contains(height)) {
            Api31Modifiers.setHeight(views, viewId, height);
            return;
        }
    }

    /**
     * Same rules as applyHeight, applied to width.
     */
    public static final void applyWidth(RemoteViews views, WidthSpec widthSpec, int viewId) {
        DimensionSpec width = widthSpec.dimension;
        int sdk = Build.VERSION.SDK_INT;
        ExpandDimension expand = ExpandDimension.instance;
        WrapDimension wrap = WrapDimension.instance;
        if (sdk < 31) {
            List allowed = LayoutDefaults.listOf(new DimensionSpec[]{wrap, FillDimension.instance, expand});
            Map layouts = LayoutTables.layouts;
            if (!allowed.contains(width)) {
                Failures.fail("Using a width of ", width, " requires a complex layout before API 31");
                return;
            }
        } else if (sdk >= 33 || !LayoutDefaults.listOf(new DimensionSpec[]{wrap, expand}).contains(width)) {
            Api31Modifiers.setWidth(views, viewId, width);
            return;
        }
    }

    /**
     * Returns null unless DebugTracker.enabled is set; callers must handle null.
     */
    public static DebugTracker createTracker() {
        if (DebugTracker.enabled) {
            return new DebugTracker();
        }
        return null;
    }

    public static final void clearClipboard(ClipboardManager manager) {
        manager.clearPrimaryClip();
    }

    /**
     * Builds a glance-action URI that differs per widget, view, trampoline type, view size and
     * extra data. Intents that differ only in extras count as equal when matching PendingIntents,
     * so putting these values into the data URI keeps one click intent from replacing another.
     */
    public static final Uri createActionUri(WidgetContext translationContext, int viewId, TrampolineType type, String extraData) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("glance-action");
        builder.path(type.name());
        builder.appendQueryParameter("appWidgetId", String.valueOf(translationContext.appWidgetId));
        builder.appendQueryParameter("viewId", String.valueOf(viewId));
        builder.appendQueryParameter("viewSize", SizeFormat.format(translationContext.layoutSize));
        builder.appendQueryParameter("extraData", extraData);
        // Inside a lazy collection the collection view id is added, and lazeViewItem is always -1.
        if (translationContext.inLazyCollection) {
            builder.appendQueryParameter("lazyCollection", String.valueOf(translationContext.collectionViewId));
            builder.appendQueryParameter("lazeViewItem", String.valueOf(-1));
        }
        return builder.build();
    }

    /**
     * Scans one row from column up to width for consecutive alternating runs whose lengths fit
     * pattern, starting with a run of set pixels. It returns {first column, column just past the
     * last run}, or null when nothing fits. counters is scratch space: it is cleared here, must
     * have pattern.length entries, and holds the last run lengths on return.
     */
    public static int[] findGuardPattern(BitGrid matrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        // Step back over a few set pixels so the pattern start is not missed
        int drift = 0;
        // Steps left over at most three set pixels, never past column 0. A start point that lands
        // inside the first run still counts that run's full width.
        while (matrix.isSet(column, row) && column > 0) {
            int nextDrift = drift + 1;
            if (drift >= 3) {
                break;
            }
            column--;
            drift = nextDrift;
        }
        int patternLength = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        boolean isWhite = false;
        for (; column < width; column++) {
            // isWhite false means the current run is of set pixels. A pixel of the current run's
            // colour extends that run.
            if (matrix.isSet(column, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                // All runs of the window are filled. The window is tested, and on a miss it slides
                // forward by one set/unset pair.
                if (counterPosition == patternLength - 1) {
                    // 0.42 is the acceptance limit on computeMatchError's normalised error; lower
                    // is a closer fit.
                    if (computeMatchError(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, column};
                    }
                    // The start advances by the widths of the two runs being dropped, and the
                    // remaining runs shift left by two. Example with a four-run pattern: failing
                    // runs {2,1,1,1} move the start 3 columns right and keep {1,1} as the first
                    // two runs.
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended the previous run starts the next run with length 1.
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // A pattern that reaches the right edge is still tested. Its end is column - 1 because the
        // loop left column at width.
        if (counterPosition == patternLength - 1 && computeMatchError(counters, pattern) < 0.42f) {
            return new int[]{patternStart, column - 1};
        }
        return null;
    }

    /**
     * Finds a vertical band of rows that contain pattern and returns its corners. [0] and [1] are
     * the start and end on the top row; [2] and [3] are the start and end on the bottom row. All
     * four are null when nothing is found or the band spans fewer than minRowCount rows.
     */
    public static GridPoint[] findRowsWithPattern(BitGrid matrix, int height, int width, int startRow, int startColumn, int minRowCount, int[] pattern) {
        GridPoint[] result = new GridPoint[4];
        int[] counters = new int[pattern.length];
        int firstRow;
        boolean found;
        while (true) {
            if (startRow >= height) {
                firstRow = startRow;
                found = false;
                break;
            }
            // Probes every fifth row. A hit is then refined one row at a time.
            int[] location = findGuardPattern(matrix, startColumn, startRow, width, pattern, counters);
            if (location != null) {
                // Walk upwards to the first row that still contains the pattern
                while (true) {
                    firstRow = startRow;
                    // Walks upward until row 0 or until the first row above that has no match. The
                    // location kept is from the topmost matching row.
                    if (firstRow <= 0) {
                        break;
                    }
                    startRow = firstRow - 1;
                    int[] previous = findGuardPattern(matrix, startColumn, startRow, width, pattern, counters);
                    if (previous == null) {
                        break;
                    }
                    location = previous;
                }
                float y = firstRow;
                result[0] = new GridPoint(location[0], y);
                result[1] = new GridPoint(location[1], y);
                found = true;
                break;
            }
            startRow += 5;
        }
        int stopRow = firstRow + 1;
        if (found) {
            int[] previousLocation = {(int) result[0].x, (int) result[1].x};
            int skippedRows = 0;
            for (; stopRow < height; stopRow++) {
                int[] location = findGuardPattern(matrix, previousLocation[0], stopRow, width, pattern, counters);
                // A row continues the band only if both ends moved less than 5 pixels from the
                // last matching row. Each search starts at that row's start column.
                if (location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
                    previousLocation = location;
                    skippedRows = 0;
                } else {
                    // Up to 26 consecutive rows may fail before the scan stops, so short gaps do
                    // not end the band.
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                }
            }
            // Backs up over the trailing misses to the last matching row. Example: last match at
            // row 100, misses on rows 101 to 126, and the stop at 127 with 26 skipped gives 127 -
            // 27 = 100.
            stopRow -= skippedRows + 1;
            float y = stopRow;
            result[2] = new GridPoint(previousLocation[0], y);
            result[3] = new GridPoint(previousLocation[1], y);
        }
        // When nothing was found, stopRow is firstRow + 1, so any minRowCount above 1 clears the
        // result; its entries are null in that case anyway.
        if (stopRow - firstRow < minRowCount) {
            Arrays.fill(result, null);
        }
        return result;
    }

    public abstract void onStatus(int p0);

    public abstract void onFailed(int p0);

    public abstract void onLoaded(Typeface p0);

    /**
     * Throws thrown as it is. The RuntimeException return type only lets callers write "throw
     * rethrowUnchecked(t)" so no statement is needed after it. The cast to T is unchecked, so
     * checked exceptions pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
