/*
 * Empty abstract base whose subclasses become HandlerSpec implementations.
 */
package unnamed;

public abstract class BaseHandler implements HandlerSpec {}
