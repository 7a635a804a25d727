package unnamed;

/** What CloseHandlerFunction's close cases close, when their predicate (if any) allows it. */
public interface ClosableHandle {
    void close();
}
