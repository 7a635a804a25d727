/*
 * Supplies layout measurement from two values: an arrangement, whose spacing goes through the
 * scope's g0 and is handed to every intrinsic-size helper and to the main measure pass, and an
 * alignment that this class's own code reads only in equals, hashCode and toString. The measure
 * pass in g allocates a node array for all children and delegates. The result step in f wraps the
 * nodes, this policy and the chosen sizes into a placement that it passes back to the scope.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy3, ss4 {

	public final HorizontalArrangement verticalArrangement;

	public final Alignment2 horizontalAlignment;

	/**
	 * Both values are stored without checks, so a null arrangement only fails on the first spacing
	 * read.
	 */
	public ColumnMeasurePolicy(HorizontalArrangement verticalArrangement, Alignment2 horizontalAligment) {
		this.verticalArrangement = verticalArrangement;
		this.horizontalAlignment = horizontalAligment;
	}

	@Override
	public final int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i2) {
		// Each intrinsic query follows the same pattern: the converted spacing, the size argument
		// and the children go to a HostUiSupport helper, and the four queries differ only in which
		// helper they call.
		return HostUiSupport.measureFlexHeightSum(i2, intrinsicMeasureScope.g0(this.verticalArrangement.spacing()), list);
	}

	@Override
	public final int b(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i2) {
		return HostUiSupport.measureFlexWidthMaxAlt(i2, intrinsicMeasureScope.g0(this.verticalArrangement.spacing()), list);
	}

	@Override
	public final void c(int i2, int[] iArr, int[] iArr2, MeasureScope measureScope) {
		// Placement is handed entirely to the arrangement, which gets the scope, the integer and
		// both arrays unchanged.
		this.verticalArrangement.h(measureScope, i2, iArr, iArr2);
	}

	@Override
	public final long d(int i2, int i3, int i4, boolean z) {
		// The flag only selects which packer runs, and both receive 0, i4, i2, i3 in the same
		// order.
		return !z ? wy0.a(0, i4, i2, i3) : Coroutines.n(0, i4, i2, i3);
	}

	@Override
	public final int e(SizedNode sizedNode) {
		// e reads the node's X field, and i below reads its Y field.
		return sizedNode.X;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ColumnMeasurePolicy)) {
			return false;
		}
		ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
		// Two policies are equal only when both the arrangement and the alignment compare equal.
		return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
	}

	@Override
	public final LayoutResult f(SizedNode[] sizedNodeArr, MeasureScope measureScope, int i2, int[] iArr, int i3, int i4, int[] iArr2, int i5, int i6, int i7) {
		// The placement captures the nodes, this policy, i4, i2, the scope and iArr, and B0 then
		// gets i4 and i3 with an empty map.
		n20 placement = new n20(sizedNodeArr, this, i4, i2, measureScope, iArr);
		return measureScope.B0(i4, i3, EmptyMap.X, placement);
	}

	@Override
	public final LayoutResult g(MeasureScope measureScope, List list, long j) {
		// A fresh array sized to the child count and the range 0 to size cover every child, so an
		// empty list gives a zero-length array and an empty range.
		return RegexFinder.G(this, ConstraintSizes.i(j), ConstraintSizes.j(j), ConstraintSizes.maxHeight(j), ConstraintSizes.maxWidth(j), measureScope.g0(this.verticalArrangement.spacing()), measureScope, list, new SizedNode[list.size()], 0, list.size(), null, 0);
	}

	@Override
	public final int h(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i2) {
		return HostUiSupport.measureFlexWidthSum(i2, intrinsicMeasureScope.g0(this.verticalArrangement.spacing()), list);
	}

	public final int hashCode() {
		// For example, an arrangement hash of 2 and an alignment float hash of 5 give 2*31+5 = 67.
		return Float.hashCode(this.horizontalAlignment.a) + (this.verticalArrangement.hashCode() * 31);
	}

	@Override
	public final int i(SizedNode sizedNode) {
		return sizedNode.Y;
	}

	@Override
	public final int j(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i2) {
		return HostUiSupport.measureFlexHeightMaxAlt(i2, intrinsicMeasureScope.g0(this.verticalArrangement.spacing()), list);
	}

	public final String toString() {
		return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
	}
}
