/*
 * Pairs key parameters with key data and exposes the parameters. create builds a wrapper only when
 * the declared key size equals the material's byte length. For example, a size of 32 with 16 bytes
 * goes to Errors.fail with "Key size mismatch".
 */
package unnamed;

public final class KeyCipherWrapper extends StateFactoryBase {
    public final KeyParams keyParams;
    public final KeyData keyData;

    public KeyCipherWrapper(KeyParams params, KeyData data) {
        this.keyParams = params;
        this.keyData = data;
    }

    public static KeyCipherWrapper create(KeyParams params, KeyData data) {
        if (params.keySize == ((KeyBytes) data.material).bytes.length) {
            return new KeyCipherWrapper(params, data);
        }
        Errors.fail("Key size mismatch");
        return null;
    }

    @Override
    public final KeyTemplateBase parameters() {
        return this.keyParams;
    }
}
