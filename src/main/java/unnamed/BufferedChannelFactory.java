/*
 * A flow that can be rebuilt with a new context, buffer capacity and overflow policy; withDefaults
 * fills any omitted argument.
 */
package unnamed;

public interface BufferedChannelFactory extends Flow {
    static Flow withDefaults(BufferedChannelFactory bufferedChannelFactory, ContextCarrier context, int i, BufferOverflow bufferOverflow, int i2) {
        // Mask bits pick defaults: 1 gives EmptyContext, 2 gives capacity -3, 4 gives SUSPEND;
        // mask 6 keeps only the given context.
        return bufferedChannelFactory.create((i2 & 1) != 0 ? EmptyContext.INSTANCE : context, (i2 & 2) != 0 ? -3 : i, (i2 & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    Flow create(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow);
}
