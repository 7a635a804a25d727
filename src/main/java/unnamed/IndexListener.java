/*
 * Abstract callback that receives a single integer index through onIndex.
 */
package unnamed;

public abstract class IndexListener {
    public abstract void onIndex(int i);
}
