/*
 * Zero-argument callback that hands the captured queued prompt to a stored function and returns
 * Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.QueuedPrompt;
import kotlin.Unit;

public final class QueuedPromptCallback implements c32 {
    public final Function1 callback;
    public final byte kind;
    public final QueuedPrompt prompt;

    public QueuedPromptCallback(Function1 callback, QueuedPrompt queuedPrompt, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.prompt = queuedPrompt;
    }

    @Override
    public final Object invoke() {
        QueuedPrompt prompt = this.prompt;
        Function1 callback = this.callback;
        switch (this.kind) {
            // Only kind 0 tolerates a null function, and then does nothing. Kinds 1, 2 and any
            // other byte call the function directly and throw NullPointerException on null.
            case 0:
                if (callback != null) {
                    callback.invoke(prompt);
                }
                break;
            case 1:
            default:
                callback.invoke(prompt);
                break;
            case 2:
                callback.invoke(prompt);
                break;
        }
        return Unit.INSTANCE;
    }
}
