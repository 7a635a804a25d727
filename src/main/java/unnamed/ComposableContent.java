/*
 * Holds the arguments for one Rendering.render call and replays them each time invoke runs with a
 * composer and a changed value.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableContent implements BinaryFunction {
   public final ModifierHolder source;
   public final boolean enabled;
   public final boolean visible;
   public final ContentLambda content;
   public final byte kind;

   public ComposableContent(ModifierHolder source, final int enabled, final int visible, ContentLambda content, final int reserved, final int kind) {
      super();
      this.source = source;
      // Any nonzero int counts as true, so 2 and -1 both enable.
      this.enabled = enabled != 0;
      this.visible = visible != 0;
      this.content = content;
      // Narrowed to a byte, so only the low eight bits survive: 300 becomes 44.
      this.kind = (byte)kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      a52 composer = (a52)composerArg;
      ((Integer)changedArg).intValue();
      // changedArg is unboxed above but its value is dropped. Fixed flags built from 3073 go to
      // render instead.
      int flags = BitUtil.changedFlags(3073);
      ModifierHolder source = this.source;
      boolean enabled = this.enabled;
      boolean visible = this.visible;
      ContentLambda content = this.content;
      byte kind = this.kind;
      Rendering.render(source, enabled ? 1 : 0, visible ? 1 : 0, content, composer, flags, kind);
      return Unit.INSTANCE;
   }
}
