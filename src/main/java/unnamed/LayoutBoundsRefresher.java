package unnamed;

import android.os.Build;

/* Refreshes the layout-bounds flag of every attached host view. */
public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        // The list is read under its own lock, so views cannot attach or detach while this loop
        // walks the backing array.
        ObjectVector views = HostView.attachedViews;
        synchronized (views) {
            Object[] viewArray = views.content;
            // Only the first size slots of content are live; later slots may hold stale or null
            // entries.
            int count = views.size;
            // From API 30 on every view is only asked to refresh; below that the flag is re-read and applied here.
            if (Build.VERSION.SDK_INT >= 30) {
                for (int index = 0; index < count; index++) {
                    HostView view = (HostView) viewArray[index];
                    view.post(new ViewRunnable(view, (byte) 1));
                }
            } else {
                for (int index = 0; index < count; index++) {
                    HostView view2 = (HostView) viewArray[index];
                    boolean showLayoutBounds = view2.getShowLayoutBounds();
                    view2.setShowLayoutBounds(RuntimeHelpers.isShowingLayoutBounds());
                    // The view is only re-posted when the flag actually changed, so an unchanged
                    // view costs no extra work.
                    if (showLayoutBounds != view2.getShowLayoutBounds()) {
                        view2.post(new ViewRunnable(view2, (byte) 0));
                    }
                }
            }
        }
    }
}
