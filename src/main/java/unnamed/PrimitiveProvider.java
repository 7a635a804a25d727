/*
 * Builds primitives from a path parser and key access, and reports the primitive class and the key
 * class it works with.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveProvider
{
    Class getPrimitiveClass();
    
    Object getPrimitive(final PathParser pathParser, final KeyAccess keyAccess) throws GeneralSecurityException;
    
    Class getKeyClass();
}
