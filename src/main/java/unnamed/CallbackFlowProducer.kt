/*
 * Runs a producer flow's block, then requires that the block left its channel closed for sending;
 * if it is still open, collection fails with a message asking for awaitClose at the end of the
 * block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowProducer<T : Any?>(
  private val block: suspend ProducerScope<T>.() -> Unit,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
) : ProducerChannelFlow<T>(
  block,

  context,
  capacity,

  onBufferOverflow) {

  override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // Returning here is the only way collection completes without failing.
        if (scope.channel.isClosedForSend) {
          return
        }

        Assertions.fail("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
      }

  /**
   * Copies keep the same block, so a flow rebuilt with a new context, capacity or overflow policy
   * still gets the close check.
   */
  override fun copyWith(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
  ): ChannelFlowLike<T> = CallbackFlowProducer(block, context, capacity, onBufferOverflow)
  }
