package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Unboxes the callback result as a double; both kinds behave the same.
 */
public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;
   public final Callback function;

   public DoubleMapper(Callback function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      byte kind = this.kind;
      Callback function = this.function;
      switch(kind) {
         case 0:
            return ((Number)function.invoke(value)).doubleValue();
         default:
            return ((Number)function.invoke(value)).doubleValue();
      }
   }
}
