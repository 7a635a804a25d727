/*
 * Keeps values to save and restore under string keys. Values restored earlier sit in staticMap as
 * per-key lists, copied once from the constructor's map. registerProvider appends factories to
 * per-key lists in dynamicMap, which is created on first use. performSave merges both maps into a
 * plain HashMap, invoking every factory and checking each result with the fallback callback.
 * consumeRestored hands out the restored values for a key one at a time, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedRegistry implements Registry {
    /**
     * Decides for each value whether it may be saved; canBeSaved delegates to it entirely.
     */
    public final Callback fallback;
    /**
     * Null until the first registerProvider call.
     */
    public KeyedMap dynamicMap;
    /**
     * Null when the constructor got a null or empty map.
     */
    public final KeyedMap staticMap;

    public KeyedRegistry(Map map, Callback fallback) {
        this.fallback = fallback;
        KeyedMap newMap = null;
        if (map != null && !map.isEmpty()) {
            newMap = new KeyedMap(map.size());
            // Entries are copied into a new KeyedMap, so later changes to the caller's map do not
            // reach staticMap.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                newMap.set(entry.getKey(), entry.getValue());
            }
        }
        this.staticMap = newMap;
    }

    @Override
    public final Registration registerProvider(String key, Function0 factory) {
        int length = key.length();
        int i = 0;
        // Scans for the first non-whitespace character. A key such as "" or "  " never enters the
        // branch below and falls through to the error.
        while (i < length) {
            if (!ScreenUtils.isWhitespace(key.charAt(i))) {
                KeyedMap map = this.dynamicMap;
                if (map == null) {
                    long[] sentinels = Sentinels.EMPTY_GROUP;
                    map = new KeyedMap();
                    this.dynamicMap = map;
                }
                
                // Each key maps to a list, so registering the same key twice keeps both factories,
                // in registration order.
                Object list = map.get(key);
                if (list == null) {
                    list = new ArrayList();
                    map.set(key, list);
                }
                
                List factoryList = (List) list;
                factoryList.add(factory);
                
                // The returned registration holds the map, factory and key it was added under.
                EmojiRenderer token = new EmojiRenderer((byte) 21, map, factory, key);
                return token;
            }
            i++;
        }
        
        Errors.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return ((Boolean) this.fallback.invoke(value)).booleanValue();
    }

    @Override
    public final Map performSave() {
        KeyedMap staticMap = this.staticMap;
        KeyedMap dynamicMap = this.dynamicMap;
        
        // When nothing was ever restored or registered, returns EmptyMap.INSTANCE instead of
        // allocating.
        if (staticMap == null && dynamicMap == null) {
            return EmptyMap.INSTANCE;
        }

        int staticSize = staticMap != null ? staticMap.size : 0;
        int dynamicSize = dynamicMap != null ? dynamicMap.size : 0;
        // Sized for the sum of both maps; a key present in both is counted twice, which only
        // over-sizes the HashMap.
        int capacity = staticSize + dynamicSize;
        HashMap resultMap = new HashMap(capacity);

        if (staticMap != null) {
            Object[] keys = staticMap.keys;
            Object[] values = staticMap.values;
            long[] ctrl = staticMap.metadata;
            int i = 0;
            int max = ctrl.length - 2;
            if (max >= 0) {
                while (true) {
                    long l = ctrl[i];
                    // Control words that fail the mask test are skipped without reading their
                    // eight bytes.
                    if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                        // the last group may hold fewer than 8 slots
                        int j = 8 - (~(i - max) >>> 31);
                        // j is 8 for every word before the last and 7 for the last. With i < max,
                        // ~(i - max) is non-negative and shifts to 0; with i == max it is ~0 = -1,
                        // which shifts to 1.
                        for (int k = 0; k < j; k++) {
                            // A low byte below 128 marks a filled slot. The slot index is the word
                            // number times 8 plus the byte position; for example, word 2, byte 3
                            // gives 19.
                            if ((255 & l) < 128) {
                                int index = (i << 3) + k;
                                Object mapKeyObj = keys[index];
                                Object mapValueObj = values[index];
                                resultMap.put((String)mapKeyObj, (List)mapValueObj);
                            }
                            // Shifts the next slot's byte into the low position.
                            l >>= 8;
                        }
                        // A short last word ends the scan.
                        if (j != 8) break;
                    }
                    if (i == max) break;
                    i++;
                }
            }
        }

        if (dynamicMap != null) {
            Object[] keys = dynamicMap.keys;
            Object[] values = dynamicMap.values;
            long[] ctrl = dynamicMap.metadata;
            int i = 0;
            int max = ctrl.length - 2;
            if (max >= 0) {
                while (true) {
                    long l = ctrl[i];
                    if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                        // the last group may hold fewer than 8 slots
                        int j = 8 - (~(i - max) >>> 31);
                        for (int k = 0; k < j; k++) {
                            if ((255 & l) < 128) {
                                int index = (i << 3) + k;
                                Object mapKeyObj = keys[index];
                                Object mapValueObj = values[index];
                                String mapKey = (String)mapKeyObj;
                                List factories = (List)mapValueObj;

                                // A key with one factory saves a one-element list, and is left out
                                // entirely when that factory returns null.
                                if (factories.size() == 1) {
                                    Function0 factory = (Function0)factories.get(0);
                                    Object value = factory.invoke();
                                    if (value != null) {
                                        // A non-null value that the fallback rejects aborts the
                                        // whole save with IllegalArgumentException.
                                        if (!canBeSaved(value)) {
                                            ErrorUtils.throwIllegalArgument(StateFactory.cannotBeSavedMessage(value));
                                            return null;
                                        }
                                        
                                        // Dynamic entries are put after static ones, so a key
                                        // present in both ends up with the freshly produced
                                        // values.
                                        resultMap.put(mapKey, ScreenUtils.listOf(value));
                                    }
                                } else {
                                    // With several factories, every result is kept in order, nulls
                                    // included, so position n still holds the n-th registered
                                    // factory's value.
                                    int size = factories.size();
                                    ArrayList resultList = new ArrayList(size);
                                    
                                    for (int m = 0; m < size; m++) {
                                        Function0 factory = (Function0)factories.get(m);
                                        Object value = factory.invoke();
                                        
                                        if (value != null && !canBeSaved(value)) {
                                            ErrorUtils.throwIllegalArgument(StateFactory.cannotBeSavedMessage(value));
                                            return null;
                                        }
                                        resultList.add(value);
                                    }
                                    resultMap.put(mapKey, resultList);
                                }
                            }
                            l >>= 8;
                        }
                        if (j != 8) {
                            return resultMap;
                        }
                    }
                    if (i == max) {
                        return resultMap;
                    }
                    i++;
                }
            }
        }
        return resultMap;
    }

    @Override
    public final Object consumeRestored(String key) {
        KeyedMap map = this.staticMap;
        List factories = null;
        if (map != null) {
            // The key's list is removed first, so a key with a single restored value is handed out
            // once and then answers null.
            factories = (List)map.remove(key);
        }
        
        if (factories != null && !factories.isEmpty()) {
            if (factories.size() > 1) {
                 if (map != null) {
                    // keep the remaining restored values for the next consumer of this key
                    List rest = factories.subList(1, factories.size());
                    // A negative result from findInsertIndex is turned into a slot with ~, so -4
                    // becomes 3. The key and rest are then written there directly, so [a, b, c]
                    // yields a now and leaves [b, c].
                    int index = map.findInsertIndex(key);
                    if (index < 0) {
                        index = ~index;
                    }
                    Object[] values = map.values;
                    Object oldValues = values[index];
                    map.keys[index] = key;
                    values[index] = rest;
                    List previous = (List) oldValues;
                }
            }
            return factories.get(0);
        }
        // An absent key, a null staticMap or an empty list all give null.
        return null;
    }
}
