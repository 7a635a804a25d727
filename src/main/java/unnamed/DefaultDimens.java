/*
 * Holds DEFAULT, copied from CardRenderer.DEFAULT_SIZE once when the class initializes.
 */
package unnamed;

public abstract class DefaultDimens
{
    public static final float DEFAULT;
    
    static {
        DEFAULT = CardRenderer.DEFAULT_SIZE;
    }
}
