/*
 * Adapts a five-argument call into HostedContent.c. It casts the first three arguments, works out
 * from the incoming flag bits which of them changed, and then either renders through
 * HostedContent.c or calls V. The two variant branches run the same steps.
 */
package unnamed;
import kotlin.Unit;

public final class ContentLambda3 implements v32 {
    public final byte variant;

    public ContentLambda3(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object releasableArg, Object contentArg, Object callbackArg, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean defaultValue = false;
        int bits128 = 128;
        int bits16 = 16;
        int bits2 = 2;
        switch (variant) {
            case 0:
                {
                    Releasable releasable = (Releasable) releasableArg;
                    ContentSlot content = (ContentSlot) contentArg;
                    c32 callback = (c32) callbackArg;
                    a52 composer = (a52) composerArg;
                    int bits = ((Integer) flagsArg).intValue();
                    int mask;
                    // Bits masked by 6 hold the first argument's state. If the caller left them
                    // zero, the composer is asked and 4 (changed) or 2 (unchanged) is stored. Bit
                    // 8 selects i instead of g for that comparison.
                    if ((bits & 6) == 0) {
                        mask = bits | (((bits & 8) == 0 ? composer.g(releasable) : composer.i(releasable)) ? 4 : bits2);
                    } else {
                        mask = bits;
                    }
                    if ((bits & 0x30) == 0) {
                        // Same rule for the second argument in the 0x30 bits: it stores 32 or 16,
                        // and bit 0x40 selects i over g.
                        mask |= ((bits & 0x40) == 0 ? composer.g(content) : composer.i(content)) ? 32 : bits16;
                    }
                    if ((bits & 0x180) == 0) {
                        // The callback's slot is the 0x180 bits. It is always compared with i,
                        // storing 256 or 128.
                        mask |= composer.i(callback) ? 256 : bits128;
                    }
                    // 1170 is 0x492, which is bit 0 clear plus the low bit of each slot at 2, 16,
                    // 128 and 0x400. For example, all three arguments unchanged (2|16|128 = 146)
                    // plus a caller-set 0x400 gives mask & 0x493 == 1170, so S gets false; any
                    // changed argument makes it true.
                    if (composer.S(mask & 1, (mask & 0x493) != 1170 ? true : defaultValue)) {
                        // mask & 0x3fe clears bit 0 and everything above bit 9, forwarding only
                        // the three argument slots.
                        HostedContent.c((ClosableHost) releasable, content, callback, composer, mask & 0x3fe);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    Releasable releasable = (Releasable) releasableArg;
                    ContentSlot content = (ContentSlot) contentArg;
                    c32 callback = (c32) callbackArg;
                    a52 composer = (a52) composerArg;
                    int bits = ((Integer) flagsArg).intValue();
                    int mask;
                    if ((bits & 6) == 0) {
                        mask = bits | (((bits & 8) == 0 ? composer.g(releasable) : composer.i(releasable)) ? 4 : bits2);
                    } else {
                        mask = bits;
                    }
                    if ((bits & 0x30) == 0) {
                        mask |= ((bits & 0x40) == 0 ? composer.g(content) : composer.i(content)) ? 32 : bits16;
                    }
                    if ((bits & 0x180) == 0) {
                        mask |= composer.i(callback) ? 256 : bits128;
                    }
                    if (composer.S(mask & 1, (mask & 0x493) != 1170 ? true : defaultValue)) {
                        HostedContent.c((ClosableHost) releasable, content, callback, composer, mask & 0x3fe);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
