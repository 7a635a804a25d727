/*
 * A path segment holding one horizontal target x, built with type code 3; equality and hash use
 * Float.compare semantics, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class HorizontalToSegment extends Segment {
	public final float x;

	public HorizontalToSegment(float x) {
		super(3);
		this.x = x;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof HorizontalToSegment)) {
			return false;
		} else {
			return Float.compare(this.x, ((HorizontalToSegment) other).x) == 0;
		}
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.x);
	}

	@Override
	public final String toString() {
		return "HorizontalTo(x=" + this.x + ")";
	}
}
