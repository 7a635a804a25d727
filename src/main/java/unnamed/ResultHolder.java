package unnamed;

/**
 * The diff lines' ask callbacks: CallbackInvoker's kinds 0 and 1 call the first and the second
 * with a line's ask, any other kind the third.
 */
public final class ResultHolder {
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object thirdCallback;

    public ResultHolder(Object firstCallback, Object secondCallback, Object thirdCallback) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }
}
