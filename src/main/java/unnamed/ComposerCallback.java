package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * In mode 0 this resets the composer's pending state, and in mode 1 it returns the composer's
 * current state. The marker passed to the first constructor only selects mode 0 and is not stored.
 */
public final class ComposerCallback implements Function0 {
   public final byte mode;
   public final Composer composer;

   public ComposerCallback(Composer composer, Marker marker) {
      this.mode = 0;
      this.composer = composer;
   }

   public ComposerCallback(Composer composer) {
      this.mode = 1;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.composer.resetPending(null, null);
            return Unit.INSTANCE;
         default:
            return this.composer.currentState();
      }
   }
}
