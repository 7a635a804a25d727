/*
 * Immutable value holding a notification id, a foreground service type and the Notification
 * itself, with equality, hashing and a string form built over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
  public final int mNotificationId;
  public final Notification mNotification;
  public final int mForegroundServiceType;

  public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
    this.mNotificationId = notificationId;
    this.mNotification = notification;
    this.mForegroundServiceType = foregroundServiceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ForegroundInfo.class == o.getClass()) {
      ForegroundInfo that = (ForegroundInfo)o;
      // Id and service type are compared first, and the notifications are compared with
      // Notification's own equals only when both match.
      return this.mNotificationId == that.mNotificationId && this.mForegroundServiceType == that.mForegroundServiceType ? this.mNotification.equals(that.mNotification) : false;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination: for id 1, type 2 and a notification hash h, the result
    // is (31*1+2)*31+h = 1023+h.
    int result = this.mNotificationId;
    result = 31 * result + this.mForegroundServiceType;
    return 31 * result + this.mNotification.hashCode();
  }

  @Override
  public String toString() {
    return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
  }
}
