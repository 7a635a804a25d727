/*
 * Runs one of five actions on a TerminalView, chosen by kind: re-laying out children with pending
 * layout requests, notifying change listeners, reading the visibility state, listing the
 * configured locales, or handling a hover update and then running the view's pending action. Cases
 * 0 and 1 and the default return Unit; case 2 returns the Boolean and case 3 a LocaleResult. Case
 * 1 works on static state in TerminalView shared by the whole process: the refresher, the
 * reflected SystemProperties class and method, and the listener set.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewAction implements Function0 {
    public final byte kind;
    public final TerminalView view;

    public ViewAction(TerminalView view, byte b) {
        this.kind = b;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        TerminalView terminalView = view;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ViewGroup viewGroup = terminalView.childGroup;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        LayoutAwareView layoutAwareView = childAt instanceof LayoutAwareView ? (LayoutAwareView) childAt : null;
                        // Only LayoutAwareView children that asked for layout are laid out again,
                        // at their current bounds, so their positions do not change.
                        if (layoutAwareView != null && layoutAwareView.isLayoutRequested()) {
                            layoutAwareView.layout(layoutAwareView.getLeft(), layoutAwareView.getTop(), layoutAwareView.getRight(), layoutAwareView.getBottom());
                        }
                    }
                }
                return unit;
            case 1:
                // Runs only on API 29 and above, and only while the view is attached.
                if (Build.VERSION.SDK_INT > 28 && terminalView.isAttachedToWindow()) {
                    // The refresher is created once per process and stored before registration, so
                    // a failed registration is not retried.
                    if (TerminalView.layoutRefresher == null) {
                        LayoutBoundsRefresher layoutBoundsRefresher = TerminalView.layoutRefresher = new LayoutBoundsRefresher();
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        // registers for system property changes through the hidden SystemProperties API; failures are ignored
                        try {
                            if (TerminalView.systemPropertiesClass == null) {
                                TerminalView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = TerminalView.addChangeCallbackMethod;
                            if (method == null) {
                                // The VM policy is relaxed only around the reflective lookup, and
                                // it is restored afterwards whether or not the lookup or the call
                                // threw.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = TerminalView.systemPropertiesClass;
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                TerminalView.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                // The method is static, so the receiver is null; the refresher is
                                // passed as the Runnable to register.
                                method.invoke(null, layoutBoundsRefresher);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ChangeListeners changeListeners = TerminalView.changeListeners;
                    // Dispatch runs while holding the listener set's lock, so it cannot interleave
                    // with other code that synchronises on that set.
                    synchronized (changeListeners) {
                        changeListeners.dispatch(terminalView);
                    }
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) terminalView.visibilityState.getValue();
                // getClass() throws NullPointerException when the state holds null, so a missing
                // value fails here rather than later.
                bool.getClass();
                return bool;
            case 3:
                LocaleList locales = terminalView.getConfiguration().getLocales();
                LocaleWrapper localeWrapper = new LocaleWrapper(new LocaleSource(locales));
                // An empty configuration list falls back to LocaleList.getDefault(), and the
                // wrapper built above is discarded.
                if (locales.isEmpty()) {
                    localeWrapper = new LocaleWrapper(new LocaleSource(LocaleList.getDefault()));
                }
                LocaleList localeList = localeWrapper.source.locales;
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // requireNonNull makes a null entry throw instead of being added to the list.
                    arrayList.add(new LocaleItem(Objects.requireNonNull(localeList.get(i))));
                }
                return new LocaleResult(arrayList);
            default:
                MotionEvent motionEvent = terminalView.lastHoverEvent;
                if (motionEvent != null) {
                    // 9, 7 and 8 are MotionEvent's ACTION_HOVER_ENTER, ACTION_HOVER_MOVE and
                    // ACTION_SCROLL.
                    boolean zContains = CountOverflow.listOf(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent motionEvent2 = terminalView.lastHoverEvent;
                    boolean z = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    // The hover runnable is posted only for those actions when no button is
                    // pressed; a pressed button skips it.
                    if (zContains && z) {
                        terminalView.lastHoverTime = SystemClock.uptimeMillis();
                        terminalView.post(terminalView.hoverRunnable);
                    }
                }
                // Runs after the hover check on every default-case call, including when
                // lastHoverEvent is null.
                terminalView.pendingAction.invoke();
                return unit;
        }
    }
}
