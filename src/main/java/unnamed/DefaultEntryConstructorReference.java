/*
 * Function reference to the no-argument DefaultEntry constructor. The shared INSTANCE returns a
 * new DefaultEntry from each invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultEntryConstructorReference extends FunctionReferenceBase implements Function0 {
    public static final DefaultEntryConstructorReference INSTANCE = new DefaultEntryConstructorReference(0, DefaultEntry.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultEntry();
    }

	public DefaultEntryConstructorReference(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
