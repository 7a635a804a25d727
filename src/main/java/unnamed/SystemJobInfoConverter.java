/*
 * Builds, from the application context, a ComponentName naming the WorkManager SystemJobService,
 * and keeps a logging tag obtained from LogTags.tagFor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public static final String TAG = LogTags.tagFor("SystemJobInfoConverter");
   public final ComponentName componentName;

   public SystemJobInfoConverter(Context context, Configuration configuration) {
      context = context.getApplicationContext();
      this.componentName = new ComponentName(context, SystemJobService.class);
   }
}
