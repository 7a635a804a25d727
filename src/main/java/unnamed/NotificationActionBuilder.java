/*
 * Mutable builder for a notification. The constructor fixes the title, PendingIntent and a new
 * empty extras Bundle, and the setters change the autoCancel, showWhen, contextual and ongoing
 * flags. addAction collects actions in order, and build copies all of it into a BuiltNotification.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationActionBuilder {
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    /**
     * Stays null until the first addAction call creates the list.
     */
    public ArrayList actions;
    public boolean contextual;
    public final IconCompat icon;
    public boolean autoCancel = true;
    public boolean showWhen = true;
    public boolean ongoing = false;

    public NotificationActionBuilder(String str, PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        this.autoCancel = true;
        this.showWhen = true;
        this.icon = null;
        // The title is passed through NotificationTexts.limitLength before it is stored.
        this.title = NotificationTexts.limitLength(str);
        this.intent = pendingIntent;
        this.extras = bundle;
        this.actions = null;
        this.autoCancel = true;
        this.contextual = false;
        this.showWhen = true;
        this.ongoing = false;
    }

    public final void addAction(NotificationAction action) {
        if (this.actions == null) {
            this.actions = new ArrayList();
        }
        this.actions.add(action);
    }

    public final BuiltNotification build() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = this.actions;
        if (arrayList3 != null) {
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                NotificationAction action = (NotificationAction) it.next();
                arrayList2.add(action);
            }
        }
        if (!arrayList.isEmpty()) {
            arrayList.toArray(new NotificationAction[arrayList.size()]);
        }
        // With no actions the array is null rather than empty; otherwise actions keep the order
        // they were added in, so two calls give a two-element array in that order.
        NotificationAction[] notificationActionArr = arrayList2.isEmpty() ? null : (NotificationAction[]) arrayList2.toArray(new NotificationAction[arrayList2.size()]);
        // contextual is passed on as the int 1 or 0, and icon is null because the constructor sets
        // it that way.
        return new BuiltNotification(this.icon, this.title, this.intent, this.extras, notificationActionArr, this.autoCancel, this.contextual ? 1 : 0, this.showWhen, this.ongoing);
    }

    public final void disableAutoCancel() {
        this.autoCancel = false;
    }

    public final void hideWhen() {
        this.showWhen = false;
    }

    public final void setContextual() {
        this.contextual = true;
    }

    public final void setOngoing(boolean z) {
        this.ongoing = z;
    }
}
