/*
 * Static one-line forwards to Android framework calls for tracing, accessibility timeouts, content
 * capture, insets, notification builders and foreground services. Each returns the framework
 * result unchanged. Only startForegroundSafely adds handling, logging two start failures instead
 * of propagating them.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.RemoteInput;
import android.graphics.Insets;
import android.os.Trace;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Thin static wrappers around newer platform APIs.
 */
public abstract class PlatformApi {

    /**
     * Begins an async trace section; endUpdateTrace must use the same name and cookie 0 to close
     * it.
     */
    public static void beginUpdateTrace() {
        Trace.beginAsyncSection("GlanceAppWidget::update", 0);
    }

    public static void endUpdateTrace() {
        Trace.endAsyncSection("GlanceAppWidget::update", 0);
    }

    /**
     * Returns the system's suggested timeout for the given original timeout and content flags,
     * which may exceed the original to suit the user's accessibility settings.
     */
    public static int recommendedTimeoutMillis(AccessibilityManager manager, int originalTimeoutMillis, int uiTypes) {
        return manager.getRecommendedTimeoutMillis(originalTimeoutMillis, uiTypes);
    }

    /**
     * Pairs a parentId with a virtualId to identify a node that is not a real View;
     * newVirtualViewStructure below takes the same pair.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newVirtualViewStructure(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * Reports a batch of virtual children under parentId as gone in one call instead of one
     * notifyViewDisappeared per id.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
        session.notifyViewsDisappeared(parentId, virtualIds);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void allowSystemGeneratedContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    /**
     * Passing null removes any bubble metadata, so the notification is not shown as a bubble.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void autoEditChoicesBeforeSending(RemoteInput.Builder builder) {
        builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_AUTO);
    }

    /**
     * Exceptions from startForeground propagate to the caller here, unlike in
     * startForegroundSafely.
     */
    public static void startForegroundCompat(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    /**
     * Both failures are logged under SystemForegroundService.TAG and swallowed, so returning
     * normally does not mean the service entered the foreground.
     */
    public static void startForegroundSafely(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger.get().error(SystemForegroundService.TAG, "Unable to start foreground service", e);
        } catch (SecurityException e2) {
            Logger.get().error(SystemForegroundService.TAG, "Unable to start foreground service", e2);
        }
    }
}
