/*
 * Immutable value record of five fields, a result plus cancellation data, with data-class style
 * helpers: a mask-driven defaults constructor, a copy that takes each field from the source or an
 * argument, and field-wise equals, hashCode and toString. Fields are final, so copy is the only
 * way to derive a variant.
 */
package unnamed;

public final class CompletedContinuation {
    public final Throwable cancelCause;
    public final ErrorHandler cancelHandler;
    public final Object idempotentResume;
    public final TriFunction onCancellation;
    public final Object result;

    public CompletedContinuation(Object result, ErrorHandler cancelHandler, TriFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits of defaultsMask null out arguments: bit 2 drops cancelHandler, bit 4 drops
     * onCancellation and bit 16 drops cancelCause, while idempotentResume is always null here.
     * Example: mask 20 keeps the handler but stores null for onCancellation and cancelCause.
     */
    public CompletedContinuation(Object result, ErrorHandler cancelHandler, TriFunction onCancellation, Throwable cancelCause, int defaultsMask) {
        this(result, (defaultsMask & 2) != 0 ? null : cancelHandler, (defaultsMask & 4) != 0 ? null : onCancellation, (Object) null, (defaultsMask & 16) != 0 ? null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume always come from source; mask bit 2 keeps the
     * source's cancelHandler instead of the argument, and bit 16 keeps the source's cancelCause.
     * Example: mask 2 with a new cause yields the source's handler and the given cause.
     */
    public static CompletedContinuation copy(CompletedContinuation source, ErrorHandler cancelHandler, Throwable cancelCause, int defaultsMask) {
        ErrorHandler copiedHandler;
        Object copiedResult = source.result;
        if ((defaultsMask & 2) != 0) {
            copiedHandler = source.cancelHandler;
        } else {
            copiedHandler = cancelHandler;
        }
        TriFunction copiedCancellation = source.onCancellation;
        Object copiedResume = source.idempotentResume;
        if ((defaultsMask & 16) != 0) {
            cancelCause = source.cancelCause;
        }
        return new CompletedContinuation(copiedResult, copiedHandler, copiedCancellation, copiedResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        // All five fields must match, each pair compared with a null-safe equality, so two null
        // fields count as equal.
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual((Object) this.cancelHandler, (Object) other.cancelHandler) || !Intrinsics.areEqual((Object) this.onCancellation, (Object) other.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) || !Intrinsics.areEqual((Object) this.cancelCause, (Object) other.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds result, handler, onCancellation, idempotentResume and cause in that order with a
        // 31 multiplier, null counting as 0, over the same fields equals compares; an instance
        // with every field null hashes to 0.
        int causeHash = 0;
        Object resultValue = this.result;
        int resultHash = (resultValue == null ? 0 : resultValue.hashCode()) * 31;
        ErrorHandler handler = this.cancelHandler;
        int handlerHash = (resultHash + (handler == null ? 0 : handler.hashCode())) * 31;
        TriFunction cancellation = this.onCancellation;
        int cancellationHash = (handlerHash + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int resumeHash = (cancellationHash + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }
        return resumeHash + causeHash;
    }

    @Override
    public final String toString() {
        Object resultValue = this.result;
        ErrorHandler handler = this.cancelHandler;
        TriFunction cancellation = this.onCancellation;
        Object resume = this.idempotentResume;
        Throwable cause = this.cancelCause;
        return "CompletedContinuation(result=" + resultValue + ", cancelHandler=" + handler + ", onCancellation=" + cancellation + ", idempotentResume=" + resume + ", cancelCause=" + cause + ")";
    }
}
