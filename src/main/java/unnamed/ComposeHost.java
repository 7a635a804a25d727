/*
 * Puts compose content into an activity's content frame. If child 0 of android.R.id.content is
 * already a ContentComposeView, it reuses that view and gives it the new content. Otherwise it
 * builds a new view and, before setContentView, sets the activity as the lifecycle, view-model
 * store and saved-state registry owner on the decor view wherever the lookup finds none.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.privinix.mobile.R;

public abstract class ComposeHost {
    /**
     * -2 is WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void installComposeView(HostActivity activity, ContentLambda content) {
        ContentComposeView composeView;
        ViewGroup viewGroup =
                (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        if (childAt instanceof ContentComposeView) {
            composeView = (ContentComposeView) childAt;
        } else {
            composeView = null;
        }
        // The reuse path returns early, so the owner tags are only checked when a new view is
        // created.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ContentComposeView composeView2 = new ContentComposeView(activity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // An owner already found for the decor view is left in place; the activity only fills in
        // the missing ones.
        if (LifecycleViews.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (ViewModelViews.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (SavedStateViews.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(composeView2, LAYOUT_PARAMS);
    }
}
