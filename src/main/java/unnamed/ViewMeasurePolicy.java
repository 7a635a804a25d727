/*
 * Connects layout constraints to an Android view's measure pass. measure turns the min and max
 * bounds into measure specs through MeasureSpecs.childSpec, measures the holder view and reports
 * the measured size along with a placement callback. With no children, it reports the minimum size
 * instead. The four intrinsic queries measure the same view with the given extent on one axis and
 * an unspecified spec on the other, then read back the size on that other axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Measure policy that sizes a wrapped Android view from the given constraints.
public final class ViewMeasurePolicy implements Background {
    public final HostView view;
    public final ComposeFunctions node;
    public ViewMeasurePolicy(HostView holder, ComposeFunctions mod) {
        this.view = holder;
        this.node = mod;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List children, long constraints) {
        HostView holder = view;
        // An empty holder takes the minimum width and height, so constraints from 100 to 400 wide
        // give width 100.
        if (holder.getChildCount() == 0) {
            return scope.layout(
                ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints),
                    EmptyMap.INSTANCE,
                    new LayoutLambda((byte) 7)
            );
        } else {
            // Nonzero minimums are set on the first child as its minimum size before measuring. A
            // zero minimum leaves the child's own minimum alone.
            if (ConstraintValues.minWidth(constraints) != 0) {
                holder.getChildAt(0).setMinimumWidth(ConstraintValues.minWidth(constraints));
            }

            if (ConstraintValues.minHeight(constraints) != 0) {
                holder.getChildAt(0).setMinimumHeight(ConstraintValues.minHeight(constraints));
            }

            int minWidth = ConstraintValues.minWidth(constraints);
            int maxWidth = ConstraintValues.maxWidth(constraints);

            ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
            // getClass() acts as a null check, so missing layout params throw a
            // NullPointerException before any measuring.
            layoutParams.getClass();

            // The declared layout width is combined with the min and max constraints to form the
            // width spec. The height spec below is built the same way.
            int widthSpec = MeasureSpecs.childSpec(
                    minWidth, maxWidth, layoutParams.width
            );

            int minHeight = ConstraintValues.minHeight(constraints);
            int maxHeight = ConstraintValues.maxHeight(constraints);

            ViewGroup.LayoutParams layoutParams1 = holder.getLayoutParams();
            layoutParams1.getClass();
            int heightSpec = MeasureSpecs.childSpec(
                    minHeight, maxHeight, layoutParams1.height
            );

            // The holder's measured width and height become the layout size, and the placement
            // callback receives both the holder and the node.
            holder.measure(
                    widthSpec, heightSpec
            );

            return scope.layout(
                    holder.getMeasuredWidth(),
                    holder.getMeasuredHeight(),
                        EmptyMap.INSTANCE,
                        new ViewLayoutLambda(
                                holder,
                                node,
                                (byte) 2
                        )
            );
        }
    }

    @Override
    public final int minIntrinsicHeight(Scope scope, List measurables, int availableWidth) {
        HostView holder = this.view;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = MeasureSpecs.childSpec(0, availableWidth, layoutParams.width);
        // makeMeasureSpec(0, 0) is an UNSPECIFIED spec of size 0, which lets the view choose its
        // height for the given width. Calling measure replaces the view's last measured size.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        holder.measure(widthSpec, heightSpec);
        return holder.getMeasuredHeight();
    }

    /**
     * Same computation as minIntrinsicHeight: both return the height measured at the available
     * width.
     */
    @Override
    public final int maxIntrinsicHeight(Scope scope, List measurables, int availableWidth) {
        HostView holder = this.view;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = MeasureSpecs.childSpec(0, availableWidth, layoutParams.width);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        holder.measure(widthSpec, heightSpec);
        return holder.getMeasuredHeight();
    }

    /**
     * The height query with the axes swapped: width is unspecified, height is bounded by
     * availableHeight through childSpec, and the measured width is returned.
     */
    @Override
    public final int minIntrinsicWidth(Scope scope, List measurables, int availableHeight) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView holder = this.view;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.getClass();
        int heightSpec = MeasureSpecs.childSpec(0, availableHeight, layoutParams.height);
        holder.measure(widthSpec, heightSpec);
        return holder.getMeasuredWidth();
    }

    /**
     * Identical to minIntrinsicWidth.
     */
    @Override
    public final int maxIntrinsicWidth (Scope scope, List measurables, int availableHeight) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView holder = this.view;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.getClass();
        int heightSpec = MeasureSpecs.childSpec(0, availableHeight, layoutParams.height);
        holder.measure(widthSpec, heightSpec);
        return holder.getMeasuredWidth();
    }
}
