/*
 * Declares a factory that builds a RequestInput from an EmojiRenderer and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {

    RequestInput getPrimitive(EmojiRenderer message) throws GeneralSecurityException;

}
