/*
 * Creates a key factory from a key configuration's index: the key manager registered for its type
 * URL makes a key from its data, its status is checked, and then its status and flags are built.
 * Only after all of that is a new factory returned, and any of these steps may throw first.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyManager {

    // Resolves the key's primitive and validates its status before creating the factory.
    public static AeadKeyFactory create(KeyConfig keyConfig) throws GeneralSecurityException {
        HostIndex keyset = keyConfig.index;
        KeyManager manager = (KeyManager) Registry.registry.getKeyManager(KeyManager.class, (String) keyset.typeUrl).newKey((KeyData) keyset.value);
        KeyStatus status = (KeyStatus) keyset.status;
        DpKt.checkStatus(status);
        DpKt.withFlags(
                status,
                (Integer) keyConfig.index.flags
        ).build();
        return new AeadKeyFactory();
    }
}
