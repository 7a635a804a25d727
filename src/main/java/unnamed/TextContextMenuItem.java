/*
 * Context menu entry holding a label, a leading icon id and a click callback, with its key kept by
 * the MenuComponent parent.
 */
package unnamed;

public final class TextContextMenuItem extends MenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Callback onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Callback onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // The text quotes the label and leaves out onClick.
        return HashHelpers.appendInt(sb, this.leadingIcon, ")");
    }
}
