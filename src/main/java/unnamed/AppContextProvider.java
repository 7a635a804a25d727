/*
 * Lets an Android Context be attached and read back later.
 */
package unnamed;

import android.content.Context;

public interface AppContextProvider {
    public void attach(Context context);
    public Context getContext();
}
