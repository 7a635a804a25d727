package unnamed;

/**
 * Holds the dispatcher used when no other is given.
 */
public interface Constants2 {
    public static final Dispatcher defaultDispatcher = Dispatcher.DEFAULT;
}
