/*
 * Builds lazy-list content from a list of rows in one of two modes, chosen by which constructor
 * ran. Mode 0 emits every element of items as one flat run. Mode 1 treats items as EntryList
 * groups and emits a header for each group, followed by that group's entries unless its label is
 * in the set held by the shared state. The same content callback is handed to the row content in
 * both modes, and the state goes to the row and header content objects.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import java.util.Set;

public final class DirectoryList implements Function1 {
    public final byte mode;
    public final List items;
    public final Function1 content;
    public final MutableState expanded;

    /**
     * Selects mode 0, the flat list; the other constructor takes the same values in a different
     * order and selects mode 1.
     */
    public DirectoryList(List list, Function1 callback, MutableState mutableState) {
        this.mode = (byte) 0;
        this.items = list;
        this.content = callback;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.content;
        MutableState mutableState = this.expanded;
        List list = this.items;
        // The argument must be a ListScope; getClass() throws NullPointerException if it is null.
        ListScope listScope = (ListScope) obj;
        switch (this.mode) {
            case 0:
                listScope.getClass();
                ActionMapper actionMapper = new ActionMapper((byte) 29);
                // One items call covers the whole list, with keys, content types and row content
                // each built over the same list.
                int size = list.size();
                ItemKeys itemKeys = new ItemKeys(actionMapper, list, (byte) 10);
                ItemContentTypes itemContentTypes = new ItemContentTypes(list, (byte) 5);
                ItemContent itemContent = new ItemContent(list, callback, mutableState, (byte) 1);
                listScope.items(size, itemKeys, itemContentTypes, new ComposableLambdaImpl(802480018, true, itemContent));
                break;
            default:
                listScope.getClass();
                for (EntryList entryList : (List<EntryList>) list) {
                    // A group counts as collapsed when its label appears in the state's set; the
                    // set is read afresh on every invoke.
                    boolean collapsed = ((Set) mutableState.getValue()).contains(entryList.label);
                    // Header keys are the label prefixed with "d:" and all share content type
                    // "dir"; two groups with the same label produce the same key.
                    String key = "d:".concat(entryList.label);
                    DirectoryContent directoryContent = new DirectoryContent(entryList, collapsed, mutableState);
                    listScope.item(key, "dir", new ComposableLambdaImpl(1031092978, true, directoryContent));
                    // Entries of a collapsed group are skipped entirely, so only its header is
                    // emitted.
                    if (!collapsed) {
                        List entries = entryList.entries;
                        ContentTypeKeys keyTypes = new ContentTypeKeys((byte) 6);
                        ContentTypeKeys contentTypes = new ContentTypeKeys((byte) 7);
                        int size2 = entries.size();
                        KeyedItems entryKeys = new KeyedItems(keyTypes, entries, (byte) 3);
                        KeyedItems entryContentTypes = new KeyedItems(contentTypes, entries, (byte) 4);
                        FileEntryItemContent fileEntryItemContent = new FileEntryItemContent(entries, callback);
                        listScope.items(size2, entryKeys, entryContentTypes, new ComposableLambdaImpl(802480018, true, fileEntryItemContent));
                    }
                }
                break;
        }
        return unit;
    }

    public DirectoryList(List list, MutableState mutableState, Function1 callback) {
        this.mode = (byte) 1;
        this.items = list;
        this.expanded = mutableState;
        this.content = callback;
    }
}
