/*
 * Applies one of three updates to a ConfigHolder, chosen by variant. Each update takes a node and
 * an argument and returns Unit.INSTANCE. Variant 0 attaches a ConfigState to the node, 1 stores a
 * frame scheduler, and any other value posts an effect to the node.
 */
package unnamed;

public final class ConfigurationUpdater implements BinaryFunction {
    public final byte variant;
    public final ConfigHolder owner;

    public ConfigurationUpdater(ConfigHolder configHolder, byte variant) {
        this.variant = variant;
        this.owner = configHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ItemsUpdateListener listener = this.owner.listener;
                ComposeFunctions node = (ComposeFunctions) obj;
                ConfigHolder configHolder = (ConfigHolder) obj2;
                ConfigState configState = node.config;
                // The node's ConfigState is created only once, bound to the owner's current
                // listener, and reused on later calls.
                if (configState == null) {
                    configState = new ConfigState(node, listener);
                    node.config = configState;
                }
                this.owner.cached = configState;
                this.owner.resolve().ensureConsistent();
                ConfigState resolved = this.owner.resolve();
                // If the resolved state holds a different listener, it takes the owner's listener,
                // is refreshed, and has its root invalidated; with the same listener nothing
                // further happens.
                if (resolved.listener != listener) {
                    resolved.listener = listener;
                    resolved.refresh(false);
                    ComposeFunctions.invalidate(resolved.root, false, 7);
                }
                break;
            }
            case 1: {
                ComposeFunctions node = (ComposeFunctions) obj;
                FrameScheduler frameScheduler = (FrameScheduler) obj2;
                this.owner.resolve().scheduler = frameScheduler;
                break;
            }
            default: {
                ComposeFunctions node = (ComposeFunctions) obj;
                BinaryFunction effect = (BinaryFunction) obj2;
                ConfigState state = this.owner.resolve();
                String tag = state.tag;
                // The effect is bundled with the resolved state and that state's current tag, then
                // handed to the node's post.
                node.post(new PendingEffect(state, effect, tag));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
