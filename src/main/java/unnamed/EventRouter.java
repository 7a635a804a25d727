/*
 * Tests events for acceptance and resolves a route to a producer.
 */
package unnamed;

public interface EventRouter {
    boolean accepts(Event event);

    CallbackFlowProducer resolve(Route route);
}
