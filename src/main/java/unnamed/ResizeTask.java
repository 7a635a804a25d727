/*
 * Runnable that either resizes the view's session or refreshes its layout, chosen by kind.
 */
package unnamed;

public class ResizeTask implements Runnable {
  public final TerminalView target;
  public final byte kind;

  public ResizeTask(TerminalView view, byte kind) {
    this.kind = kind;
    this.target = view;
  }

  @Override
  public final void run() {
    byte b = this.kind;
    TerminalView view = this.target;
    switch(b) {
      case 0: {
        view.resizeSession();
        return;
      }
      // Every nonzero kind falls through to updateLayout(true).
      default:
    }
    view.updateLayout(true);
  }
}
