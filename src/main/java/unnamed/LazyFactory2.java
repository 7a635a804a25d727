/*
 * Builds one of four objects for an activity, chosen by kind. Case 1 registers its new object with
 * activity.a() before returning it. The default case may register its helper with activity.X,
 * either directly or through a post to the main looper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class LazyFactory2 implements c32 {
    public final byte kind;
    public final gr0 activity;

    public LazyFactory2(gr0 activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                gr0 activity = this.activity;
                return new b32(activity.c0, new i5(activity, (byte) 17));
            case 1:
                sd1 homeNav = new sd1();
                gr0 activity2 = this.activity;
                activity2.a().h(homeNav);
                return homeNav;
            case 2:
                gr0 activity3 = this.activity;
                // Extras are null when the activity has no intent.
                return new vu4(activity3.getApplication(), activity3, activity3.getIntent() != null ? activity3.getIntent().getExtras() : null);
            // Any kind other than 0, 1 or 2 lands here.
            default:
                sw3 helper = new sw3(new d0(this.activity, (byte) 3));
                // Below API 33 the helper is returned without any registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    gr0 activity4 = this.activity;
                    // registration has to happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new wq0(activity4, helper, (byte) 0));
                    } else {
                        activity4.X.a(new xq0(helper, activity4));
                    }
                }
                return helper;
        }
    }
}
