package unnamed;

import java.util.List;

/**
 * Callback that takes a whole list and may throw ListCallbackException.
 */
public interface ListCallback {
    void accept(List list) throws ListCallbackException;
}
