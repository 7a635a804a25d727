package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.HmpClient;

/**
 * The rest of MappingLambda, out of the build: its JobHandle constructor (kind 28) and its kinds
 * 11, 19, 20, 21, 25, 26 and 27, which need AgentHarness.Companion, JobHandle, SemanticsReceiver and
 * SemanticsHelpers (which the first commit lacks) and HmpClient.fromText and fromList. They go back into
 * MappingLambda as those come in.
 */
public final class MappingLambda implements Function1 {
  /**
   * The handle is not kept; this constructor only fixes kind 28, which always answers true.
   */
  public MappingLambda(JobHandle handle) {
    this.kind = 28;
  }

  @Override
  public final Object invoke(Object obj) {
    String label = null;
    AgentHarnessCompanion companion =
        AgentHarness.Companion;
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 11: {
        String name = (String) obj;
        // Kinds 11, 14 and 16 share this logic: a known harness name shows its display name.
        String displayName = AgentHarnessCompanion.fromName(name).displayName;
        // The generic "Agent" label falls back to the raw name.
        if (!displayName.equals("Agent")) {
          label = displayName;
        }
        return label != null ? label : name;
      }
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
