/*
 * An abstract base whose five list-event hooks all do nothing, so a subclass overrides only the
 * events it needs.
 */
package unnamed;

public abstract class ListEventCallbacks {
    public void onBound(int position, BoundItem item) {
    }

    public void onDismissed(int position) {
    }

    public void onRendered(int position, ListUpdater listUpdater) {
    }

    public void onScrolled(int first, int second) {
    }

    public void onSelected(int position) {
    }
}
