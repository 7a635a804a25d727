/*
 * Runs a body around a coroutine launched in the given scope, with a completion handler built from
 * onDone and either the body or a default supplier, depending on variant.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction2 implements Function0 {
   public final byte variant;
   public final Function0 body;
   public final CoroutineScope scope;
   public final Object source;
   public final Function0 onDone;

   public DispatchAction2(Function0 body, CoroutineScope scope, Object source, Function0 onDone, byte variant) {
      this.variant = variant;
      this.body = body;
      this.scope = scope;
      this.source = source;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      Unit done = Unit.INSTANCE;
      // Variant 3 hands the body to the completion handler of the launched SuspendStep; any other
      // variant runs the body at once and gives the handler a DefaultValueSupplier instead.
      switch (this.variant) {
         case 3:
            LaunchKt.launch$default(this.scope, null, null, new SuspendStep(this.source, null, (byte) 10), 3).invokeOnCompletion(new BodyRunner(this.onDone, this.body, (byte) 1));
            return done;
         default:
            this.body.invoke();
            DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 4);
            LaunchKt.launch$default(this.scope, null, null, new SuspendStep(this.source, null, (byte) 10), 3).invokeOnCompletion(new BodyRunner(this.onDone, supplier, (byte) 1));
            return done;
      }
   }
}
