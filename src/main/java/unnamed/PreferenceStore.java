/*
 * In-memory map from keys to ComposerDraft values, seeded from the String entries in
 * SharedPreferences and written back only for the keys loaded that way. update, and setString and
 * remove built on it, recompute one key's draft atomically, can record the key in changedKeys, and
 * always emit the key on the changes flow. storeEntry replaces a draft, or drops it when empty,
 * and for persisted keys writes or deletes the stored string to match.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class PreferenceStore {
    public final KeyEventFlow changes;
    public final ConcurrentHashMap entries;
    /**
     * Keys loaded from SharedPreferences at construction; storeEntry writes back only these keys,
     * and a key leaves the set once its draft becomes empty.
     */
    public final ConcurrentHashMap.KeySetView persistedKeys;
    public final ValueHolder prefs;
    public final KeyEventFlow changesFlow;
    /**
     * Keys whose update passed true; remove always passes true.
     */
    public final ConcurrentHashMap.KeySetView changedKeys;

    public PreferenceStore(ValueHolder holder) {
        this.prefs = holder;
        this.entries = new ConcurrentHashMap();
        this.persistedKeys = ConcurrentHashMap.newKeySet();
        this.changedKeys = ConcurrentHashMap.newKeySet();
        // A null holder gives a store that starts empty and never touches SharedPreferences.
        if (holder != null) {
            Map<String, ?> allEntries = ((SharedPreferences) holder.value).getAll();
            allEntries.getClass();
            ArrayList arrayList = new ArrayList();
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Only String values are loaded, and preferences of any other type are skipped.
                String str = value instanceof String ? (String) value : null;
                Pair pair = str != null ? new Pair(key, str) : null;
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) MapBuilders.toMap(arrayList).entrySet()) {
                String str2 = (String) entry2.getKey();
                String str3 = (String) entry2.getValue();
                // Each loaded string becomes a draft with that text and no picked items.
                this.entries.put(str2, new ComposerDraft(str3, EmptyList.INSTANCE));
                ConcurrentHashMap.KeySetView persistedKeys = this.persistedKeys;
                persistedKeys.getClass();
                persistedKeys.add(str2);
            }
        }
        this.changes = EventFlows.create(8, 5, null);
        this.changesFlow = this.changes;
    }

    public final void setString(String key, String value, boolean z) {
        // value is null-checked before the update starts.
        value.getClass();
        update(key, z, new OperationDispatcher(value, (byte) 4));
    }

    public final void update(String key, boolean z, Function1 transform) {
        BiFunction function = (new DraftUpdate(transform, (byte) 0))::invoke;
        // ConcurrentHashMap.compute runs the transform atomically for this key, and a null result
        // removes the key from the map.
        this.entries.compute(key, function);
        if (z) {
            ConcurrentHashMap.KeySetView keySetView = this.changedKeys;
            keySetView.getClass();
            keySetView.add(key);
        }
        // The key is emitted on every update, whether or not it was recorded as changed.
        this.changes.tryEmit(key);
    }

    public final void remove(String key) {
        update(key, true, new DraftReset((byte) 0));
    }

    public final void storeEntry(String str, ComposerDraft composerDraft) {
        composerDraft.getClass();
        String text = composerDraft.text;
        boolean zIsEmpty = text.length() == 0;
        List list = composerDraft.pickedItems;
        // A draft counts as empty only when its text and its picked items are both empty; text ""
        // with one picked item is still kept.
        boolean z = zIsEmpty && list.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.entries;
        if (z) {
            concurrentHashMap.remove(str);
        } else {
            concurrentHashMap.put(str, composerDraft);
        }
        ConcurrentHashMap.KeySetView persistedKeys = this.persistedKeys;
        // Keys that were not loaded from SharedPreferences live only in memory.
        if (persistedKeys.contains(str)) {
            ValueHolder holder = this.prefs;
            if (z) {
                // The stored string is deleted only once, on the call that takes the key out of
                // persistedKeys; after that the key is no longer written back.
                if (!persistedKeys.remove(str) || holder == null) {
                    return;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) holder.value;
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                editorEdit.remove(str);
                editorEdit.apply();
                return;
            }
            if (holder != null) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) holder.value;
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                // Only the text is persisted, and the picked items are not written.
                editorEdit2.putString(str, text);
                editorEdit2.apply();
            }
        }
    }
}
