/*
 * A sharing policy that holds only a replay expiration in milliseconds. share turns the
 * subscription count into commands through ReplayExpiryJob, filters them with a PredicateLambda
 * and passes the result through ImageKt.distinct. Equality, hashing and the text form depend only
 * on the expiration.
 */
package unnamed;

public final class ReplayExpiration implements SharingStarted {
    public final long replayExpiration;

    public ReplayExpiration(long expiration) {
        super();
        this.replayExpiration = expiration;
        // The check runs after the field is set, but a negative value still makes construction
        // throw.
        if(expiration < 0L) {
            throw new IllegalArgumentException(("replayExpiration(" + expiration + " ms) cannot be negative").toString());
        }
    }

    @Override
    public final Flow share(StateSource subscriptionCount) {
        SharedFlow commands = FlowsKt.transform(subscriptionCount, new ReplayExpiryJob(this, null));
        PredicateLambda filter = new PredicateLambda(2, null, (byte)1);
        return ImageKt.distinct(new RetryingSuspendWrapper(commands, filter, (byte)2));
    }

    @Override
    public final boolean equals(Object other) {
        if((other instanceof ReplayExpiration)) {
            return ((ReplayExpiration)other).replayExpiration == this.replayExpiration;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the hash equals Long.hashCode of the expiration.
        return Long.hashCode(this.replayExpiration) + Long.hashCode(0L) * 0x1F;
    }

    @Override
    public final String toString() {
        GrowableList parts = new GrowableList(2);
        long expiration = this.replayExpiration;
        // Long.MAX_VALUE is left out of the text. For example, 5000 prints as
        // SharingStarted.WhileSubscribed(replayExpiration=5000ms), while MAX_VALUE prints empty
        // parentheses.
        if(expiration < 0x7FFFFFFFFFFFFFFFL) {
            parts.add("replayExpiration=" + expiration + "ms");
        }
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToString(CountOverflow.build(parts), null, null, null, null, 63) + ")";
    }
}
