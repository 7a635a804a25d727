/*
 * Holds Compose snapshot state for one DecideItem and derives from it a count of file attachments,
 * a size counter and whether a panel shows. The flags hasError, enabled, active and showPanel
 * start FALSE, lastPreview and errorCode start null, and counter, history and sizeCounter start at
 * 0. getSizeCounter reads only the session's attachments. updateSizeCounter combines lastPreview,
 * counter, cursor, hasError and errorCode to grow sizeCounter and then set showPanel.
 */
package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;

public final class UploadStateTracker {

    public final MutableState active;

    public final MutableIntState counter;
    public int cursor;
    public LayoutCoordinates fileState;

    public final MutableState hasError;
    public final MutableState enabled;
    /** enabled, under the name StateUpdateAction sets it by. */
    public final MutableState enabledState;
    public final MutableState errorCode;
    public final IntCell history;

    public final ValueCell lastPreview;
    public final DecideItem session;
    /** The approval under review, as DecisionComposablesKt reads it (session). */
    public final DecideItem item;
    public final MutableIntState sizeCounter;
    public final MutableState showPanel;

    public UploadStateTracker(DecideItem decideItem) {
        this.session = decideItem;
        this.item = decideItem;
        Boolean boxBooleanOrNull = Boolean.FALSE;
        this.hasError = PointerScroller.create0(boxBooleanOrNull);
        this.enabled = PointerScroller.create0(boxBooleanOrNull);
        this.enabledState = this.enabled;
        this.active = PointerScroller.create0(boxBooleanOrNull);
        this.counter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.lastPreview = PointerScroller.create0(null);
        this.history = new IntCell(0);
        this.sizeCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.errorCode = PointerScroller.create0(null);
        this.showPanel = PointerScroller.create0(boxBooleanOrNull);
    }

    public final boolean getEnabled() {
        // Unboxes the stored Boolean, so a null value would throw NullPointerException.
        return (Boolean) this.enabled.getValue();
    }

    /** getEnabled, under the name DecisionComposablesKt calls it by. */
    public final boolean isEnabled() {
        return getEnabled();
    }

    /** getSizeCounter (the approval's files), under the name DecisionComposablesKt calls it by. */
    public final int countFileItems() {
        return getSizeCounter();
    }

    /** getTotalFiles, under the name DecisionComposablesKt calls it by. */
    public final boolean shouldRecord() {
        return getTotalFiles();
    }

    public final int getSizeCounter() {
        ArrayList attachments = this.session.attachments;
        boolean empty = attachments.isEmpty();
        int count = 0;
        // An empty list returns 0 without entering the loop.
        if (empty) {
            return 0;
        }
        int size = attachments.size();
        int index = 0;
        while (index < size) {
            Object item = attachments.get(index);
            index++;
            // Counts file attachments, failing on int overflow.
            if (((Attachment) item).kind == AttachmentKind.File && ++count < 0) {
                CollectionErrors.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    public final boolean getTotalFiles() {
        // Returns true when no error is flagged, or when one is flagged and errorCode is set;
        // hasError TRUE with errorCode null gives false.
        return !(Boolean) this.hasError.getValue() || this.errorCode.getValue() != null;
    }

    public final void updateSizeCounter() {
        PreviewInfo value0 = (PreviewInfo) this.lastPreview.getValue();
        if (value0 != null) {
            // A preview whose toolbar differs from counter is treated as stale and skipped.
            if (value0.toolbar != this.counter.getIntValue()) {
                value0 = null;
            }
            if (value0 != null) {
                boolean totalFiles = getTotalFiles();
                MutableIntState sizeCounter = this.sizeCounter;
                // sizeCounter grows only while getTotalFiles holds and cursor is at most one past
                // it. For example, cursor 5, sizeCounter 4 and low width bits 10 give max(4, 15) =
                // 15.
                if (totalFiles && this.cursor <= sizeCounter.getIntValue() + 1) {
                    // Masking with 4294967295L keeps the low 32 bits of width, and the cast reads
                    // them as a signed int.
                    sizeCounter.setIntValue(Math.max(sizeCounter.getIntValue(), this.cursor + (int) (value0.width & 4294967295L)));
                }
                // Recomputed after any growth: in the example above, 5 > 16 is false, so showPanel
                // is set to false; it becomes true only when cursor is more than one past
                // sizeCounter.
                boolean z = this.cursor > sizeCounter.getIntValue() + 1;
                this.showPanel.setValue(Boolean.valueOf(z));
            }
        }
    }
}
