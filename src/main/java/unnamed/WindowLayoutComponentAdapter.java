/*
 * Passes a WindowLayoutComponent and a ConsumerBridge straight to ExtensionLayoutBackend and adds
 * no behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutComponentAdapter extends ExtensionLayoutBackend {
    public WindowLayoutComponentAdapter(WindowLayoutComponent component, ConsumerBridge consumer) {
        super(component, consumer);
    }
}
