/*
 * Holds a Context beside a volatile flag that other threads see when it is written.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
   public volatile boolean doInitialize;
   public final Context ctx;

   public ContextHolder(Context ctx) {
      this.ctx = ctx;
   }
}
