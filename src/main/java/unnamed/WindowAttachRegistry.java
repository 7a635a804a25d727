/*
 * Tracks, per activity, the consumers that want window layout updates from an extension layout
 * source, and registers or unregisters each activity's window with that source. attach adds a
 * listener for an Activity context. For an activity it already tracks, it replays the last known
 * layout; for a new one, it registers the window now, or once the decor view attaches if no token
 * exists yet. A non-activity context, or a missing source, gets an empty layout at once. detach
 * removes every listener of a consumer and unregisters each activity left with none.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowAttachRegistry implements ViewBinder {
    public static volatile WindowAttachRegistry instance = null;
    public final WindowLayoutSource host;
    /**
     * Holds one ActivityLayoutListener for each successful activity attach; several may share one
     * activity, and the copy-on-write list lets iteration go on while entries are added or
     * removed.
     */
    public final CopyOnWriteArrayList listeners;
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * When a source is given, a b72 wrapping this registry is set as the source's listener.
     */
    public WindowAttachRegistry(ExtensionLayoutSource source) {
        this.host = source;
        this.listeners = new CopyOnWriteArrayList();
        if (source != null) {
            source.setListener(new b72(this, (byte) 20));
        }
    }

    @Override
    public final void attach(Context context, SwitchingExecutor switchingExecutor, LayoutConsumer consumer) {
        // Only an Activity context can be tracked; any other context skips the locked block and
        // gets the empty-layout reply at the end.
        boolean isActivity = context instanceof Activity;
        Activity activity = isActivity ? (Activity) context : null;
        if (activity != null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                WindowLayoutSource layoutSource = this.host;
                // With no source the consumer gets an empty ListHolder, and the lock is released
                // before returning.
                if (layoutSource == null) {
                    consumer.accept(new ListHolder(EmptyCollection.INSTANCE));
                    reentrantLock.unlock();
                    return;
                }
                CopyOnWriteArrayList entries = this.listeners;
                boolean alreadyTracked = false;
                // The search runs before the new listener is added, so alreadyTracked reflects
                // earlier attaches only.
                if (entries == null || !entries.isEmpty()) {
                    Iterator it = entries.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((ActivityLayoutListener) it.next()).activity.equals(activity)) {
                            alreadyTracked = true;
                            break;
                        }
                    }
                }
                ActivityLayoutListener listener = new ActivityLayoutListener(activity, switchingExecutor, consumer);
                entries.add(listener);
                // For a tracked activity, the first matching listener, which is the oldest since
                // new ones are appended, supplies its lastLayout; that layout is copied to the new
                // listener and sent to its consumer immediately, and nothing is sent if none was
                // recorded yet.
                if (alreadyTracked) {
                    Object match;
                    Iterator it2 = entries.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = it2.next();
                        if (activity.equals(((ActivityLayoutListener) next).activity)) {
                            match = next;
                            break;
                        }
                    }
                    ActivityLayoutListener existing = (ActivityLayoutListener) match;
                    ListHolder lastLayout = existing != null ? existing.lastLayout : null;
                    if (lastLayout != null) {
                        listener.lastLayout = lastLayout;
                        listener.consumer.accept(lastLayout);
                    }
                } else {
                    // The constructor accepts only an ExtensionLayoutSource, so this cast always
                    // matches the stored host.
                    ExtensionLayoutSource extensionSource = (ExtensionLayoutSource) layoutSource;
                    IBinder token = null;
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            token = attributes.token;
                        }
                    }
                    // The token comes from the window's layout attributes and is null while the
                    // window is not yet attached.
                    if (token != null) {
                        extensionSource.registerWindow(token, activity);
                    } else {
                        // the window has no token yet; register once the decor view is attached
                        DecorAttachListener attachListener = new DecorAttachListener(extensionSource, activity);
                        activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachListener);
                    }
                }
                // The normal path releases the lock here, and the catch releases it on any thrown
                // error before rethrowing.
                reentrantLock.unlock();
                return;
            } catch (Throwable error) {
                reentrantLock.unlock();
                throw error;
            }
        }
        // Non-activity contexts get an empty layout without touching the listener list.
        consumer.accept(new ListHolder(EmptyCollection.INSTANCE));
    }

    @Override
    public final void detach(LayoutConsumer consumer) {
        synchronized (lock) {
            // With no source, attach never adds listeners, so there is nothing to remove.
            if (this.host == null) {
                return;
            }
            ArrayList<ActivityLayoutListener> removed = new ArrayList<>();
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ActivityLayoutListener listener = (ActivityLayoutListener) it.next();
                // Matching is by reference identity, so a consumer attached to several activities
                // is removed from all of them.
                if (listener.consumer == consumer) {
                    removed.add(listener);
                }
            }
            // Listeners are removed before the per-activity check, so a window is unregistered
            // only when no remaining listener refers to its activity; for example, with consumers
            // A and B on one activity, detaching A leaves B and the window stays registered.
            this.listeners.removeAll(removed);
            for (ActivityLayoutListener removedListener : removed) {
                Activity activity = removedListener.activity;
                CopyOnWriteArrayList entries = this.listeners;
                boolean stillTracked = false;
                if (entries == null || !entries.isEmpty()) {
                    Iterator it2 = entries.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (((ActivityLayoutListener) it2.next()).activity.equals(activity)) {
                            stillTracked = true;
                            break;
                        }
                    }
                }
                if (!stillTracked) {
                    WindowLayoutSource layoutSource = this.host;
                    if (layoutSource != null) {
                        ((ExtensionLayoutSource) layoutSource).unregisterWindow(activity);
                    }
                }
            }
        }
    }
}
