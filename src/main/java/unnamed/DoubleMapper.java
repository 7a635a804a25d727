/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: the double is boxed, handed to the function,
 * and the returned Number read back with doubleValue.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;
   public final Function1 function;

   public DoubleMapper(Function1 function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      byte kind = this.kind;
      Function1 function = this.function;
      // Both branches are identical, so kind does not affect the result.
      switch(kind) {
         case 0:
            return ((Number)function.invoke(value)).doubleValue();
         default:
            return ((Number)function.invoke(value)).doubleValue();
      }
   }
}
