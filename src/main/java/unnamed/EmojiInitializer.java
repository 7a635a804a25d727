/*
 * Keeps a context and offers two services. One starts initialization work on a single background
 * thread; the other loads a resource font and applies its variation settings. The kind chooses
 * whether the given context or its application context is kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements Initializer {
    public final Context context;

    public EmojiInitializer(Context context, byte kind) {
        // Kind 2 keeps the context as given. Kind 1 and every other value store the application
        // context.
        switch(kind) {
            case 1: {
                this.context = context.getApplicationContext();
                return;
            }
            case 2: {
                this.context = context;
                return;
            }
            default: {
                this.context = context.getApplicationContext();
            }
        }
    }

    @Override
    public void initialize(CountOverflow callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque queue = new LinkedBlockingDeque();
        // Zero core threads, at most one thread, and a 15-second idle timeout. Together with
        // allowCoreThreadTimeOut, the worker ends after 15 idle seconds instead of lingering.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The work runs in InitRunnable, which is handed this initializer, the callback and the
        // executor.
        executor.execute(new InitRunnable(this, callback, executor, ((byte)0)));
    }

    public Typeface createTypeface(ResourceFontKey fontKey) {
        Typeface result;
        // Only a null fontKey fails this check, and it yields null.
        if(fontKey instanceof ResourceFontKey) {
            Context context = this.context;
            Typeface typeface = Coroutines.loadTypeface(fontKey, context);
            FontSettings settings = fontKey.settings;
            ThreadLocal paintHolder = ThreadLocalHolder.current;
            // When the font fails to load, the result is null.
            if(typeface == null) {
                return null;
            }
            // With no variation entries, the loaded typeface is returned unchanged.
            if(settings.entries.isEmpty()) {
                result = typeface;
            }
            else {
                ThreadLocal localPaint = ThreadLocalHolder.current;
                // The Paint is cached per thread, so repeated calls reuse one Paint without
                // sharing it across threads.
                Paint paint = (Paint)localPaint.get();
                if(paint == null) {
                    paint = new Paint();
                    localPaint.set(paint);
                }
                // Apply the variation settings to the base typeface through a shared Paint
                paint.setFontVariationSettings(null);
                // Clearing the settings just before this line keeps values from a previous call
                // from being applied to the new typeface.
                paint.setTypeface(typeface);
                paint.setFontVariationSettings(ApprovalKt.toFontVariationSettings(settings, context));
                // The Paint's typeface now reflects the new variation settings and becomes the
                // result.
                result = paint.getTypeface();
            }
            return result;
        }
        return null;
    }
}
