/*
 * Packages one call to ActionUtils.run, using a stored state list and callback, as a no-argument
 * function that returns Unit. The superclass is told that this object is a reference to a function
 * named pop.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopFunction extends FunctionReferenceBase implements Function0 {
  // Distinguishes the call sites; every variant performs the same pop
  public final byte variant;
  public final SnapshotStateList resetFn;
  public final Function0 first;

  public PopFunction(SnapshotStateList resetFn, Function0 first, byte variant) {
    // Passes arity 0, CardRenderer as the owner class, the name pop and a JVM signature that takes
    // a SnapshotStateList and a Function0, which are the two fields later handed to
    // ActionUtils.run.
    super(0, CardRenderer.class, "pop", "NewAgentScreen$pop(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function0;)V", 0);
    this.variant = variant;
    this.resetFn = resetFn;
    this.first = first;
  }

  @Override
  public final Object invoke() {
    ActionUtils.run(this.resetFn, this.first);
    // Function0 must return an object, so Unit is returned after the call.
    return Unit.INSTANCE;
  }
}
