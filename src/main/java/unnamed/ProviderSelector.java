/*
 * Returns one of three providers held by a CameraSession, chosen by kind. Kind 0 gives the scope
 * provider and kind 1 the store provider. Every other kind gives the dispatcher. Each invoke calls
 * get on the chosen provider again.
 */
package unnamed;

public final class ProviderSelector implements Function0 {
    public final byte kind;
    public final CameraSession container;

    public ProviderSelector(CameraSession container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CameraSession container = this.container;
        switch (kind) {
            case 0:
                return (ScopeProvider) container.scopeProvider.get();
            case 1:
                return (StoreProvider) container.providerProvider.get();
            default:
                return (DispatcherProvider) container.factoryProvider.get();
        }
    }
}
