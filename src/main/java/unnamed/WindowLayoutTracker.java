/*
 * Shares one LayoutDispatcher per Context among all listeners added for it. That dispatcher is
 * registered with the WindowLayoutComponent only when its first listener arrives, and unregistered
 * once its last listener leaves. Two maps, kept under one lock, link each context to its
 * dispatcher and each listener back to its context, so removeListener can find the dispatcher from
 * the listener alone.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutTracker extends BaseWindowTracker {
    /**
     * Guards both maps so add and remove see them change together.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap consumersByContext = new LinkedHashMap<>();
    public final LinkedHashMap contextByListener = new LinkedHashMap<>();

    public WindowLayoutTracker(WindowLayoutComponent component, ExecutorProvider extensionsExecutor) {
        super(component, extensionsExecutor);
    }

    @Override
    public final void addListener(Context context, SwitchingExecutor executor, LayoutListener listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            LayoutDispatcher windowLayoutConsumer = (LayoutDispatcher) this.consumersByContext.get(context);
            Map contextByListener = this.contextByListener;
            // Existing dispatcher: only attach the listener, since the dispatcher is already
            // registered for this context.
            if (windowLayoutConsumer != null) {
                windowLayoutConsumer.addListener(listener);
                contextByListener.put(listener, context);
            } else {
                // First listener for this context: map the dispatcher and give it the listener
                // before registering it with the component.
                LayoutDispatcher consumer = new LayoutDispatcher(context);
                this.consumersByContext.put(context, consumer);
                contextByListener.put(listener, context);
                consumer.addListener(listener);
                WindowLayoutComponent windowLayoutComponent = this.component;
                windowLayoutComponent.addWindowLayoutInfoListener(context, (Consumer) consumer);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void removeListener(LayoutListener listener) {
        LinkedHashMap windowLayoutConsumers = this.consumersByContext;
        LinkedHashMap contextByListener = this.contextByListener;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // An unknown listener, or one whose context has no dispatcher, returns without any
            // change.
            Context context = (Context) contextByListener.get(listener);
            if (context == null) {
                return;
            }
            LayoutDispatcher adapterConsumer = (LayoutDispatcher) windowLayoutConsumers.get(context);
            if (adapterConsumer == null) {
                return;
            }
            // The dispatcher's own lock guards its listener collection during removal.
            ReentrantLock adapterLock = adapterConsumer.lock;
            adapterLock.lock();
            try {
                adapterConsumer.listeners.remove(listener);
            } finally {
                adapterLock.unlock();
            }
            contextByListener.remove(listener);
            // When the last listener goes, the dispatcher is dropped and unregistered, so the next
            // addListener for this context creates and registers a new one.
            if (adapterConsumer.listeners.isEmpty()) {
                windowLayoutConsumers.remove(context);
                WindowLayoutComponent windowLayoutComponent = this.component;
                windowLayoutComponent.removeWindowLayoutInfoListener((Consumer) adapterConsumer);
            }
        } finally {
            lock.unlock();
        }
    }
}
