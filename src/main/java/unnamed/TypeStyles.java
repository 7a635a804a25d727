/*
 * Creates ten ready-made cipher parameter sets once, in the class's static initializer, and
 * exposes them as constants: AES-GCM, AES-EAX and AES-CTR with HMAC, each in 128-bit and 256-bit
 * key sizes, plus four extended-GCM sets. Each set is built in its own try block, and any failure
 * is rethrown as ParameterSetupException, so a bad set makes class initialisation fail instead of
 * leaving a constant null. XGCM_8_NO_PREFIX_ALIAS is the same object as XGCM_8_NO_PREFIX.
 */
package unnamed;

public abstract class TypeStyles {
    public static final GcmParameters AES128_GCM;
    public static final GcmParameters AES256_GCM;
    public static final EaxParameters AES128_EAX;
    public static final EaxParameters AES256_EAX;
    public static final CtrHmacParameters AES128_CTR_HMAC;
    public static final CtrHmacParameters AES256_CTR_HMAC;
    public static final ExtendedGcmParameters XGCM_12;
    public static final ExtendedGcmParameters XGCM_12_NO_PREFIX;
    public static final ExtendedGcmParameters XGCM_8_NO_PREFIX;
    public static final ExtendedGcmParameters XGCM_8_NO_PREFIX_ALIAS;

    static {
        // The variant and hash options are read once into locals and shared by the 128-bit and
        // 256-bit builds below.
        CipherOption xgcmNoPrefix = CipherOption.XGCM_NO_PREFIX;
        CipherOption ctrHmacVariant = CipherOption.CTR_HMAC_PREFIXED;
        CipherOption sha256 = CipherOption.SHA256;
        CipherOption eaxVariant = CipherOption.EAX_PREFIXED;
        CipherOption gcmVariant = CipherOption.GCM_PREFIXED;
        GcmParameters gcm128;
        try {
            CipherParametersBuilder builder = GcmParameters.builder();
            builder.setStandardIvSize();
            // Key sizes are in bytes: 16 for the 128-bit sets and 32 for the 256-bit ones.
            builder.setKeySize(16);
            builder.setStandardTagSize();
            builder.variant = gcmVariant;
            gcm128 = builder.buildGcm();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES128_GCM = gcm128;
        GcmParameters gcm256;
        try {
            CipherParametersBuilder builder = GcmParameters.builder();
            builder.setStandardIvSize();
            builder.setKeySize(32);
            builder.setStandardTagSize();
            builder.variant = gcmVariant;
            gcm256 = builder.buildGcm();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES256_GCM = gcm256;
        EaxParameters eax128;
        try {
            CipherParametersBuilder builder = EaxParameters.builder();
            // The EAX sets use a fixed 16-byte IV rather than the standard size, in both key
            // sizes.
            builder.setIvSize(16);
            builder.setKeySize(16);
            builder.setStandardTagSize();
            builder.variant = eaxVariant;
            eax128 = builder.buildEax();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES128_EAX = eax128;
        EaxParameters eax256;
        try {
            CipherParametersBuilder builder = EaxParameters.builder();
            builder.setIvSize(16);
            builder.setKeySize(32);
            builder.setStandardTagSize();
            builder.variant = eaxVariant;
            eax256 = builder.buildEax();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES256_EAX = eax256;
        CtrHmacParameters ctrHmac128;
        try {
            CtrHmacParametersBuilder builder = CtrHmacParameters.builder();
            builder.setAesKeySize(16);
            // Both CTR-HMAC sets use a 32-byte HMAC key, a 16-byte IV and SHA256; only the AES key
            // and the tag size grow, 16/16 for the 128-bit set and 32/32 for the 256-bit set.
            builder.setHmacKeySize(32);
            builder.setTagSize(16);
            builder.setIvSize(16);
            builder.hashType = sha256;
            builder.variant = ctrHmacVariant;
            ctrHmac128 = builder.build();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES128_CTR_HMAC = ctrHmac128;
        CtrHmacParameters ctrHmac256;
        try {
            CtrHmacParametersBuilder builder = CtrHmacParameters.builder();
            builder.setAesKeySize(32);
            builder.setHmacKeySize(32);
            builder.setTagSize(32);
            builder.setIvSize(16);
            builder.hashType = sha256;
            builder.variant = ctrHmacVariant;
            ctrHmac256 = builder.build();
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        AES256_CTR_HMAC = ctrHmac256;
        ExtendedGcmParameters xgcm12;
        try {
            // Only XGCM_12 uses the prefixed option; the other extended sets use XGCM_NO_PREFIX
            // and differ by the first argument, 12 or 8.
            xgcm12 = ExtendedGcmParameters.create(12, CipherOption.XGCM_PREFIXED);
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        XGCM_12 = xgcm12;
        ExtendedGcmParameters xgcm12NoPrefix;
        try {
            xgcm12NoPrefix = ExtendedGcmParameters.create(12, xgcmNoPrefix);
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        XGCM_12_NO_PREFIX = xgcm12NoPrefix;
        ExtendedGcmParameters xgcm8NoPrefix;
        try {
            xgcm8NoPrefix = ExtendedGcmParameters.create(8, xgcmNoPrefix);
        } catch (Exception e) {
            throw new ParameterSetupException(e);
        }
        XGCM_8_NO_PREFIX = xgcm8NoPrefix;
        // The existing object is assigned rather than a new one built, so both constants are equal
        // by identity.
        XGCM_8_NO_PREFIX_ALIAS = XGCM_8_NO_PREFIX;
    }
}
