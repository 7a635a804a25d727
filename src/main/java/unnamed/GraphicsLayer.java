/*
 * Declares a drawing layer's operations. It covers transform properties (pivot, scale, rotation,
 * translation, camera distance) and appearance (alpha, elevation, shadow colour, blend mode,
 * colour filter, render effect, clip, outline). It also covers recording and drawing the layer's
 * content. Callers set properties on an implementation, then record or draw through it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * A single constant shared by every implementation of this interface.
     */
    ColorKeys defaultColor = ColorKeys.LAYER_DEFAULT;

    /**
     * A layer reports itself enabled unless an implementation overrides this.
     */
    default boolean isEnabled() {
        return true;
    }

    void setPivotOffset(long pivotOffset);

    void setAlpha(float alpha);

    Matrix getMatrix();

    float getAlpha();

    void setColorFilter(ColorFilterValue colorFilter);

    void setCameraDistance(float cameraDistance);

    float getCameraDistance();

    float getElevation();

    void setElevation(float elevation);

    float getRotationX();

    int getAmbientShadowColor();

    void setSize(long size);

    long getSize();

    float getRotationY();

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    float getRotationZ();

    void setRotationZ(float rotationZ);

    void setLayerPosition(int x, int y, int width, int height);

    float getScaleX();

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    long getTopLeft();

    void setTopLeft(long topLeft);

    /**
     * The outline is passed together with a size value of its own.
     */
    void setOutline(Outline outline, long size);

    void setTranslationX(float translationX);

    void setAmbientShadowColor(int ambientShadowColor);

    float getScaleY();

    void invalidate();

    /**
     * Draws the layer's content through the callback, using the density, layout direction and
     * layer handle the caller supplies.
     */
    void draw(Density density, LayoutDirection layoutDirection, LayerHandle layer, DrawCallback block);

    void recordDrawing(long size, int blendMode, int flags);

    float getTranslationX();

    void setRenderEffect(RenderEffectSpec renderEffect);

    void setClip(boolean clip);

    int getBlendMode();

    float getTranslationY();

    ColorFilterValue getColorFilter();

    void setBlendMode(int blendMode);

    void setTranslationY(float translationY);
}
