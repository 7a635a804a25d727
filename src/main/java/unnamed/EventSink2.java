/*
 * Wraps a new EventSource. dispatch runs ensureAttached first and then forwards the message, while
 * clone returns copyEntry's result.
 */
package unnamed;

public final class EventSink2 extends BaseEntry implements Copyable {
   public EventSink2() {
      super(EventSource.create());
   }

   @Override
   public final Owner getNode() {
      return this.node;
   }

   @Override
   public final Object clone() {
      return this.copyEntry();
   }

   public final void dispatch(EventData message) {
      this.ensureAttached();
      ((EventSource)this.source).dispatch(message);
   }
}
