package unnamed

/**
 * Offers [available] to the dispatcher first, lets [supervision] consume the rest, reports that
 * outcome back to the dispatcher, and returns how much of [available] was used in total.
 */
private suspend fun DurationSum(
  supervision: AgentSupervision,
  available: Amount,
): Amount {
  // Example: available 10, dispatcher pre-consumes 3, supervision uses 5 of the remaining 7 and
  // leaves 2, post-consume takes 1; the result is 10 - (2 - 1) = 9.
  val preConsumed = supervision.dispatcher.preConsume(available)
  val remaining = available - preConsumed
  val left = supervision.consume(remaining)
  val postConsumed = supervision.dispatcher.postConsume(remaining - left, left)
  return available - (left - postConsumed)
}
