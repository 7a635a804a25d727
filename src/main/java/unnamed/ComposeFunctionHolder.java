/*
 * Re-runs CheckoutScreen.render with the captured labels, callbacks and flags each time Compose
 * invokes this lambda, and ignores the Integer argument.
 */
package unnamed;

public final class ComposeFunctionHolder implements Function2 {
    public final String $exportLabel;
    public final String $disclosureLabel;
    public final Function0 $onExportInvoices;
    public final Function0 $onOpenBillingPortal;
    public final boolean $isPersonal;
    public final boolean $isOrganization;
    /**
     * The constructor narrows the changed flags to a short and the default mask to a byte, so only
     * their low bits survive.
     */
    public final short $$changed;
    public final byte $$default;

    public ComposeFunctionHolder(String str, String str2, Function0 function0, Function0 function02, boolean z, boolean z2, int i, int i2) {
        this.$exportLabel = str;
        this.$disclosureLabel = str2;
        this.$onExportInvoices = function0;
        this.$onOpenBillingPortal = function02;
        this.$isPersonal = z;
        this.$isOrganization = z2;
        this.$$changed = (short) i;
        this.$$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags get bit 1 set and pass through updateChangedFlags before render, while
        // the default mask is passed unchanged.
        int changed = BitUtil.updateChangedFlags(this.$$changed | 1);
        CheckoutScreen.render(this.$exportLabel, this.$disclosureLabel, this.$onExportInvoices, this.$onOpenBillingPortal, this.$isPersonal, this.$isOrganization, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
