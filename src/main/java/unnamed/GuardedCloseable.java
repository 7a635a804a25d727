/*
 * Wraps a Source and forwards close to Base in one of two modes set by the constructor: mode 0
 * weakly holds an ImageProxyHolder and registers a close listener, while mode 1 lets only the
 * first close call reach Base.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends Base {
    public final byte mode;
    /**
     * A WeakReference in mode 0 and an AtomicBoolean in mode 1; close casts it based on mode.
     */
    public final Object holder;

    public GuardedCloseable(Source media, ImageProxyHolder handle) {
        super(media);
        this.mode = (byte) 0;
        this.holder = new WeakReference<>(handle);
        addCloseListener(new Callback3(this, (byte) 0));
    }

    @Override // unnamed.Base, unnamed.Source
    public final void close() {
        switch (this.mode) {
            case 1:
                // Only the first close is forwarded.
                if (!((AtomicBoolean) this.holder).getAndSet(true)) {
                    super.close();
                }
                break;
            default:
                super.close();
                break;
        }
    }

    public GuardedCloseable(Source media) {
        super(media);
        this.mode = (byte) 1;
        this.holder = new AtomicBoolean(false);
    }
}
