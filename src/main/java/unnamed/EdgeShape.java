/*
 * Builds outlines from a packed size whose high 32 bits hold the width and low 32 bits the height
 * as float bits; kinds 0 and 1 widen the rectangle by an extra margin, and other kinds give the
 * plain rectangle.
 */
package unnamed;

public final class EdgeShape implements Shape {
   public final byte kind;
   public static final EdgeShape UP = new EdgeShape((byte)0);
   public static final EdgeShape DOWN = new EdgeShape((byte)1);

   public EdgeShape(byte kind) {
      this.kind = kind;
   }

   @Override
   public final ComposerSetters createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
      // The margin m is density.spToDp(30); kind 0 extends the second and fourth values by it and
      // kind 1 the first and third, so a 100 by 40 size gives Measurement(0, -m, 100, 40 + m) for
      // kind 0.
      switch (this.kind) {
         case 0: {
            float over = density.spToDp(30.0F);
            return new GenericOutline(new Measurement(0.0F, -over, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + over));
         }
         case 1: {
            float over = density.spToDp(30.0F);
            return new GenericOutline(new Measurement(-over, 0.0F, Float.intBitsToFloat((int)(size >> 32)) + over, Float.intBitsToFloat((int)(size & 4294967295L))));
         }
         default:
            return new GenericOutline(Geometry.rectFrom(0L, size));
      }
   }

   @Override
   public String toString() {
      // Only kind 2 has its own name.
      switch (this.kind) {
         case 2:
            return "RectangleShape";
         default:
            return super.toString();
      }
   }
}
