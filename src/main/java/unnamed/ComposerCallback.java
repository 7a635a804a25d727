/*
 * A no-argument callback whose constructor fixes the mode. Mode 0 resets the composer's pending
 * state with nulls and returns the unit result; mode 1 returns composer.currentState().
 */
package unnamed;

public final class ComposerCallback implements Callback0 {
   public final byte mode;
   public final UiComposer composer;

   public ComposerCallback(UiComposer composer, Marker marker) {
      this.mode = 0;
      this.composer = composer;
   }

   public ComposerCallback(UiComposer composer) {
      this.mode = 1;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.composer.resetPending(null, null);
            return UnitResult.INSTANCE;
         default:
            return this.composer.currentState();
      }
   }
}
