/*
 * Base Activity that owns a d73 lifecycle registry and lets qo4.b act on the activity after
 * onCreate. It moves the registry to CREATED before the platform saves instance state. The
 * key-event overrides use getClass() calls as null checks on the event and decor view, then defer
 * to Activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements a73 {
    public final d73 lifecycleRegistry = new d73(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        int compatLevel = fd6.a;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        int compatLevel = fd6.a;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int sdk = so4.Y;
        qo4.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        d73 registry = this.lifecycleRegistry;
        registry.getClass();
        registry.c("setCurrentState");
        // Set before super.onSaveInstanceState, so the registry already reports CREATED while
        // state is being written.
        registry.e(k63.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
