/*
 * Builds the AES-GCM-SIV AEAD primitive from a key's secret bytes and output prefix, but only when
 * the platform cipher passes the support check; otherwise it fails an assertion and returns null.
 */
package unnamed;

public abstract class AesGcmSivFactory implements CipherFactory {

   public static final KeyParams keyFormat = new KeyParams((byte) 2);

   public static SivAead create(SivKey key) {
      Errors2 cipherHolder = new Errors2((byte) 1);
      byte[] probe = SivAead.probeBytes;
      // Only build the primitive when the platform cipher really does AES-GCM-SIV
      if (SivAead.isSupported(Errors2.current())) {
         return new SivAead(((SecretBytes) key.keyBytes.value).toByteArray(), key.prefix.toBytes(), cipherHolder);
      }
      Assertions.fail("Cipher does not implement AES GCM SIV.");
      return null;
   }
}
