/*
 * Runs one of three actions against the stored Context when invoked, picked by the byte given at
 * construction: it builds a ContextCache, opens a share chooser carrying the setup steps text, or
 * opens this app's notification settings page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

public final class ActionLauncher implements c32 {
    public final byte kind;
    public final Context context;

    public ActionLauncher(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        Context context = this.context;
        // Kind 0 is the only case that returns a new object. Kinds 1 and above start an activity
        // and return Unit, and every kind other than 0 or 1 falls to the notification settings
        // branch.
        switch (b) {
            case 0:
                return new ContextCache(context);
            case 1:
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", SetupSteps.text).putExtra("android.intent.extra.SUBJECT", "Install the Droidtty bridge");
                context.startActivity(Intent.createChooser(intent, "Send the steps"));
                return unit;
            default:
                // The extra names this app's own package, so the settings page opened is the one
                // for this app.
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
        }
    }
}
