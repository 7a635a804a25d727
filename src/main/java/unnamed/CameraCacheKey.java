/*
 * Value key pairing an integer lifecycle-owner hash with a camera identifier, so that a map can
 * hold one entry per pair. Equality and hashing both read exactly these two fields, which keeps
 * them consistent with each other.
 */
package unnamed;

public final class CameraCacheKey {
    public final int lifecycleOwnerHash;
    public final CameraIdentifier cameraIdentifier;

    public CameraCacheKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof CameraCacheKey) {
                CameraCacheKey that = (CameraCacheKey) other;
                // Two distinct keys match only when the hash and the identifier both match; a null
                // cameraIdentifier on this key throws NullPointerException here.
                if (this.lifecycleOwnerHash == that.lifecycleOwnerHash && this.cameraIdentifier.equals(that.cameraIdentifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field is mixed in by XOR and then multiplied before the second is XORed in.
        // Swapping values between the fields therefore usually yields a different hash.
        int h = 1000003;
        h ^= this.lifecycleOwnerHash;
        h *= 1000003;
        return h ^ this.cameraIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + lifecycleOwnerHash + ", cameraIdentifier=" + cameraIdentifier + '}';
    }
}
