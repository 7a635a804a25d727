/*
 * Computes MAC tags and puts a per-key output prefix in front of each one. The two key-parameter
 * constructors build the MAC from key material and copy the tag size and output prefix. For one
 * legacy variant, they also append one extra byte to the data before tagging. The third
 * constructor wraps a ready JceHmac with no prefixes and checks the tag size.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacPrimitive implements Primitive {
    public static final byte[] ZERO_PREFIX;
    public final int tagSize;
    public final MacAlgorithm mac;
    public final byte[] outputPrefix;
    public final byte[] prefix;

    public static HmacPrimitive create(KeyParamsV1 keyParamsV1) {
        return new HmacPrimitive(keyParamsV1);
    }

    public static HmacPrimitive create(HmacKeyParams hmacParameters) {
        return new HmacPrimitive(hmacParameters);
    }

    public final byte[] computeMac(byte[] data) {
        // The output is outputPrefix followed by the tag. When prefix is non-empty, it is appended
        // after the data before the tag is computed.
        return this.prefix.length > 0
                ? ByteArrays.concat(this.outputPrefix, this.mac.macWithTag(this.tagSize, ByteArrays.concat(data, this.prefix)))
                : ByteArrays.concat(this.outputPrefix, this.mac.macWithTag(this.tagSize, data));
    }

    public HmacPrimitive(KeyParamsV1 keyParamsV1) {
        HmacKeyConfig hmacKeyConfig = keyParamsV1.config;
        this.mac = ApprovalKt.macOf(KeyCipherWrapper.create(KeyBytes.fromBytes(hmacKeyConfig.hashType), keyParamsV1.keyMaterial));
        this.tagSize = hmacKeyConfig.tagSize;
        this.outputPrefix = keyParamsV1.prefixBytes.toByteArray();
        // Arrays.copyOf gives this instance its own one-byte array instead of the shared static
        // one. Other variants get an empty prefix, so computeMac tags the data unchanged.
        this.prefix = hmacKeyConfig.variant.equals(PrefixType.LEGACY_GROUP0) ? Arrays.copyOf(ZERO_PREFIX, 1) : new byte[0];
    }

    public HmacPrimitive(HmacKeyParams hmacKeyParams) {
        this.mac = new JceHmac("HMAC" + hmacKeyParams.parameters.hashName, new SecretKeySpec(((KeyData) hmacKeyParams.keyMaterial.value).toByteArray(), "HMAC"));
        this.tagSize = hmacKeyParams.parameters.tagSize;
        this.outputPrefix = hmacKeyParams.prefixBytes.toByteArray();
        this.prefix = hmacKeyParams.parameters.variant.equals(PrefixType.LEGACY_GROUP7) ? Arrays.copyOf(ZERO_PREFIX, 1) : new byte[0];
    }

    static {
        ZERO_PREFIX = new byte[]{0};
    }

    public HmacPrimitive(JceHmac hmacMac, int tagSize) throws InvalidAlgorithmParameterException {
        this.mac = hmacMac;
        this.tagSize = tagSize;
        this.outputPrefix = new byte[0];
        this.prefix = new byte[0];
        // A tag size below 10 throws; the fields are already assigned by then, but no object is
        // returned.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // One tag over an empty array is computed and discarded, so any exception macWithTag
        // raises for this tag size surfaces from the constructor.
        hmacMac.macWithTag(tagSize, new byte[0]);
    }
}
