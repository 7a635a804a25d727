/*
 * Writes the callback argument into the target's value according to mode. Modes 0 and 1 return
 * true; others store a ParsedValue and return Unit.INSTANCE.
 */
package unnamed;

public final class StateSetter implements Callback {
   public final RulesState target;
   public final byte mode;

   public StateSetter(RulesState snapshot, byte mode) {
      super();
      this.mode = mode;
      this.target = snapshot;
   }

   @Override
   public final Object invoke(Object p0) {
      byte mode = this.mode;
      RulesState state = this.target;
      switch(mode) {
      case 0:
         state.value = (SnapshotValue)p0;
         return true;
      case 1:
         // Throws ClassCastException if p0 is not an EventPayload.
         EventPayload payload = (EventPayload)p0;
         Object current = state.value;
         // Only the first ready payload is taken.
         if (current == null && payload.ready) {
            state.value = payload;
         }

         return true;
      default:
         ParsedValue element = (ParsedValue)p0;
         state.value = element;
         return Unit.INSTANCE;
      }
   }
}
