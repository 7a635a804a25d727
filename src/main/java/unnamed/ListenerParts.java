package unnamed;

/*
 * The parameter types that Listener (onSubscribe, tryAccept) and RenderListener (onUpdate) name and
 * the first commit lacks. No file of the first commit calls a member of them or creates one, so
 * they hold none.
 */

/** What Listener.onSubscribe is handed when it is subscribed. */
interface SubscriptionToken {
}

/** A request that Listener.tryAccept is asked to accept. */
interface AcceptRequest {
}

/** The context of the request that Listener.tryAccept is asked to accept. */
interface AcceptContext {
}

/** What RenderListener.onUpdate is handed on each frame. */
interface FrameScope {
}
