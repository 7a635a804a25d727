/*
 * Deferred composable call that redraws one title and subtitle row. Kind 0 goes to
 * ErrorMessages.messageRow, and any other kind goes to CheckoutScreen.checkoutRow, both with the
 * captured strings and flags.
 */
package unnamed;

public final class DispatchAction implements BinaryFunction {
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final byte flags;

    public DispatchAction(String str, String str2, int flags, byte kind) {
        this.kind = kind;
        this.title = str;
        this.subtitle = str2;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte b = this.flags;
        String str2 = this.subtitle;
        String str3 = this.title;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The stored flags get bit 0 set before BitUtil.updateChangedFlags adjusts them,
                // and both branches receive the same adjusted value.
                ErrorMessages.messageRow(str3, str2, composer, BitUtil.updateChangedFlags(b | 1));
                break;
            default:
                CheckoutScreen.checkoutRow(str3, str2, composer, BitUtil.updateChangedFlags(b | 1));
                break;
        }
        return unit;
    }
}
