/*
 * Wraps another Converter2 and forwards every conversion and getPacked call to it unchanged. The
 * mode byte matters only in toSize, where it picks which enum types fitMode and dimension are cast
 * to and tags the resulting NoOpModifier with 0 or 1. toSize reads the max width or height from
 * packed constraints and converts it through the delegate. It pairs that with the raw bound, or
 * 32767 when the axis is unbounded.
 */
package unnamed;

public final class ModeSwitchingDelegate implements Converter2 {
   /**
    * Mode 0 expects MeasureAxis and MeasureBound; any other value expects MeasuredAxis and
    * IntrinsicBound.
    */
   public final byte mode;
   public final Converter2 delegate;
   public final Enum fitMode;
   public final Enum dimension;

   public ModeSwitchingDelegate(Converter2 delegate, Enum fitMode, Enum dimension, byte mode) {
      this.mode = mode;
      this.delegate = delegate;
      this.fitMode = fitMode;
      this.dimension = dimension;
   }

   @Override
   public final int toDpInt(int value) {
      // Both cases forward the same call, so the result here and in the other forwarding methods
      // does not depend on mode.
      switch (this.mode) {
         case 0:
            return this.delegate.toDpInt(value);
         default:
            return this.delegate.toDpInt(value);
      }
   }

   @Override
   public final int toPxInt(int value) {
      switch (this.mode) {
         case 0:
            return this.delegate.toPxInt(value);
         default:
            return this.delegate.toPxInt(value);
      }
   }

   @Override
   public final int roundPx(int value) {
      switch (this.mode) {
         case 0:
            return this.delegate.roundPx(value);
         default:
            return this.delegate.roundPx(value);
      }
   }

   @Override
   public final SizedNode toSize(long constraints) {
      byte mode = this.mode;
      Enum fitMode = this.fitMode;
      Enum dimension = this.dimension;
      Converter2 delegate = this.delegate;
      // Used in place of the raw bound on an axis the constraints leave unbounded.
      int unbounded = 32767;
      switch (mode) {
         case 0: {
            // These casts throw ClassCastException if the enums passed to the constructor do not
            // match the mode.
            MeasureAxis axis = (MeasureAxis) dimension;
            MeasureBound bound = (MeasureBound) fitMode;
            MeasureBound max = MeasureBound.Max;
            NoOpModifier node;
            if (axis == MeasureAxis.Width) {
               // For width, the converted max width comes first: toPxInt under the Max bound,
               // toDpInt otherwise. Bounded width 200 with Max gives NoOpModifier(toPxInt(200),
               // 200, 0).
               int measured = bound == max ? delegate.toPxInt(ConstraintBits.maxWidth(constraints)) : delegate.toDpInt(ConstraintBits.maxWidth(constraints));
               int other = ConstraintBits.hasBoundedWidth(constraints) ? ConstraintBits.maxWidth(constraints) : unbounded;
               node = new NoOpModifier(measured, other, (byte) 0);
            } else {
               // For height the arguments swap order: the raw bound or 32767 comes first, then the
               // converted max height, via toDp under Max or roundPx otherwise.
               int measured = bound == max ? delegate.toDp(ConstraintBits.maxHeight(constraints)) : delegate.roundPx(ConstraintBits.maxHeight(constraints));
               int other = ConstraintBits.hasBoundedHeight(constraints) ? ConstraintBits.maxHeight(constraints) : unbounded;
               node = new NoOpModifier(other, measured, (byte) 0);
            }
            return node;
         }
         // Mirrors case 0 step for step with the other enum types, tagging the node with 1.
         default: {
            MeasuredAxis axis = (MeasuredAxis) dimension;
            IntrinsicBound bound = (IntrinsicBound) fitMode;
            IntrinsicBound max = IntrinsicBound.Max;
            NoOpModifier node;
            if (axis == MeasuredAxis.Width) {
               int measured = bound == max ? delegate.toPxInt(ConstraintBits.maxWidth(constraints)) : delegate.toDpInt(ConstraintBits.maxWidth(constraints));
               int other = ConstraintBits.hasBoundedWidth(constraints) ? ConstraintBits.maxWidth(constraints) : unbounded;
               node = new NoOpModifier(measured, other, (byte) 1);
            } else {
               int measured = bound == max ? delegate.toDp(ConstraintBits.maxHeight(constraints)) : delegate.roundPx(ConstraintBits.maxHeight(constraints));
               int other = ConstraintBits.hasBoundedHeight(constraints) ? ConstraintBits.maxHeight(constraints) : unbounded;
               node = new NoOpModifier(other, measured, (byte) 1);
            }
            return node;
         }
      }
   }

   @Override
   public final int toDp(int value) {
      switch (this.mode) {
         case 0:
            return this.delegate.toDp(value);
         default:
            return this.delegate.toDp(value);
      }
   }

   @Override
   public final Object getPacked() {
      switch (this.mode) {
         case 0:
            return this.delegate.getPacked();
         default:
            return this.delegate.getPacked();
      }
   }
}
