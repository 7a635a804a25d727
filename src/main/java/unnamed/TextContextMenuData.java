/*
 * Wraps a list of menu components, with a shared Empty instance backed by EmptyList, and prints
 * them joined by newline-tab separators in toString.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
	public final List components;
	public static final TextContextMenuData Empty = new TextContextMenuData(EmptyList.INSTANCE);

	public TextContextMenuData(List components) {
		this.components = components;
	}

	@Override
	public final String toString() {
		String join = Joiner.join("\n\t", this.components, null, 56);
		return BuilderHelpers.concat("TextContextMenuData(components=", join, ")");
	}
}
