/*
 * Holds one Resource reference, fixed when constructed.
 */
package unnamed;

public final class ResourceHolder {
    public final Resource resource;

    public ResourceHolder(Resource resource, int acquireCount) {
        this.resource = resource;
    }
}
