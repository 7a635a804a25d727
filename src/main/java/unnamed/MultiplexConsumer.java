/*
 * Consumer whose type byte picks one of four ways to handle a value. It can forward directly,
 * report a request result with a fallback for null, fan a result out to every consumer waiting
 * under a string key, or resume a pending continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiplexConsumer implements Consumer {
    public final byte type;
    /**
     * The cast depends on type: a Consumer for 0, a ResultListener for 1, a String key for 2, and
     * a PendingContinuation for any other value.
     */
    public Object consumer;

    public MultiplexConsumer(Object obj, byte b) {
        this.type = b;
        this.consumer = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((Consumer) this.consumer).accept(obj);
                return;
            case 1: {
                RequestResult result = (RequestResult) obj;
                // A null result is reported as RequestResult(-3), so the listener never receives
                // null.
                RequestResult reported = result == null ? new RequestResult(-3) : result;
                ((ResultListener) this.consumer).onResult(reported);
                return;
            }
            case 2: {
                RequestResult result = (RequestResult) obj;
                ArrayList replies;
                // The waiting list is looked up and removed under LOCK. A second result for the
                // same key therefore finds nothing and returns, and a missing key notifies no one.
                synchronized (PendingRequests.LOCK) {
                    ReplyMap pending = PendingRequests.REPLIES;
                    replies = (ArrayList) pending.get((String) this.consumer);
                    if (replies == null) {
                        return;
                    }
                    pending.remove((String) this.consumer);
                }
                // Consumers are called after the lock is released, so their callbacks run without
                // holding LOCK.
                for (int i = 0; i < replies.size(); i++) {
                    ((Consumer) replies.get(i)).accept(result);
                }
                return;
            }
            default: {
                ConsumerResult value = (ConsumerResult) obj;
                ((PendingContinuation) this.consumer).resumeWith(value);
                return;
            }
        }
    }

    /**
     * Leaves consumer null, so accept throws a NullPointerException unless consumer is assigned
     * first.
     */
    public MultiplexConsumer() {
        this.type = 0;
    }
}
