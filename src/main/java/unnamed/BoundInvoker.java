/*
 * Two-argument function that forwards six captured values to BoundTarget.apply. It passes them
 * along with the incoming composer and a flag word from BitUtil.updateFlags.
 */
package unnamed;

public final class BoundInvoker implements BinaryFunction {
   public final BoundTarget target;
   public final ObservedSource key;
   public final ComposeModifier options;
   public final ThemeColors mode;
   public final boolean enabled;
   public final long timeout;

   public BoundInvoker(BoundTarget target, ObservedSource key, ComposeModifier options, ThemeColors mode, boolean enabled, long timeout, int flag) {
      this.target = target;
      this.key = key;
      this.options = options;
      this.mode = mode;
      this.enabled = enabled;
      this.timeout = timeout;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerArg = (Composer)composer;
      ((Integer)changed).getClass();
      // The flag word comes from a fixed constant, not from the changed argument.
      int flags = BitUtil.updateFlags(196609);
      BoundTarget boundTarget = this.target;
      ObservedSource source = this.key;
      ComposeModifier modifier = this.options;
      ThemeColors colors = this.mode;
      boolean isEnabled = this.enabled;
      long duration = this.timeout;
      boundTarget.apply(source, modifier, colors, isEnabled, duration, composerArg, flags);
      return Unit.INSTANCE;
   }
}
