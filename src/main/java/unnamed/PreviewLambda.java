/*
 * Stores an enabled flag and changed bits, and when invoked with a Composer calls
 * CardRenderer.render with the flag and with $changed, low bit set, normalized by BitUtil.
 */
package unnamed;

public final class PreviewLambda implements BinaryFunction {
	public final boolean enabled;
	public final byte $changed;

	public PreviewLambda(int changed, boolean enabled) {
		this.enabled = enabled;
		this.$changed = (byte) changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		((Integer) flagsArg).getClass();
		int updateChangedFlags = BitUtil.normalizeFlags(this.$changed | 1);
		boolean enabled = this.enabled;
		CardRenderer.render(enabled, composer, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
