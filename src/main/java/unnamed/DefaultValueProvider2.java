/*
 * Supplies a default value picked by a one-byte kind on each invoke. Most kinds give Unit, a few
 * give serializers, and others give a new mutable state holder.
 */
package unnamed;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

import com.privinix.mobile.protocol.MoldsResult;
import com.privinix.mobile.protocol.PairResult;

import java.util.UUID;

public final class DefaultValueProvider2 implements Function0 {
   public final byte kind;

   public DefaultValueProvider2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Kinds 3, 4 and 23 return serializers, with a String-to-String LinkedHashMapSerializer for
      // 3. Kinds 24, 25 and 28 return new mutable state. Every kind not listed, including
      // negatives and values above 28, falls to default and gets state holding an empty string.
      switch(kind) {
      case 0:
      case 1:
      case 2:
         return unit;
      case 3:
         StringSerializer serializer = StringSerializer.INSTANCE;
         return new LinkedHashMapSerializer(serializer, serializer);
      case 4:
         return MoldsResult.createChildSerializer();
      case 5:
         return unit;
      case 6:
         return unit;
      case 7:
         return unit;
      case 8:
         return unit;
      case 9:
         return unit;
      case 10:
         return unit;
      case 11:
         return unit;
      case 12:
         return unit;
      case 13:
         return unit;
      case 14:
         return unit;
      case 15:
         return unit;
      case 16:
         // The UUID string is generated anew on each call, not cached, so two invocations of kind
         // 16 give different ids.
         return UUID.randomUUID().toString();
      case 17:
         return unit;
      case 18:
         return unit;
      case 19:
         return unit;
      case 20:
         return unit;
      case 21:
         return unit;
      case 22:
         return unit;
      case 23:
         return PairResult.scopesSerializer();
      case 24:
         // Each call creates a new state object, so callers that need one shared holder must keep
         // the first result.
         return StateFactory.mutableStateOf(PairingStepsKt.defaultDeviceName());
      case 25:
         return StateFactory.mutableStateOf(InstallSource.Homebrew);
      case 26:
         return unit;
      case 27:
         return unit;
      case 28:
         return StateFactory.mutableStateOf("");
      default:
         return StateFactory.mutableStateOf("");
      }
   }
}
