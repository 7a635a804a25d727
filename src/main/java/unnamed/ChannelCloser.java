/*
 * Closing is signalled by sending Unit into the channel created with each instance.
 */
package unnamed;

public final class ChannelCloser implements Releasable {
    public final ChannelBuffer channel = ObjectUtils.createChannel(0, null, null, 7);

    @Override
    public final void close() {
        channel.send(Unit.INSTANCE);
    }
}
