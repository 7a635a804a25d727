/*
 * Sweep-gradient brush: createShader resolves the packed center against the draw size, checks the
 * colors and builds an Android Shader. It uses GradientFactory's color-long path on API 29 and
 * later and the int-color SweepGradient constructor before that. equals and hashCode use center
 * and colors, and toString leaves out an unspecified center.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.List;

public final class SweepGradientShader extends GradientBrush {
   /**
    * Packed offset: x as float bits in the high 32 bits, y in the low 32.
    */
   public final long center;
   public final List colors;

   public SweepGradientShader(long center, List colors) {
      this.center = center;
      this.colors = colors;
   }

   @Override
   public Shader createShader(long size) {
      long centerBits = this.center;
      long key;
      // an unspecified center falls back to the middle of the given size
      if ((0x7fffffff7fffffffL & centerBits) == 9205357640488583168L) {
         key = SizeMath.centerOf(size);
      } else {
         // Only a positive infinite coordinate is replaced, by the matching half of size; e.g.
         // center (infinity, 10) with size (200, 100) becomes (200, 10).
         float cx = Float.intBitsToFloat(Float.intBitsToFloat((int) (centerBits >> 32)) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : (int) (centerBits >> 32));
         float cy = Float.intBitsToFloat((int) (centerBits & 4294967295L)) == Float.POSITIVE_INFINITY ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (centerBits & 4294967295L));
         // Repacks x and y in the same layout; masking y keeps a negative y's sign extension out
         // of the high half.
         long cxBits = (long) Float.floatToRawIntBits(cx) << 32;
         long cyBits = Float.floatToRawIntBits(cy) & 4294967295L;
         key = cxBits | cyBits;
      }

      List colorsList = this.colors;
      GradientColors.checkStops(colorsList, null);
      Shader result;
      // SweepGradient's long-color constructor exists from API 29, so older versions take the
      // int-color path.
      if (Build.VERSION.SDK_INT >= 29) {
         result = GradientFactory.INSTANCE.createSweepGradient(key, GradientColors.toColorLongs(colorsList), null);
      } else {
         result = new SweepGradient(Float.intBitsToFloat((int) (key >> 32)), Float.intBitsToFloat((int) (key & 4294967295L)), GradientColors.toColorInts(colorsList), (float[]) null);
      }
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SweepGradientShader)) return false;
      SweepGradientShader that = (SweepGradientShader) other;
      return PackedOffset.isSame(this.center, that.center)
         && this.colors.equals(that.colors);
   }

   @Override
   public int hashCode() {
      return HashHelpers.hashWith(Long.hashCode(this.center) * 31, 31, this.colors);
   }

   @Override
   public String toString() {
      long offset = this.center;
      return "SweepGradient("
         + ((0x7fffffff7fffffffL & offset) != 9205357640488583168L ? BuilderHelpers.joinParts("center=", PackedOffset.describe(offset), ", ") : "")
         + "colors=" + this.colors + ", stops=null)";
   }
}
