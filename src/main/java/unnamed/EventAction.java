/*
 * Captures the arguments for one list-item render and replays them when invoked as a two-argument
 * function. invoke casts its first argument to Composer, ignores the second and calls
 * ListItem1.render with the stored fields and BitUtil.changedFlags(1). It then returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.privinix.mobile.protocol.Event;

public final class EventAction implements BinaryFunction {
   public final boolean $enabled;
   public final Event $event;
   public final float $fraction;
   public final String $label;
   public final Modifier2 $shape;
   public final boolean $selected;
   public final AgentKind $style;

   public EventAction(Event event, boolean enabled, boolean selected, float fraction, AgentKind style, String label, Modifier2 shape, int flags) {
      this.$event = event;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$fraction = fraction;
      this.$style = style;
      this.$label = label;
      this.$shape = shape;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every stored field is passed on each call, so repeated invocations render with the same
      // captured values.
      ListItem1.render(this.$event, this.$enabled, this.$selected, this.$fraction, this.$style, this.$label, this.$shape, (Composer)composer, BitUtil.changedFlags(1));
      return Unit.INSTANCE;
   }
}
