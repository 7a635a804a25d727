/*
 * Composable content with two kinds, picked by the kind byte. Kind 0 lays out the build home list
 * with bottom padding. Kind 1 draws a usage bar into a bitmap sized from the width f and the
 * screen density, with a session label above it. Each constructor fixes its kind and stores its
 * arguments in the shared fields.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class UsageBarPainter implements ComposableContent {
    public final byte $r8$classId;
    public final float f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * In the kind 0 constructor, f is extra bottom padding added to the base 24.
     */
    public UsageBarPainter(float f, GlassColors glassColors, BuildHomeState buildHomeState, BuildHomeActions buildHomeActions) {
        this.$r8$classId = (byte) 0;
        this.f$0 = f;
        this.f$1 = glassColors;
        this.f$2 = buildHomeState;
        this.f$3 = buildHomeActions;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object last = this.f$3;
        Object middle = this.f$2;
        float f = this.f$0;
        Object first = this.f$1;
        switch (b) {
            case 0: {
                GlassColors glassColors = (GlassColors) first;
                BuildHomeState buildHomeState = (BuildHomeState) middle;
                BuildHomeActions buildHomeActions = (BuildHomeActions) last;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope2.getClass();
                // Skips only when the force bit is clear, the scope's bits say unchanged, and the
                // composer is skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    SizeModifier fill = ModifierSizing.bothFill;
                    // Bottom padding is 24 plus f, so with f at 16 the list ends 40 above the
                    // bottom; only the bottom is set here.
                    PaddingValues padding = ComposeUtils.paddingValues(0.0f, 0.0f, 0.0f, 24.0f + f, 7);
                    // The list content is rebuilt when any of the three captured inputs changed.
                    boolean changed = composer.changed(glassColors) | composer.changed(buildHomeState) | composer.changed(buildHomeActions);
                    Object content = composer.rememberedValue();
                    if (changed || content == ComposerEmpties.empty) {
                        content = new BuildHomeContent(buildHomeState, glassColors, buildHomeActions, (byte) 2);
                        composer.updateRememberedValue(content);
                    }
                    ResultUtils.lazyColumn(fill, null, padding, null, null, null, false, null, (Function1) content, composer, 6, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Context context = (Context) first;
                UsageData usageData = (UsageData) middle;
                Window2 window2 = (Window2) last;
                ContentScope contentScope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                contentScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    SpacingTokens spacingTokens = SpacingTokens.instance;
                    ProtocolUiKt.ThemedContainer(LayoutSpacing.fillMaxWidth(spacingTokens), 1, ComposeUtils.composableLambda(1553776535, new SessionLabelRenderer(window2, usageData), composer), composer, 3072, 2);
                    LayoutSpacing.spacer(LayoutSpacing.height(spacingTokens, 2.0f), composer, 0);
                    double usedPercent = usageData.usedPercent;
                    Double markerFraction = usageData.markerFraction;
                    int defaultIndex = StatusIcons.defaultIndex;
                    context.getClass();
                    // Pixel sizes are the given sizes multiplied by density. With density 2 and f
                    // 100, the bitmap is 200 by 20, and the bar is 12 tall with top 4, bottom 16
                    // and radius 6.
                    float density = context.getResources().getDisplayMetrics().density;
                    int width = (int) (f * density);
                    // Bitmap.createBitmap rejects a zero width, so a tiny or zero f still gets a
                    // bitmap one pixel wide.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = (int) (10.0f * density);
                    float barHeight = 6.0f * density;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    Canvas canvas = new Canvas(bitmap);
                    float heightF = height;
                    float top = (heightF - barHeight) / 2.0f;
                    // Flag 1 turns on anti-aliasing, which keeps the rounded ends smooth.
                    Paint paint = new Paint(1);
                    paint.setColor(1207959551);
                    float widthF = width;
                    float bottom = top + barHeight;
                    RectF track = new RectF(0.0f, top, widthF, bottom);
                    float radius = barHeight / 2.0f;
                    // The track spans the full width, so the fill and marker are drawn over it.
                    canvas.drawRoundRect(track, radius, radius, paint);
                    // Zero or negative usage draws no fill.
                    if (usedPercent > 0.0d) {
                        paint.setColor(-1);
                        // With width 200, 50 percent fills 100 pixels, and 3 percent gives 6,
                        // which the check below raises to the bar height of 12.
                        float fillWidth = (float) ((width * usedPercent) / 100.0d);
                        // The filled part is never narrower than the bar is tall, so its rounded ends stay whole
                        if (fillWidth < barHeight) {
                            fillWidth = barHeight;
                        }
                        canvas.drawRoundRect(new RectF(0.0f, top, fillWidth, bottom), radius, radius, paint);
                    }
                    // A null fraction means no marker is drawn.
                    if (markerFraction != null) {
                        paint.setColor(-1946157056);
                        // Keeps the 2·density wide marker inside the bitmap, so it is never cut
                        // off at either end; a bitmap narrower than the marker centres it.
                        float markerX = MathUtils.coerceIn((float) (markerFraction * width), Math.min(density, widthF / 2.0f), Math.max(widthF - density, widthF / 2.0f));
                        // The marker is 2·density wide and spans the bitmap's full height, beyond
                        // the bar. Fraction 0.5 at width 200 and density 2 puts it at 100, running
                        // from 98 to 102, while fraction 0 is moved to 2.
                        canvas.drawRoundRect(new RectF(markerX - density, 0.0f, markerX + density, heightF), density, density, paint);
                    }
                    // The bitmap is shown f wide and 10 tall, the sizes that were multiplied by
                    // density when it was drawn.
                    ApprovalKt.image(new BitmapPainter(bitmap), null, LayoutSpacing.height(LayoutSpacing.width(f), 10.0f), 0, null, composer, 48, 24);
                    LayoutSpacing.spacer(LayoutSpacing.height(spacingTokens, 4.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * In the kind 1 constructor, context supplies the density, f the bar width, usageData the used
     * share and marker, and window2 the label.
     */
    public UsageBarPainter(Context context, float f, UsageData usageData, Window2 window2) {
        this.$r8$classId = (byte) 1;
        this.f$1 = context;
        this.f$0 = f;
        this.f$2 = usageData;
        this.f$3 = window2;
    }
}
