/*
 * Runnable that, when run, passes the root of its ye view to the static ye.j. Both type values
 * take the same path.
 */
package unnamed;

public final class ViewRunnable implements Runnable {
    public final byte type;
    public final ye view;

    public ViewRunnable(ye view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        ye view = this.view;
        switch (type) {
            case 0:
                ye.j(view.getRoot());
                break;
            default:
                ye.j(view.getRoot());
                break;
        }
    }
}
