package unnamed;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.HmpClient;

/**
 * The rest of MappingLambda, out of the build: its kinds 19, 20, 21, 25, 26 and 27, which need
 * SemanticsReceiver (which the first commit lacks) and HmpClient.fromText and fromList (which the built
 * HmpClient lacks); no file of the first commit creates them.
 */
public final class MappingLambda implements Function1 {

  @Override
  public final Object invoke(Object obj) {
    String label = null;
    AgentHarnessCompanion companion =
        AgentHarness.Companion;
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 19: {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsHelpers.setText(receiver, "New agent");
        return unit;
      }
      case 20:
        return HmpClient.fromText((String) obj);
      case 21:
        return HmpClient.fromList((List) obj);
      case 25: {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsHelpers.mark(receiver);
        SemanticsHelpers.setIntValue(receiver, 0);
        return unit;
      }
      case 26: {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsHelpers.mark(receiver);
        return unit;
      }
      case 27: {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsHelpers.setIntValue(receiver, 0);
        return unit;
      }
    }
    return unit;
  }
}
