/*
 * Captures the arguments of one AppUiHelpers.InfoRow call so invoke can replay it with the
 * Composer it receives, ignoring its second argument and returning Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ConfigUpdate implements Function2 {
   public final float ratio;
   public final Modifier source;
   public final String name;
   public final PackedColor target;
   public final long timeoutMillis;
   public final short retries;
   public final byte mode;

   /**
    * retries and mode are narrowed to short and byte, so out-of-range ints wrap; for example mode
    * 200 is stored as -56.
    */
   public ConfigUpdate(String name, Modifier source, PackedColor target, long timeoutMillis, float ratio, int retries, int mode) {
      this.name = name;
      this.source = source;
      this.target = target;
      this.timeoutMillis = timeoutMillis;
      this.ratio = ratio;
      this.retries = (short)retries;
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // The low bit is set before updateChangedFlags, so retries 6 gives 7; mode travels
      // separately as InfoRow's last argument.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.retries | 1);
      AppUiHelpers.InfoRow(
         this.name, this.source, this.target, this.timeoutMillis, this.ratio, composer, changed, this.mode
      );
      return Unit.INSTANCE;
   }
}
