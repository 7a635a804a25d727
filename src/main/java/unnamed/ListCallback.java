package unnamed;

import java.util.List;

/**
 * Callback that takes a whole list and may throw tg0.
 */
public interface ListCallback {
    void accept(List list) throws tg0;
}
