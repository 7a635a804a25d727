/*
 * CancellationException that carries an integer code and an sn reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellation extends CancellationException {
    public final int code;
    public final sn reason;

    public ScopeCancellation(int code, sn reason) {
        this.code = code;
        this.reason = reason;
    }
}
