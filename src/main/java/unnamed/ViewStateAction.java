/*
 * Performs one of five actions on a ComposeView, chosen by variant. Variant 0 detaches the view
 * through ViewHolder, 1 disposes its composition, 3 syncs it, and any other value passes its host
 * view to onViewReady. Only variant 2 returns data: a SparseArray filled by the host view's
 * saveHierarchyState. Every other variant returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewStateAction implements Function0 {
    public final byte variant;
    public final ComposeView fragment;

    public ViewStateAction(ComposeView composeView, byte variant) {
        this.variant = variant;
        this.fragment = composeView;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposeView composeView = this.fragment;
        switch (variant) {
            case 0:
                ViewHolder.detach(composeView);
                return unit;
            case 1:
                composeView.composition.dispose();
                return unit;
            case 2:
                // A new array is created on each call, so every invocation returns its own
                // snapshot of the hierarchy state.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                composeView.hostView.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                ComposeView.sync(composeView);
                return unit;
            default:
                View view = composeView.hostView;
                composeView.onViewReady.invoke(view);
                return unit;
        }
    }
}
