/*
 * Adapts an InputHandler to the InputListener type: each incoming InputSignal is null-checked and
 * then passed straight to the handler.
 */
package unnamed;

public final class ForwardingListener extends InputListener {
    public final InputHandler handler;

    public ForwardingListener(InputHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onInput(InputSignal event) {
        event.getClass();
        handler.invoke(event);
    }
}
