/*
 * Forces each line under the span to a fixed height by rescaling the font metrics Android passes
 * to chooseHeight.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int currentHeight = fm.descent - fm.ascent;
        // Lines with zero or negative metric height keep their metrics, which avoids dividing by
        // zero.
        if (currentHeight <= 0) {
            return;
        }
        int itemHeight = (int) (float) Math.ceil(this.lineHeight);
        float ratio = itemHeight * 1.0f / currentHeight;
        // For example, ascent -8, descent 2 and lineHeight 15 give a ratio of 1.5, so descent
        // becomes 3 and ascent 3 - 15 = -12, a height of 15.
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - itemHeight;
    }
}
