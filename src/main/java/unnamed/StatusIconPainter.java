/*
 * Composable content for a status summary. Given a layout scope, composer and changed flags, it
 * draws a ring icon into a bitmap. It then shows the count of sessions needing attention and the
 * count working, or a quiet message, and ends with the last-updated line for the stored summary
 * and time. The bitmap is rebuilt on every run that is not skipped.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.glance.color.DayNightColorProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.time.Instant;

public final class StatusIconPainter implements Function3 {
    public final Context context;
    public final int count;
    public final int workingCount;
    public final StatusSummary modifier;
    public final Instant time;

    public StatusIconPainter(Context context, int i, int i2, StatusSummary statusSummary, Instant instant) {
        this.context = context;
        this.count = i;
        this.workingCount = i2;
        this.modifier = statusSummary;
        this.time = instant;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        DayNightColorProvider greenColors = StatusSummaryUi.greenColors;
        layoutScope.getClass();
        // When bits 2 and 4 are both clear, the caller gave no change state for the scope, so the
        // composer is asked, by instance when bit 8 is set; 4 marks the scope changed and 2
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(layoutScope) : composer.changedInstance(layoutScope)) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning the scope is unchanged
        // and bit 0 is clear, and the composer reports it may skip.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            int count = this.count;
            boolean z = count > 0;
            int i = StatusIcons.defaultIndex;
            Context context = this.context;
            context.getClass();
            float density = context.getResources().getDisplayMetrics().density;
            // The icon side is 34 scaled by density, at least 1 pixel. With density 2.5 it is 85
            // px, the stroke is 6.25 px and the ring radius is 42.5 - 5 = 37.5.
            int size = (int) (34.0f * density);
            if (size < 1) {
                size = 1;
            }
            // Ring icon; a filled centre dot marks sessions that need attention.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            Canvas canvas = new Canvas(bitmap);
            // Flag 1 turns on anti-aliasing.
            Paint paint = new Paint(1);
            float f = size;
            float center = f / 2.0f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.5f * density);
            // Ring colour and alpha depend on whether any session needs attention. The dot reuses
            // that colour at full alpha, with a radius of 0.13 of the side, or 11.05 px at 85 px.
            paint.setColor(z ? -2526385 : -13726854);
            paint.setAlpha(z ? 200 : 255);
            canvas.drawCircle(center, center, center - density * 2.0f, paint);
            if (z) {
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(255);
                canvas.drawCircle(center, center, f * 0.13f, paint);
            }
            ImageViews.showImage(new BitmapImage(bitmap), null, IconButtons.iconSize(34.0f), 0, null, composer, 48, 24);
            IconButtons.Column(LayoutScope.fill(), composer, 0);
            int i2 = this.workingCount;
            if (count > 0) {
                // Each branch opens its own replace group and closes it. The inner group is opened
                // on both arms of the working test, so one endReplaceGroup always balances it.
                composer.startReplaceGroup(1301530301);
                TextHelpers.showText(String.valueOf(count), null, new TextStyleSpec(greenColors, new TextSize(Units.sp(40)), new FontWeightValue(700), null, 120), 0, composer, 0, 10);
                TextHelpers.showText("need you", null, new TextStyleSpec(StatusSummaryUi.pinkColors, new TextSize(Units.sp(15)), new FontWeightValue(500), null, 120), 1, composer, 3078, 2);
                if (i2 > 0) {
                    composer.startReplaceGroup(734729989);
                    TextHelpers.showText(i2 + " working", null, new TextStyleSpec(StatusSummaryUi.redColors, new TextSize(Units.sp(13)), null, null, 124), 1, composer, 3072, 2);
                } else {
                    composer.startReplaceGroup(1301886398);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (i2 > 0) {
                // Reached only when no session needs attention. A working count then shows as the
                // big number with a working label; with neither count, the All quiet text is shown
                // instead.
                composer.startReplaceGroup(1301936029);
                TextHelpers.showText(String.valueOf(i2), null, new TextStyleSpec(greenColors, new TextSize(Units.sp(40)), new FontWeightValue(700), null, 120), 0, composer, 0, 10);
                TextHelpers.showText("working", null, new TextStyleSpec(StatusSummaryUi.blueColors, new TextSize(Units.sp(15)), new FontWeightValue(500), null, 120), 1, composer, 3078, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(734743347);
                TextHelpers.showText("All quiet", null, new TextStyleSpec(greenColors, new TextSize(Units.sp(20)), new FontWeightValue(700), null, 120), 2, composer, 3078, 2);
                composer.endReplaceGroup();
            }
            StatusSummaryCompanion companion = StatusSummary.Companion;
            StatusSummaryUi.showLastUpdated(this.modifier, this.time, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
