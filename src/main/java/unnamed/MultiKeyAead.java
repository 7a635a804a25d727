/*
 * Aead that encrypts with a primary key and decrypts by trying each candidate key the keyset
 * returns for the ciphertext. A failing key's exception is swallowed and the next key is tried; if
 * none succeeds, the failure helper is called.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class MultiKeyAead implements Aead {
    public final KeysetLookup keyset;
    public final SourceHolder primary;

    public MultiKeyAead(SourceHolder sourceHolder, KeysetLookup keysetLookup) {
        this.primary = sourceHolder;
        this.keyset = keysetLookup;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // Try every key that matches the ciphertext prefix until one succeeds.
        for (SourceHolder holder : (Iterable<SourceHolder>) this.keyset.lookup(ciphertext)) {
            try {
                return holder.source.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException unused) {
            }
        }
        Errors.fail("decryption failed");
        return null;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Encryption uses only the primary key, whatever other keys the keyset holds.
        byte[] encrypted = this.primary.source.encrypt(plaintext, associatedData);
        int length = plaintext.length;
        return encrypted;
    }
}
