/*
 * Stateless singleton that passes a RemoteViews preview for one provider and widget category to
 * AppWidgetManager.setWidgetPreview and returns that call's boolean result.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

public final class WidgetPreviewHelper {
    public static final WidgetPreviewHelper INSTANCE = new WidgetPreviewHelper();

    public final boolean applyPreview(AppWidgetManager appWidgetManager, ComponentName componentName, int i, RemoteViews remoteViews) {
        // The int argument i is passed through unchanged as the widget category.
        return appWidgetManager.setWidgetPreview(componentName, i, remoteViews);
    }
}
