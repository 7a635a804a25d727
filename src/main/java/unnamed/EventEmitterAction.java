/*
 * Two-string action that null-checks both strings, runs the sink's beforeEmit hook, then passes a
 * wrapped pair to onEvent. Mode 0 wraps the pair as a KeyValueEvent; any other mode wraps it as a
 * KeyValueUpdate.
 */
package unnamed;
import kotlin.Unit;

public final class EventEmitterAction implements BinaryFunction {
   public final byte mode;
   public final EventSink emitter;

   public EventEmitterAction(EventSink emitter, byte mode) {
      this.mode = mode;
      this.emitter = emitter;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte b = this.mode;
      Unit unit = Unit.INSTANCE;
      EventSink sink = this.emitter;
      String key = (String)first;
      String value = (String)second;
      switch (b) {
         case 0:
            // getClass() throws NullPointerException on a null key or value before anything is
            // emitted.
            key.getClass();
            value.getClass();
            KeyValueEvent event = new KeyValueEvent(key, value);
            ((c32)sink.beforeEmit).invoke();
            ((Callback)sink.onEvent).invoke(event);
            return unit;
         default:
            key.getClass();
            value.getClass();
            KeyValueUpdate update = new KeyValueUpdate(key, value);
            ((c32)sink.beforeEmit).invoke();
            ((Callback)sink.onEvent).invoke(update);
            return unit;
      }
   }
}
