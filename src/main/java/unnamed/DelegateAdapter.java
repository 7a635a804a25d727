/*
 * Wraps a DelegateNode so it can be passed wherever a NodeSource is expected.
 */
package unnamed;

public final class DelegateAdapter implements NodeSource {
    public final DelegateNode delegate;

    public DelegateAdapter(DelegateNode delegateNode) {
        this.delegate = delegateNode;
    }
}
