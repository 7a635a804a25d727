/*
 * Value pair of the head QueuedPrompt and a waiting count, compared and hashed on both fields.
 */
package unnamed;

import com.privinix.mobile.protocol.QueuedPrompt;

public final class QueueHold {
    public final QueuedPrompt head;
    public final int waiting;

    public QueueHold(QueuedPrompt head, int waiting) {
        this.head = head;
        this.waiting = waiting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueHold)) {
            return false;
        }
        // head is dereferenced directly, so equals and hashCode throw NullPointerException when
        // head is null.
        if (!this.head.equals(((QueueHold)other).head)) {
            return false;
        }
        if (this.waiting != ((QueueHold)other).waiting) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a head hash of 10 and waiting 3 give 31 * 10 + 3 = 313.
        return (31 * this.head.hashCode()) + this.waiting;
    }

    @Override
    public final String toString() {
        return "QueueHold(head=" + this.head + ", waiting=" + this.waiting + ")";
    }
}
