/*
 * Holds every argument for one GitPanelUtils.FileEntryRow call, and invoke forwards them together
 * with the Composer it receives. The int flags passed to the constructor are narrowed to a short,
 * so only their low 16 bits are kept. Before each call the stored flags get their lowest bit set
 * and pass through BitUtil.updateChangedFlags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.privinix.mobile.protocol.FileEntry;

public final class FileEntryTask implements BinaryFunction {
    public final FileEntry entry;
    public final String path;
    public final boolean recursive;
    public final boolean hidden;
    public final Function0 callback;
    public final Modifier sink;
    public final short mode;

    public FileEntryTask(FileEntry fileEntry, String str, boolean z, boolean z2, Function0 function0, Modifier modifier, int i) {
        this.entry = fileEntry;
        this.path = str;
        this.recursive = z;
        this.hidden = z2;
        this.callback = function0;
        this.sink = modifier;
        this.mode = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For a stored mode of 0 the value handed to updateChangedFlags is 1.
        GitPanelUtils.FileEntryRow(this.entry, this.path, this.recursive, this.hidden, this.callback, this.sink, composer, BitUtil.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
