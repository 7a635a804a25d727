package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that chooses where work runs from the kind byte given at construction.
 */
public final class SwitchingExecutor implements Executor {
   public final byte kind;

   public SwitchingExecutor(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Kind 0 hands the work to the shared executor; any other kind runs it on the calling thread.
      switch (kind) {
         case 0:
            AppRegistry.getInstance().registry.instance.execute(runnable);
            return;
         default:
            runnable.run();
            return;
      }
   }
}
