/*
 * Copy-on-write builder for a message. message is the copy being edited, and built says whether it
 * has been frozen and handed out. buildPartial freezes message through its schema and sets built;
 * the next ensureMutable then merges it into a new instance, so later edits never reach a message
 * that was already returned.
 */
package unnamed;

public abstract class GeneratedBuilder implements Cloneable {
    public final Message defaultInstance;
    public Message message;
    public boolean built;

    public GeneratedBuilder(Message message) {
        this.defaultInstance = message;
        this.message = (Message) message.dynamicMethod(4);
        built = false;
    }

    public static void mergeFrom(Message dest, Message src) {
        SchemaRegistry.registry.schemaFor(dest.getClass()).mergeFrom(dest, src);
    }

    public final Message build() {
        Message partial = buildPartial();
        // build differs from buildPartial only in throwing ProtoRuntimeException when the frozen
        // message is not initialized; built stays true either way.
        if (!partial.isInitialized()) {
            throw new ProtoRuntimeException((byte) 6);
        }
        return partial;
    }

    public final Message buildPartial() {
        if (built) {
            return message;
        }

        Message message1 = message;
        message1.getClass();
        SchemaRegistry registry = SchemaRegistry.registry;
        registry.getClass();
        registry.schemaFor(message1.getClass()).makeImmutable(message1);

        built = true;
        return message;
    }

    public final void ensureMutable() {
        if (built) {
            Message copy = (Message) message.dynamicMethod(4);
            mergeFrom(copy, message);
            message = copy;
            built = false;
        }
    }

    @Override
    public final Object clone() {
        GeneratedBuilder builder = (GeneratedBuilder) defaultInstance.dynamicMethod(5);
        Message partial = buildPartial();

        builder.ensureMutable();
        mergeFrom(builder.message, partial);

        return builder;
    }
}
