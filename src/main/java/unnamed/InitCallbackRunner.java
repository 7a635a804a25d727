/*
 * On run, mode 1 marks each StatePair as loaded and sets its state to true. Any other mode marks
 * each handle FAILED and leaves the state untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers an initialization outcome to a copied list of callbacks.
 */
public final class InitCallbackRunner implements Runnable {

    public final byte mode;
    public final ArrayList callbacks;

    public InitCallbackRunner(List list, int mode, Throwable th) {

        // A null list is rejected up front with this message, before the copy is attempted.
        TopBarHost.requireNonNull(list, "initCallbacks cannot be null");
        // Because the list is copied at construction, entries later added to or removed from the
        // caller's list do not affect run.
        ArrayList arrayList = new ArrayList(list);
        this.callbacks = arrayList;
        this.mode = (byte) mode;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        if (mode != 1) {
            for (; i < size; i++) {
                ((StatePair) arrayList.get(i)).handle.status = TestTagModifiers.FAILED;
            }
        } else {
            for (; i < size; i++) {
                StatePair pair = (StatePair) arrayList.get(i);
                pair.state.setValue(Boolean.TRUE);
                pair.handle.status = new LoadStatus(true);
            }
        }
    }
}
