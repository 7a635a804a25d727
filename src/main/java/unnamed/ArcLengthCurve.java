/*
 * Maps a value between startValue and endValue to a point that moves at constant speed along
 * either a straight segment or a quarter ellipse spanning the start and end points. The
 * constructor measures the ellipse and builds a table that converts arc length to angle.
 * setProgress must run before velocityX or velocityY, because it stores the sine and cosine those
 * two read. Mode 3 forces the straight case, and the mode also decides whether the curve is traced
 * in reverse.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthCurve {
    public final float endValue;
    public final float endX;
    public final float endY;
    public final float inverseRange;
    public final boolean linear;
    public final float[] lengthTable;
    public final float originX;
    public final float originY;
    public final float scaledLength;
    public final float sign;
    public final float startValue;
    public final float startX;
    public final float startY;
    public final float totalLength;
    public final float xScale;
    public final float yScale;
    public float cosAngle;
    public float sinAngle;

    public ArcLengthCurve(int mode, float startValue, float endValue, float startX, float startY, float endX, float endY) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        // Mode 1 always flips; mode 4 flips only when dy > 0 and mode 5 only when dy < 0; other
        // modes never flip.
        boolean flipped = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        this.sign = flipped ? -1.0f : 1.0f;
        this.inverseRange = 1.0f / (endValue - startValue);
        this.lengthTable = new float[101];
        // The straight case is taken for mode 3, or when either extent is under 0.001, where a
        // quarter ellipse would collapse.
        boolean linear = mode == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f;
        this.linear = linear;
        if (linear) {
            this.totalLength = (float) Math.hypot(dy, dx);
            this.scaledLength = this.totalLength * this.inverseRange;
            // In the straight case these hold the x and y travel per unit of value, and the
            // ellipse scales are left as NaN.
            this.originX = dx * this.inverseRange;
            this.originY = dy * this.inverseRange;
            this.xScale = Float.NaN;
            this.yScale = Float.NaN;
            return;
        }
        this.xScale = dx * this.sign;
        this.yScale = (-this.sign) * dy;
        this.originX = flipped ? endX : startX;
        this.originY = flipped ? startY : endY;
        float width = endX - startX;
        float height = startY - endY;
        // Cumulative length of the quarter ellipse, sampled once per degree.
        float[] arcTable = UiHelpers.lookupTable;
        float arcLength = 0.0f;
        float prevX = 0.0f;
        float prevY = height;
        int degree = 1;
        while (true) {
            // Multiplying by 90 and dividing by 90 leaves the degree count, so this is degree
            // times pi/180; degree 90 gives pi/2.
            float radians = (float) (degree * 90.0 / 90.0 * 0.017453292519943295);
            float sin = (float) Math.sin(radians);
            float cos = (float) Math.cos(radians);
            // Samples run from (0, height) at degree 0 to (width, 0) at degree 90, and each step
            // adds the chord from the previous sample.
            float x = sin * width;
            float y = cos * height;
            arcLength += (float) Math.hypot(x - prevX, y - prevY);
            arcTable[degree] = arcLength;
            if (degree == 90) {
                break;
            }
            degree++;
            prevX = x;
            prevY = y;
        }
        this.totalLength = arcLength;
        int step = 1;
        while (true) {
            // Dividing by the total turns each entry into the fraction of length covered by that
            // degree, reaching 1 at degree 90.
            arcTable[step] = arcTable[step] / arcLength;
            if (step == 90) {
                break;
            } else {
                step++;
            }
        }
        int size = this.lengthTable.length;
        // Inverts the table: entry k gives the angle fraction, from 0 to 1 of 90 degrees, at which
        // k percent of the length is covered.
        for (int index = 0; index < size; index++) {
            float fraction = index / 100.0f;
            int found = Arrays.binarySearch(arcTable, 0, 91, fraction);
            if (found >= 0) {
                this.lengthTable[index] = found / 90.0f;
            } else if (found == -1) {
                this.lengthTable[index] = 0.0f;
            } else {
                // A miss returns -(insertion point)-1, so lower is the last entry below fraction.
                // For example, a result of -47 gives lower 45, and the angle is interpolated
                // between degrees 45 and 46, then divided by 90.
                int lower = (-found) - 2;
                float lowerValue = arcTable[lower];
                this.lengthTable[index] = (lower + ((fraction - lowerValue) / (arcTable[lower + 1] - lowerValue))) / 90;
            }
        }
        this.scaledLength = this.totalLength * this.inverseRange;
    }

    public final void setProgress(float value) {
        float progress;
        // When flipped, progress counts back from endValue, so the curve is traced from its other
        // end.
        float offset = (-1.0f) == this.sign ? this.endValue - value : value - this.startValue;
        float scaled = this.inverseRange * offset;
        if (scaled <= 0.0f) {
            progress = 0.0f;
        } else if (scaled >= 1.0f) {
            progress = 1.0f;
        } else {
            // For example, scaled 0.375 gives position 37.5, which blends table[37] and table[38]
            // equally; i+1 stays at most 100 because scaled is below 1 here.
            float position = scaled * 100;
            int i = (int) position;
            float[] table = this.lengthTable;
            progress = table[i] + ((position - i) * (table[i + 1] - table[i]));
        }
        double radians = progress * 1.5707964f;
        this.sinAngle = (float) Math.sin(radians);
        this.cosAngle = (float) Math.cos(radians);
    }

    public final float velocityX() {
        float xTerm = this.xScale * this.cosAngle;
        float negYScale = -this.yScale;
        float sin = this.sinAngle;
        // Normalizes the tangent (xScale cos, -yScale sin) to unit length and scales it by the
        // path length per unit of value, so speed stays constant along the ellipse.
        float scaledLength = this.scaledLength / ((float) Math.hypot(xTerm, sin * negYScale));
        return xTerm * this.sign * scaledLength;
    }

    public final float velocityY() {
        float xTerm = this.xScale * this.cosAngle;
        float negYScale = -this.yScale;
        float sin = this.sinAngle;
        float scaledLength = this.scaledLength / ((float) Math.hypot(xTerm, sin * negYScale));
        // Uses the same normalized tangent as velocityX and returns its y component.
        return negYScale * sin * this.sign * scaledLength;
    }
}
