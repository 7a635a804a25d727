/*
 * Builds a crypto primitive from key material, reporting failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    CryptoPrimitive getPrimitive(KeyMaterial keyData)
            throws GeneralSecurityException;
}
