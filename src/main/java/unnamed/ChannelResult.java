/*
 * Wraps one channel result value and offers static helpers that read a raw result: a Failed
 * instance means failure, a ClosedWithCause may carry a cause, and anything else is a successful
 * value. Equality, hashing and printing follow the wrapped value.
 */
package unnamed;

public final class ChannelResult {
    /**
     * Shared failure marker; getOrNull maps it, like any Failed instance, to null.
     */
    public static final Failed failed = new Failed();
    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    public static final Object getOrNull(Object result) {
        return result instanceof Failed ? null : result;
    }

    /**
     * Returns normally for any non-Failed value; a ClosedWithCause with a cause throws that cause,
     * and any other failure goes to Errors.fail with a message.
     */
    public static final void getOrThrow(Object result) {
        try {
            if (!(result instanceof Failed)) {
                return;
            }
            if (result instanceof ClosedWithCause) {
                Throwable cause = ((ClosedWithCause)result).cause;
                if (cause != null) {
                    throw cause;
                }
                Errors.fail("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
            Errors.fail("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        } catch (Throwable object) {
            throw rethrow(object);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ChannelResult)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.value, ((ChannelResult)other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        if (this.value instanceof ClosedWithCause) {
            return ((ClosedWithCause)this.value).toString();
        }
        return "Value(" + this.value + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
