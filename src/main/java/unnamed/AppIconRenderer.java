/*
 * Draws 192x192 bitmaps for agent kinds and caches them in a shared map keyed by the AgentKind the
 * input string resolves to, so strings of the same kind share one bitmap. Each render stacks a
 * filled rounded square, a translucent accent wash, an inset border and the kind's icon, or a
 * generic mark when the kind has no icon resource.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.privinix.mobile.PrivinixApp;
import com.privinix.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AppIconRenderer {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<AgentKind, Bitmap>();

    public static Bitmap getIcon(PrivinixApp privinixApp, String str) {
        AgentKind kind = ColorScheme.agentKindOf(str);
        // Two callers that miss at the same moment may both render, and the later put replaces the
        // earlier bitmap.
        Bitmap bitmap = (Bitmap) cache.get(kind);
        if (bitmap == null) {
            Object result;
            try {
                result = renderIcon(privinixApp, kind);
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            // A failed render is not cached and yields null
            Bitmap rendered = (Bitmap) (result instanceof FailureResult ? null : result);
            if (rendered == null) {
                return null;
            }
            cache.put(kind, rendered);
            return rendered;
        }
        return bitmap;
    }

    public static Bitmap renderIcon(PrivinixApp privinixApp, AgentKind agentKind) {
        Bitmap createBitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        RectF rectF = new RectF(0.0f, 0.0f, 192.0f, 192.0f);
        int accent = ColorConversions.toArgb(agentKind.color);
        float size = 192;
        float cornerRadius = 53.760002f;
        Paint paint = new Paint(1);
        paint.setColor(-15262943);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        Paint paint2 = new Paint(1);
        // Keeps the accent's RGB and sets its alpha to 0x1f, which is 31 of 255 or about 12
        // percent.
        paint2.setColor((accent & 0xffffff) | 0x1f000000);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint2);
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(2.304f);
        paint3.setColor(-13354170);
        // Inset by half the 2.304 stroke width, 1.152 on each side, so the centered stroke lies
        // fully inside the bitmap.
        RectF rectF2 = new RectF(1.152f, 1.152f, 190.848f, 190.848f);
        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paint3);
        Integer num = agentKind.iconRes;
        Drawable drawable = privinixApp.getDrawable(num != null ? num.intValue() : R.drawable.ic_droidtty_mark);
        Drawable mutate = drawable.mutate();
        // Edge inset: an icon of the kind's own gets (int)(192 * 0.24) = 46 and fills 46..146 on
        // both axes, while the mark gets (int)(192 * 0.14) = 26.
        int i = (int) (size * (num != null ? 0.24f : 0.14f));
        if (num == null) {
            // The mark keeps a 52:64 width-to-height ratio: height 192 - 52 = 140 and width 140 *
            // 52 / 64 = 113, which gives bounds 39, 26, 152, 166.
            int inner = 192 - (i * 2);
            int markWidth = (inner * 52) / 64;
            mutate.setBounds((192 - markWidth) / 2, i, (192 + markWidth) / 2, inner + i);
        } else {
            mutate.setBounds(i, i, 192 - i, 192 - i);
        }
        Iterable colors = agentKind.gradientColors();
        // Only a kind with both an icon resource and gradient colors takes the gradient path. An
        // own icon without a gradient gets the accent tint, and the mark is drawn untinted.
        if (num == null || colors == null) {
            if (num != null) {
                mutate.setTint(accent);
            }
            mutate.draw(canvas);
            return createBitmap;
        }
        // Paint the icon white, then fill it with the agent's gradient
        int saveLayer = canvas.saveLayer(rectF, null);
        mutate.setTint(-1);
        mutate.draw(canvas);
        Paint paint4 = new Paint();
        float far = 192 - i;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        Iterator it = colors.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(ColorConversions.toArgb(((PackedColor) it.next()).value)));
        }
        int[] gradient = CollectionFunctions.a1(arrayList);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs diagonally from the icon box's bottom-left (i, 192 - i) to its
        // top-right (192 - i, i), and null positions space the colors evenly. SRC_IN then keeps
        // the gradient only over the white icon pixels in the saved layer.
        LinearGradient linearGradient = new LinearGradient(i, far, far, i, gradient, (float[]) null, tileMode);
        paint4.setShader(linearGradient);
        paint4.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(rectF, paint4);
        canvas.restoreToCount(saveLayer);
        return createBitmap;
    }
}
