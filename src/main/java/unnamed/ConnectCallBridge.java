/*
 * Passes a source and config straight to BridgeBase and adds no behavior.
 */
package unnamed;

public final class ConnectCallBridge extends BridgeBase {
    public ConnectCallBridge(BridgeSource source, BridgeConfig config) {
        super(source, config);
    }
}
