package unnamed;

/**
 * Holds a failure cause. The two shared instances stay null while {@code DeferredBase.debugMode} is set.
 */
public final class OutcomeHolder {
    public static OutcomeHolder PLAIN;
    public static OutcomeHolder FLAGGED;

    static {
        // debugMode is read once during class initialization; later changes leave the shared
        // instances as they are.
        if (DeferredBase.debugMode) {
            PLAIN =  null;
            FLAGGED =  null;
        }else{
            PLAIN =  new OutcomeHolder(null, false);
            FLAGGED =  new OutcomeHolder(null, true);
        }
    }

    public final Throwable error;

    /**
     * handled is not stored, so PLAIN and FLAGGED hold the same state.
     */
    public OutcomeHolder(Throwable error, boolean handled) {
        this.error = error;
    }
}
