/*
 * Draw callback that paints one of three decorations into a DrawScope with colours from an
 * ArcColors, chosen by the kind byte. Kind 0 draws a dashed line. Kind 1 draws a radial glow
 * circle. Any other kind draws an accent rectangle that fades out across a glow band at its
 * bottom. Sizes in dp are turned into pixels through the scope on every call, so the drawing
 * follows the current density.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.List;

import kotlin.Unit;

public final class ChartDrawer
implements Callback {
    public final byte kind;
    public final ArcColors config;

    public ChartDrawer(ArcColors arcColors, byte kind) {
        this.kind = kind;
        this.config = arcColors;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ArcColors arcColors = this.config;
        switch (kind) {
            case 0: {
                DrawScope scope = (DrawScope) object;
                long dashColor = arcColors.dashColor;
                float length = scope.dpToPx(12.0F);
                long lengthBits = Float.floatToRawIntBits(length);
                // Packs the same 12 dp length into both 32-bit halves. At density 2 that gives 24
                // px on each axis.
                long end = 0xffffffffL & Float.floatToRawIntBits(length) | lengthBits << 32;
                float strokeWidth = scope.dpToPx(1.0F);
                // The dash pattern is 5 dp drawn, then 4 dp gap, starting at phase 0.
                float[] intervals = {scope.dpToPx(5.0F), scope.dpToPx(4.0F)};
                DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                PathEffectHolder pathEffect = new PathEffectHolder(effect);
                DrawScope.drawLine(scope, dashColor, end, new Stroke(strokeWidth, 0.0F, 0, 0, pathEffect, 14));
                return unit;
            }
            case 1: {
                DrawScope scope = (DrawScope) object;
                long trackColor = arcColors.trackColor;
                // The glow is stronger on dark colours: alpha 0.3 instead of 0.18.
                float alpha = arcColors.dark ? 0.3F : 0.18F;
                PackedColor[] colors = new PackedColor[2];
                long startColor = PackedColor.copy(trackColor, alpha, 0.0F, 0.0F, 0.0F, 14);
                colors[0] = new PackedColor(startColor);
                long transparent = PackedColor.Transparent;
                colors[1] = new PackedColor(transparent);
                List list = CountOverflow.listOf(colors);
                long center = scope.getCenter();
                // The gradient runs from the tinted track colour to transparent over a radius of
                // 0.75 times the smaller side. For example, a 200 by 300 px area gives 150 px, and
                // the circle is drawn with the same radius.
                float radius = PackedSize.minDimension(scope.getSize()) * 0.75F;
                DrawScope.drawCircle(scope, new RadialGradient(list, null, center, radius), PackedSize.minDimension(scope.getSize()) * 0.75F, 0L, null, 124);
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) object;
                float glowHeight = scope.dpToPx(Spacing.glowHeight);
                PackedColor[] colors = new PackedColor[2];
                // The accent colour at alpha 0.94 is used for both the solid part and the start of
                // the fade.
                long accent = PackedColor.copy(arcColors.accentColor, 0.94F, 0.0F, 0.0F, 0.0F, 14);
                long size = scope.getSize();
                // The solid rectangle covers the full width and everything above the glow band.
                // Its height is the size's low half minus glowHeight, so a 100 px tall area with a
                // 16 px band gives 84 px.
                DrawScope.drawRect(scope, accent, 0L, PackedSize.withHeight(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - glowHeight, size), 0.0F, 122);
                colors[0] = new PackedColor(accent);
                long faded = PackedColor.copy(accent, 0.0F, 0.0F, 0.0F, 0.0F, 14);
                colors[1] = new PackedColor(faded);
                // The vertical gradient spans from the top of the band to the bottom edge and
                // fades the accent to zero alpha.
                GradientBrush gradient = GradientBrush.vertical(CountOverflow.listOf(colors), Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - glowHeight,
                        Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)), 8);
                float startY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - glowHeight;
                // The band starts at x 0 and y startY and keeps the full width with height
                // glowHeight, so it meets the solid rectangle with no gap or overlap.
                DrawScope.drawRectBrush(scope, gradient,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(startY),
                        PackedSize.withHeight(glowHeight, scope.getSize()), 0.0F, null, 0, 120);
                return unit;
            }
        }
    }
}
