/*
 * Interface extending k55 that exposes one value through getValue.
 */
package unnamed;

public abstract interface dh5
    extends k55
{

    public abstract Object getValue();
}
