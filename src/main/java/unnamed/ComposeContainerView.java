/*
 * View group that starts with a single ChildView, added both as a real child and to both tracking
 * lists, with childCount set to match. It measures itself as zero by zero, does nothing in
 * onLayout and ignores layout requests. It also tags itself with TRUE under hide_in_inspector_tag.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.privinix.mobile.R;

import java.util.ArrayList;

public final class ComposeContainerView extends ViewGroup {
	public final byte maxChildren;
	public final ArrayList children;
	public final ArrayList childViews;
	public final PathParser layoutCache;
	public int childCount;

	public ComposeContainerView(Context context) {
		super(context);

		maxChildren = 5;

		ArrayList localArrayList = new ArrayList();
		children = localArrayList;
		ArrayList localArrayList2 = new ArrayList();
		childViews = localArrayList2;
		PathParser localPathParser = new PathParser((byte) 19);
		layoutCache = localPathParser;
		// Clipping is turned off so that children can draw outside this zero-sized view's bounds.
		setClipChildren(false);
		ChildView projectedView = new ChildView(context);
		addView(projectedView);
		localArrayList.add(projectedView);
		localArrayList2.add(projectedView);
		// Matches the one ChildView just added to both lists.
		childCount = 1;
		setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
	}


	@Override
	public final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
	}

	@Override
	public final void onMeasure(int paramInt1, int paramInt2) {
		setMeasuredDimension(0, 0);
	}

	@Override
	public final void requestLayout() {
	}
}
