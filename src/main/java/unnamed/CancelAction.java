/*
 * Runs one of three cancellation actions when a CancellationSignal fires, chosen by the kind byte
 * given at construction. The target object is cast to the type that kind expects, so the pair must
 * match when the action is created.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final Object target;
    public final byte kind;

    public CancelAction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Job3) obj).cancel(null);
                return;
            case 1:
                // Kind 1 tolerates a null session and a null source. It emits CANCELLED and then
                // sends it as the final value, reading source again before each step.
                SessionScope sessionScope = (SessionScope) obj;
                if (sessionScope != null) {
                    ResultSource resultSource = sessionScope.source;
                    if (resultSource != null) {
                        resultSource.emit(IntConstants.CANCELLED);
                    }
                    ResultSource resultSource2 = sessionScope.source;
                    if (resultSource2 != null) {
                        resultSource2.emitFinal(IntConstants.CANCELLED);
                    }
                }
                return;
            default:
                // Every other kind resets text input. Undo history and the pending change are
                // dropped first, so the commit after updating the session records no partial edit.
                // Then listeners are notified and the buffer's selection is put back.
                InputSession inputSession = (InputSession) obj;
                Render render = inputSession.state;
                render.buffer.undoHistory().clear();
                EditBuffer buffer = render.buffer;
                buffer.pendingChange = null;
                inputSession.update(buffer);
                render.commit(true, MergePolicy.MergeIfPossible);
                render.notifyChanged(true);
                render.restoreSelection(render.buffer.selection);
                return;
        }
    }
}
