/*
 * Controller adapter bound to a SettingsHost: cancel and stop both call refresh on it, and start
 * does nothing.
 */
package unnamed;

public final class SettingsCallbacks implements Controller {
    public final SettingsHost this$0;

    public SettingsCallbacks(SettingsHost this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void cancel() {
        this.this$0.refresh();
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        this.this$0.refresh();
    }
}
