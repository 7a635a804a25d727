/*
 * Adapter exposing a FetchStore as Token2 and CatalogHolder. fetch forwards its three arguments
 * unchanged, and catalog reads the store's catalog field on each call.
 */
package unnamed;

public final class StoreAdapter implements Token2, CatalogHolder {
    public final FetchStore source;

    public StoreAdapter(FetchStore source) {
        this.source = source;
    }

    @Override
    public final Object fetch(String str, Callback callback, SuspendHandle continuation) {
        return this.source.fetch(str, callback, continuation);
    }

    @Override
    public final Catalog catalog() {
        return this.source.catalog;
    }
}
