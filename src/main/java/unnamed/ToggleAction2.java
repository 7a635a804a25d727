/*
 * Runs one of two callbacks on an ExpandableState, chosen by variant: 0 passes false to its scope
 * function and any other value passes true. Either one acts only while the state reports not
 * expanded and otherwise does nothing. Both return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction2 implements Function0 {
    public final byte variant;
    public final ExpandableState state;

    public ToggleAction2(ExpandableState expandableState, byte variant) {
        this.variant = variant;
        this.state = expandableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ExpandableState collapsing = this.state;
                if (!((Boolean) collapsing.expanded$delegate.getValue()).booleanValue()) {
                    collapsing.scope.invoke(Boolean.FALSE);
                    break;
                }
                break;
            default:
                ExpandableState expanding = this.state;
                if (!((Boolean) expanding.expanded$delegate.getValue()).booleanValue()) {
                    expanding.scope.invoke(Boolean.TRUE);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
