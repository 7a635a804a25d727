/*
 * Builds Android shader gradients from packed offsets: each long offset holds the x float's bits
 * in its high 32 bits and the y float's bits in its low 32 bits, and they are unpacked here before
 * the platform factories are called.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
   public static final GradientFactory INSTANCE = new GradientFactory();

   public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
      // For a start packed from x 10f and y 20f, the shift by 32 recovers 10f's bits and the low
      // mask recovers 20f's, giving the gradient its start point (10, 20).
      return GradientsKt.createLinear(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(start & 4294967295L)), Float.intBitsToFloat((int)(end >> 32)), Float.intBitsToFloat((int)(end & 4294967295L)), colors, stops, ComposeRuntime.toTileMode(tileMode));
   }

   public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
      return GradientsKt.createRadial(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), radius, colors, stops, ComposeRuntime.toTileMode(tileMode));
   }

   public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
      CoreUtils.noOp();
      return SweepFactory.createSweep(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }
}
