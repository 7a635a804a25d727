/*
 * Text span that paints characters with a shader from a gradient brush at a fixed alpha. The
 * shader is a derived lazy value computed by a ShaderLambda over this span. The colour field holds
 * mutable state seeded with a fixed packed value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush brush;
    public final float alpha;
    public final MutableStateHolder colour;
    public final LazyValue shader;

    public GradientTextStyle(GradientBrush brush, float f) {
        this.brush = brush;
        this.alpha = f;
        this.colour = StateFactory.mutableState(new PackedSize(9205357640488583168L));
        this.shader = Lazies.derived(new ShaderLambda(this, (byte) 11));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setAlpha(textPaint, this.alpha);
        // Alpha is set before the shader on each draw. The lazy value is read here, so the shader
        // is built on first use and rebuilt when its derived inputs change.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
