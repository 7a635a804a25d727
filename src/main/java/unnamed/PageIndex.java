/*
 * Indexes a page's text cursors by list position, pairs open and close tokens, and resolves a
 * cursor relative to another through a match array. The constructor builds the positional list
 * first, because matchPairs and the lazy buffers read entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PageIndex {
	public final ArrayList entries;
	public final int[] matchIndex;
	public final LazyArray lazyBuffer;
	public final LinkedHashMap keyedLazies;

	public PageIndex(ActionHost host, List pageSections) {
		// Materialize the cursor chain into a positional list.
		ArrayList entries = new ArrayList();
		// The chain stops at the first cursor whose bounds are null, and that cursor is not
		// stored.
		for (TextCursor c = new TextCursorImpl(host, pageSections); c.getBounds() != null; c = c.next()) {
			entries.add(c);
		}
		this.entries = entries;
		// Must run after entries is assigned, since matchPairs sizes its result from entries.
		this.matchIndex = matchPairs(KeyKt.OPEN_TOKEN, KeyKt.CLOSE_TOKEN);
		this.lazyBuffer = new LazyArray(new BufferInitializer(this, (byte) 0));
		Iterable keys = ListHelpers.listOf(new Token[] { KeyKt.SECTION_START, KeyKt.SECTION_END, KeyKt.LIST_START,
				KeyKt.LIST_END });
		int iterSize = MapHelpers.capacity(IterableHelpers.sizeOrDefault(keys, 10));
		// Four tokens get a keyed lazy array each, and the map capacity is never below 16.
		LinkedHashMap keyedLazies = new LinkedHashMap(iterSize < 16 ? 16 : iterSize);
		for (Iterator i = keys.iterator(); i.hasNext();) {
			Object element = i.next();
			Object key = element;
			Token token = (Token) element;
			// Each token is both the key and the argument its initializer captures; LinkedHashMap
			// keeps the four in listed order.
			keyedLazies.put(key, new LazyArray(new KeyedLazyInit(this, token, (byte) 0)));
		}
		this.keyedLazies = keyedLazies;
	}

	/**
	 * Binary-searches entries for the cursor at origin's position, then steps offset places
	 * through matchArr and returns the entry at the index found there. The search requires entries
	 * ordered by position.
	 */
	public final TextCursor findRelative(TextCursor origin, int[] matchArr, int offset) {
		// Binary search by cursor position.
		ArrayList entries = this.entries;
		int size = entries.size();
		ListHelpers.checkRange(entries.size(), size);
		int high = size - 1;
		int low = 0;
		int idx;
		while (true) {
			// Not found: idx becomes -(low + 1), which is negative, so the method returns null.
			if (low > high) {
				low++;
				idx = -low;
				break;
			}
			// Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint correct even if
			// the sum overflows int.
			idx = low + high >>> 1;
			TextCursor mid = (TextCursor) entries.get(idx);
			int cmp = StringUtils.compareValues(mid.position, origin.position);
			if (cmp < 0) {
				low = idx + 1;
				continue;
			}
			if (cmp <= 0) {
				break;
			}
			high = idx - 1;
		}
		if (idx < 0)
			return null;
		int adjusted = idx + offset;
		// An adjusted index outside matchArr gives target -1 instead of an array exception; with
		// matchIndex, a cursor with no partner also gives -1.
		int target = (adjusted >= 0 && adjusted < matchArr.length) ? matchArr[adjusted] : -1;
		return (TextCursor) CollectionUtils.getOrNull(entries, target);
	}

	// For each open token, the index of its matching close token, or -1.
	public final int[] matchPairs(Token open, Token close) {
		ArrayList entries = this.entries;
		int size = entries.size();
		int[] result = new int[size];
		for (int i = 0; i < size; i++)
			result[i] = -1;
		Options stack = new Options();
		int count = entries.size();
		// A stack of open indexes handles nesting. For open, open, close, close, index 1 pairs
		// with 2, then index 0 with 3, so the result is [3, 2, -1, -1]. A close with an empty
		// stack is ignored, and an unclosed open keeps -1.
		for (int i = 0; i < count; i++) {
			Token token = ((TextCursor) entries.get(i)).getBounds();
			if (StringUtils.equal(token, open)) {
				stack.addLast(i);
			} else if (StringUtils.equal(token, close) && !stack.isEmpty()) {
				result[((Number) stack.removeLast()).intValue()] = i;
			}
		}
		return result;
	}

}
