/*
 * Renders one row of a lazy list of FileEntry items. invoke receives the item scope, the index,
 * the composer and change flags, looks up files[index] and draws it through
 * GitPanelUtils.FileEntryRow with a click callback that the composer remembers between
 * recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.privinix.mobile.protocol.FileEntry;

import java.util.List;

public final class FileEntryItemContent implements ScopedAction {
    /**
     * Indexed by the item index on each call; the index must be within its bounds or get throws.
     */
    public final List files;
    public final Function1 onClick;

    public FileEntryItemContent(List files, Function1 onClick) {
        this.files = files;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyItemScope lazyScope = (LazyItemScope) scope;
        int itemIndex = ((Number) index).intValue();
        Composer composerObj = (Composer) composer;
        int changedBits = ((Number) changed).intValue();
        int bits = changedBits;
        // When the caller left the scope slot (mask 6) unset, the composer is asked: 4 records a
        // change, 2 records the same value. The next check does the same for the index with 32 and
        // 16.
        if ((changedBits & 6) == 0) {
            bits |= composerObj.changed(lazyScope) ? 4 : 2;
        }
        if ((changedBits & 48) == 0) {
            bits |= composerObj.changed(itemIndex) ? 32 : 16;
        }

        // Skips only when both slots report no change (2 and 16 set), the caller's 128 bit is set,
        // bit 1 is clear and the composer is skipping. For example, 2 | 16 | 128 gives exactly
        // 146.
        if ((bits & 147) != 146 || !composerObj.getSkipping()) {
            FileEntry file = (FileEntry) this.files.get(itemIndex);
            composerObj.startReplaceGroup(413324094);
            // Bitwise | instead of || makes both changed calls run on every pass, so the composer
            // compares its stored values in the same order each time.
            boolean shouldUpdate = composerObj.changed(this.onClick) | composerObj.changed(file);
            Object rememberedLambda = composerObj.rememberedValue();
            // A new FileEntryClick is made only when onClick or the file changed, or when nothing
            // is stored yet; otherwise the stored one is reused, so the row keeps the same
            // callback.
            if (shouldUpdate || rememberedLambda == ComposerEmpty.EMPTY) {
                rememberedLambda = new FileEntryClick(this.onClick, file);
                composerObj.updateRememberedValue(rememberedLambda);
            }
            GitPanelUtils.FileEntryRow(file, "", false, true, (Function0) rememberedLambda, AnimationHolder.create(lazyScope, 7), composerObj, 3504);
            composerObj.endReplaceGroup();
        } else {
            composerObj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
