package unnamed;

public abstract class ExtensionRegistrar {

    public static volatile RegistryValue registry;

    // Registers the handler with the shared registry when the class is loaded.
    static {
        RegistryHost host = RegistryHost.shared;
        RegistryKey key = RegistryKey.create();
        // The byte tag 3 picks the action variant and 16 picks the wrapper variant; both are
        // passed on as they stand.
        TaggedAction action = new TaggedAction((byte) 3);
        host.table.register(key, new ActionWrapper(action, (byte) 16));
    }
}
