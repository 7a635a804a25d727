/*
 * Captures the arguments of one ItemActions call so it can be run again later as a two-argument
 * function of a Composer and an Integer. invoke forwards every captured field unchanged, except
 * that the changed mask first has its lowest bit set and then passes through
 * BitUtil.updateChangedFlags.
 */
package unnamed;

public final class ComposableInvoker implements BinaryFunction {
    public final AppSettings mode;
    public final Callback onSearch;
    public final boolean canShowDeleteAction;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final float tiltMaxDegrees;
    public final short changed;
    public final byte default_;

    public ComposableInvoker(AppSettings modifier, Callback onSearch, boolean canDelete, Function0 deleteAction, Function0 editAction, float tiltMaxDegrees, int i, int i2) {
        this.mode = modifier;
        this.onSearch = onSearch;
        this.canShowDeleteAction = canDelete;
        this.onDelete = deleteAction;
        this.onEdit = editAction;
        this.tiltMaxDegrees = tiltMaxDegrees;
        // Stored narrowed: changed keeps only the low 16 bits of i and default_ only the low 8
        // bits of i2, so wider ints lose their upper bits.
        this.changed = (short) i;
        this.default_ = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on come from the stored
        // changed field, not from it.
        int i = BitUtil.updateChangedFlags(this.changed | 1);
        ItemActionsKt.ItemActions(this.mode, this.onSearch, this.canShowDeleteAction, this.onDelete, this.onEdit, this.tiltMaxDegrees, composer, i, this.default_);
        return Unit.INSTANCE;
    }
}
