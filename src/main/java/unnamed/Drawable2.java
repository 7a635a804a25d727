/*
 * Abstract drawing hook that paints with an alpha, a packed long matrix and a Paint.
 */
package unnamed;
import androidx.compose.ui.graphics.Paint;

public abstract class Drawable2 {
    public abstract void draw(float alpha, long baseMatrix, Paint paint);
}
