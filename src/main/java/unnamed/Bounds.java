/*
 * Immutable rectangle of four float edges with value equality; each instance passes 1 to the
 * Segment constructor.
 */
package unnamed;

public final class Bounds extends Segment {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Bounds(float left, float top, float right, float bottom) {
      super(1);
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Edges compare through Float.compare, so two NaN edges count as equal while 0.0f and -0.0f do
    * not.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bounds)) {
         return false;
      } else {
         Bounds that = (Bounds)other;
         if (Float.compare(this.left, that.left) != 0) {
            return false;
         } else if (Float.compare(this.top, that.top) != 0) {
            return false;
         } else if (Float.compare(this.right, that.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, that.bottom) == 0;
         }
      }
   }

   /**
    * Accumulates left, top, right and bottom with multiplier 31, folding top and right through
    * HashMath.addFloat and adding bottom's Float.hashCode last without a further multiply.
    */
   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.left) * 31;
      int withTop = HashMath.addFloat(this.top, result, 31);
      int withRight = HashMath.addFloat(this.right, withTop, 31);
      return Float.hashCode(this.bottom) + withRight;
   }

   @Override
   public final String toString() {
      return BuilderUtils.startFloats("", this.left, "", this.top, "").append(this.right).append("").append(this.bottom).append(")").toString();
   }
}
