/*
 * Composable callback taking a Composer and a changed value that draws either the line editor
 * (kind 0) or the line summary (any other kind) for the same target and upload tracker. The
 * incoming changed value is read and discarded. Each branch builds fixed flags with changedFlags,
 * 7 for the editor and 1 for the summary.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LineEditAction implements BinaryFunction {
    public final byte kind;
    public final DecideItem target;
    public final UploadStateTracker source;

    public LineEditAction(DecideItem target, UploadStateTracker source, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        UploadStateTracker source = this.source;
        DecideItem target = this.target;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (b) {
            case 0:
                ReviewComposables.lineEditor(target, source, composer, RequestInput.changedFlags(7));
                return unit;
            default:
                ReviewComposables.lineSummary(target, source, composer, RequestInput.changedFlags(1));
                return unit;
        }
    }
}
