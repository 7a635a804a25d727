/*
 * Keeps an index and exposes a window around it as an IntRange state. The index is floored to a
 * multiple of 30, and the range runs from 100 below that, never under 0, to 130 above it. setIndex
 * rebuilds the range only when the index actually changes.
 */
package unnamed;

public final class WindowedIndexState implements State {

	public int index;
	public final MutableState2 state;

	public WindowedIndexState(int i) {
		int start = (i / 30) * 30;
		// For example, i = 75 gives start 60 and the range 0 to 190, and i = 250 gives start 240
		// and the range 140 to 370.
		IntRange range = RangeUtils.of(Math.max(start - 100, 0), start + 130);
		this.state = new MutableState2(range, ColorScheme.NEVER_EQUAL);
		this.index = i;
	}

	public final void setIndex(int i) {
		if (i != this.index) {
			this.index = i;
			int maxSize = (i / 30) * 30;
			IntRange range = RangeUtils.of(Math.max(maxSize - 100, 0), maxSize + 130);
			state.setValue(range);
		}
	}

	@Override
	public final Object getValue() {
		return (IntRange) this.state.getValue();
	}
}
