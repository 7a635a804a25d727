/*
 * Sets a window up edge to edge. It stops the decor from fitting system windows, makes both bars
 * transparent, and draws scrim colors taken from the two bar styles. An existing overlay child,
 * found by its four-scrim tag, is recolored; otherwise a new tagged overlay is added, but only if
 * either color is nonzero. It then turns navigation-bar contrast enforcement on only when
 * navStyle.nightMode is 0, and sets light bar icons as the inverse of the dark flags through an
 * appearance helper chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Iterator;
import java.util.List;

public final class SystemBarsApplier extends CutoutLayoutHelper {
    @Override
    public void applyEdgeToEdge(BarStyle statusStyle, BarStyle navStyle, Window window, View view, boolean statusDark, boolean navDark) {
        // Each getClass call throws NullPointerException on a null argument before the window is
        // touched.
        statusStyle.getClass();
        navStyle.getClass();
        window.getClass();
        view.getClass();
        boolean lightStatus = !statusDark;
        boolean lightNav = !navDark;
        BitUtil.setDecorFitsSystemWindows(window, false);
        // Transparent bars let the overlay's scrim views supply the visible color.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int statusColor = statusStyle.scrim(statusDark);
        int navColor = navStyle.scrim(navDark);
        // A view that is not a ViewGroup gets no overlay at all, but its bar appearance is still
        // set below.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        boolean replaced = false;
        if (group != null) {
            int i = 0;
            int childCount = group.getChildCount();
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View childAt = group.getChildAt(i);
                // Turns a missing child inside the counted range into an
                // IndexOutOfBoundsException.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                List<?> list = tag instanceof List ? (List) tag : null;
                // An overlay added earlier is tagged with its four scrims; recolor it instead of adding another.
                if (list != null && list.size() == 4 && (list.get(0) instanceof InsetScrim)) {
                    Iterator<?> it = ((Iterable<?>) tag).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        InsetScrim bar = next instanceof InsetScrim ? (InsetScrim) next : null;
                        if (bar != null) {
                            int type = bar.insetType();
                            // Type 2 takes the status color, and types 1, 4 and 8 take the
                            // navigation color, matching how a new overlay is built below; any
                            // other type is left as it is.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 4) {
                                        if (type == 8) {
                                            bar.setColor(navColor);
                                        }
                                    } else {
                                        bar.setColor(navColor);
                                    }
                                } else {
                                    bar.setColor(statusColor);
                                }
                            } else {
                                bar.setColor(navColor);
                            }
                        }
                    }
                    replaced = true;
                    // Only the first matching overlay is recolored.
                    break;
                }
                i++;
            }
            // No overlay is added when both colors are 0, yet an overlay that already exists is
            // still recolored, even to 0.
            if (!replaced && (statusColor != 0 || navColor != 0)) {
                List barList = CountOverflow.listOf(new InsetScrim[]{new InsetScrim(2, statusColor), new InsetScrim(1, navColor), new InsetScrim(4, navColor), new InsetScrim(8, navColor)});
                ScrimOverlayView overlay = new ScrimOverlayView(((ViewGroup) view).getContext(), barList);
                // Tagging the overlay with its own scrim list is what lets a later call find it
                // and recolor it instead of adding a second one.
                overlay.setTag(barList);
                group.addView(overlay);
            }
        }
        window.setNavigationBarContrastEnforced(navStyle.nightMode == 0);
        // SDK 35 and later, SDK 30 to 34, and anything older each get their own appearance helper.
        BarsAppearance barsAppearance = Build.VERSION.SDK_INT >= 35 ? new ApiWindowAppearance(window) : Build.VERSION.SDK_INT >= 30 ? new WindowAppearanceApi30(window) : new WindowAppearanceLegacy(window);
        barsAppearance.setStatusBarAppearance(lightStatus);
        barsAppearance.setNavigationBarAppearance(lightNav);
    }
}
