/*
 * Sets the same font feature string on the paint for both drawing and measuring, so the measured
 * text matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that applies font feature settings to text.
 */
public final class FontFeatureSpan extends MetricAffectingSpan {

    public final String settings;

    public FontFeatureSpan(String settings) {
        this.settings = settings;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFontFeatureSettings(this.settings);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setFontFeatureSettings(this.settings);
    }
}
