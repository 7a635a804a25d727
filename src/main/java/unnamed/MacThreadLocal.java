/*
 * Gives each thread its own Mac, built on that thread's first get() from the shared config's
 * algorithm and key, so no Mac instance and its running state are shared between threads.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final MacConfig macConfig;

    public MacThreadLocal(MacConfig macConfig) {
        this.macConfig = macConfig;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        MacConfig config = this.macConfig;
        try {
            MacFactory factory = MacFactory.INSTANCE;
            String algorithm = (String) config.algorithm;
            Mac create = (Mac) factory.engine.getInstance(algorithm);
            SecretKeySpec key = (SecretKeySpec) config.key;
            create.init(key);
            return create;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so a lookup or key failure comes out
            // as an unchecked IllegalStateException from get().
            throw new IllegalStateException(e);
        }
    }
}
