/*
 * Contract for attaching a ViewHost with a Context and a SwitchingExecutor, and for detaching it.
 */
package unnamed;

import android.content.Context;

public interface ViewBinder {

    void attach(Context context, SwitchingExecutor source, ViewHost target);

    void detach(ViewHost target);
}
