/*
 * Stores the arguments for ComposeComponents.render and replays that call when invoked with a
 * Composer, returning Unit. The key field, with its low bit set, is normalized into the flags
 * argument, while $changed is passed as its own byte; the second invoke argument is only cast and
 * null-checked.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda4 implements Function2 {
	public final AgentStatus content;
	public final byte $changed;
	public final Modifier owner;
	public final boolean force;
	public final int key;

	public ComposeLambda4(AgentStatus content, Modifier owner, int changed, boolean force, int key) {
		this.content = content;
		this.owner = owner;
		this.$changed = (byte) changed;
		this.force = force;
		this.key = key;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		((Integer) flagsArg).getClass();
		// Setting the lowest bit first turns, for example, key 4 into 5 before normalizing.
		int updateChangedFlags = BitUtil.normalizeFlags(this.key | 1);
		AgentStatus agentStatus = this.content;
		Modifier composeModifier = this.owner;
		byte changed = this.$changed;
		boolean force = this.force;
		ComposeComponents.render(agentStatus, composeModifier, changed, force, composer, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
