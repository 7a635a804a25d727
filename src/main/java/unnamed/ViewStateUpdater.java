/*
 * Runnable that pushes a captured index and height into a ViewState and notifies it only when at
 * least one of them actually differed.
 */
package unnamed;

public final class ViewStateUpdater implements Runnable {
    public final ViewState owner;
    public final int indexValue;
    public final int heightValue;

    public ViewStateUpdater(ViewState owner, int indexValue, int heightValue) {
        this.owner = owner;
        this.indexValue = indexValue;
        this.heightValue = heightValue;
    }

    @Override
    public final void run() {
        boolean changed = false;

        ViewState currentOwner = this.owner;
        int currentIndex = currentOwner.index;
        if (currentIndex != this.indexValue) {
            currentOwner.index = this.indexValue;
            changed = true;
        }

        ViewState localOwner = this.owner;
        int currentHeight = localOwner.height;
        if (currentHeight != this.heightValue) {
            localOwner.height = this.heightValue;
            changed = true;
        }

        // Both fields are compared before notifying, so one notification covers either change or
        // both. For example, an owner at index 2 and height 40 run with (2, 50) changes only the
        // height and notifies once.
        if (changed) {
            this.owner.notifyChanged();
        }
    }
}
