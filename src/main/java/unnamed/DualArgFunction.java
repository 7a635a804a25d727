/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer: kind 0 renders an approval card and kind 1 renders the checkout screen. Both
 * constructors fill the same generic fields with different meanings, and invoke casts them back
 * according to kind, returning Unit.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLink;

import java.time.Instant;

public final class DualArgFunction implements BinaryFunction {
    public final byte kind;
    /**
     * The meaning of each slot depends on kind: for 0, first, second, third and fourth hold
     * request, instant, link and modifier; for 1, they hold config, primary, secondary and
     * onChange.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Function0 callback;
    public final boolean enabled;

    public DualArgFunction(ApprovalRequest request, Instant instant, boolean flag, HostLink link, Function0 callback, ComposeModifier modifier, boolean enabled, int changed) {
        this.kind = 0;
        this.first = request;
        this.second = instant;
        this.flag = flag;
        this.third = link;
        this.callback = callback;
        this.fourth = modifier;
        this.enabled = enabled;
    }

    public DualArgFunction(Config config, String primary, String secondary, boolean flag, Callback onChange, Function0 callback, boolean enabled, int changed) {
        this.kind = 1;
        this.first = config;
        this.second = primary;
        this.third = secondary;
        this.flag = flag;
        this.fourth = onChange;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer)changed).getClass();
                int approvalFlags = BitUtil.updateChangedFlags(1);
                InboxUi.renderApprovalCard(((ApprovalRequest)this.first), ((Instant)this.second), this.flag, (HostLink)this.third, this.callback, (ComposeModifier)this.fourth, this.enabled, (Composer)composer, approvalFlags);
                return unit;
            // Any kind other than 0 takes this branch; the constructors only ever set 1 here.
            default:
                ((Integer)changed).getClass();
                int screenFlags = BitUtil.updateChangedFlags(1);
                CheckoutScreen.render((Config)this.first, (String)this.second, (String)this.third, this.flag, (Callback)this.fourth, this.callback, this.enabled, (Composer)composer, screenFlags);
                return unit;
        }
    }
}
