/*
 * A single Function1 whose behaviour is picked by a kind byte. Most kinds ignore the argument and
 * return Unit. Others mark a semantics receiver, turn a name into a display label, replace
 * underscores with spaces, or map a NodeInput through NodeMapper, and kind 28 returns true.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.privinix.mobile.protocol.HmpClient;

import java.util.List;

public final class MappingLambda implements Function1 {
  /**
   * Fixed at construction; kinds missing from the switch, such as 19 to 21 or 25 to 27, fall to
   * the default and return Unit.
   */
  public final byte kind;

  @Override
  public final Object invoke(Object obj) {
    // Stays null unless a labelling kind finds a display name other than Agent, in which case that
    // name replaces the raw one.
    String label = null;
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        return unit;
      case 1:
        return unit;
      case 2:
        return unit;
      case 3: {
        // Cases 3, 9 and 10 expect a SemanticsPropertyReceiver and throw ClassCastException on any
        // other argument.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsHelpers.mark(receiver);
        return unit;
      }
      case 4:
        return unit;
      case 5:
        return unit;
      case 6:
        return unit;
      case 7:
        return unit;
      case 8:
        return unit;
      case 9: {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsHelpers.mark(receiver);
        return unit;
      }
      case 10: {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsHelpers.mark(receiver);
        return unit;
      }
      case 11: {
        String name = (String) obj;
        String displayName = AgentHarnessCompanion.fromName(name).displayName;
        // The generic "Agent" label falls back to the raw name.
        if (!displayName.equals("Agent")) {
          label = displayName;
        }
        return label != null ? label : name;
      }
      case 12:
        return unit;
      case 13: {
        String name = (String) obj;
        // Every underscore becomes a space and nothing else changes, e.g. MY_AGENT gives MY AGENT.
        String spaced = name.replace('_', ' ');
        return spaced;
      }
      case 14: {
        String name = (String) obj;
        String displayName = AgentHarnessCompanion.fromName(name).displayName;
        if (!displayName.equals("Agent")) {
          label = displayName;
        }
        return label != null ? label : name;
      }
      case 15: {
        String name = (String) obj;
        String spaced = name.replace('_', ' ');
        return spaced;
      }
      case 16: {
        String name = (String) obj;
        String displayName = AgentHarnessCompanion.fromName(name).displayName;
        if (!displayName.equals("Agent")) {
          label = displayName;
        }
        return label != null ? label : name;
      }
      case 17: {
        String name = (String) obj;
        return name;
      }
      case 18:
        return unit;
      // Cases 22 and 23 cast the argument to NodeInput and return NodeMapper.map's result
      // unchanged.
      case 22: {
        NodeInput input = (NodeInput) obj;
        return NodeMapper.map(input);
      }
      case 23: {
        NodeInput input = (NodeInput) obj;
        return NodeMapper.map(input);
      }
      case 24:
        return unit;
      case 28:
        return Boolean.TRUE;
      default:
        return unit;
    }
  }

  public MappingLambda(byte kind) {
    this.kind = kind;
  }

  public MappingLambda(JobHandle handle) {
    // Sets kind 28, so invoke returns Boolean.TRUE for any argument.
    this.kind = 28;
  }
}
