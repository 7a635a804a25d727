/*
 * Two static lookup tables link dynamic range profile bits to DynamicRangeKind values and back.
 * Bits 1, 2, 4 and 8 each map to their own kind, and two groups of four bits each share one kind.
 * getFirstSupportedBit looks up a kind's bit list and returns the first bit the
 * DynamicRangeProfiles reports as supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMap {
    public static final LinkedHashMap bitToProfile;
    public static final LinkedHashMap profileToBits;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        bitToProfile = linkedHashMap;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        profileToBits = linkedHashMap2;
        Long lArrayListOf = Long.valueOf(1);
        linkedHashMap.put(lArrayListOf, DynamicRangeKind.KIND_BIT1);
        // The reverse key is read back from the forward table, so it is the kind just stored, and
        // each single bit gets a one-element list.
        linkedHashMap2.put(linkedHashMap.get(lArrayListOf), CountOverflow.singletonList(lArrayListOf));
        Long lArrayListOf2 = Long.valueOf(2);
        linkedHashMap.put(lArrayListOf2, DynamicRangeKind.KIND_BIT2);
        linkedHashMap2.put(linkedHashMap.get(lArrayListOf2), CountOverflow.singletonList(lArrayListOf2));
        Long lArrayListOf3 = Long.valueOf(4);
        linkedHashMap.put(lArrayListOf3, DynamicRangeKind.KIND_BIT4);
        linkedHashMap2.put(linkedHashMap.get(lArrayListOf3), CountOverflow.singletonList(lArrayListOf3));
        Long lArrayListOf4 = Long.valueOf(8);
        linkedHashMap.put(lArrayListOf4, DynamicRangeKind.KIND_BIT8);
        linkedHashMap2.put(linkedHashMap.get(lArrayListOf4), CountOverflow.singletonList(lArrayListOf4));
        // The group's list order is the search order in getFirstSupportedBit: 64 is tried first,
        // then 128, then 16, then 32.
        List<Long> listListOf = CountOverflow.listOf(new Long[]{64L, 128L, 16L, 32L});
        Iterator<Long> it = listListOf.iterator();
        while (it.hasNext()) {
            bitToProfile.put(Long.valueOf(((Number) it.next()).longValue()), DynamicRangeKind.KIND_GROUP_A);
        }
        // Keyed by the kind stored for 64, which every bit of the group shares, so that kind maps
        // to the whole list.
        profileToBits.put(bitToProfile.get(64L), listListOf);
        List<Long> listListOf2 = CountOverflow.listOf(new Long[]{1024L, 2048L, 256L, 512L});
        Iterator<Long> it2 = listListOf2.iterator();
        while (it2.hasNext()) {
            bitToProfile.put(Long.valueOf(((Number) it2.next()).longValue()), DynamicRangeKind.KIND_GROUP_B);
        }
        profileToBits.put(bitToProfile.get(1024L), listListOf2);
    }

    /**
     * Returns null when the kind has no entry or none of its bits is supported. Example:
     * KIND_GROUP_A with the supported set {16, 128} checks 64 (absent), then 128 (present), and
     * returns 128.
     */
    public static Long getFirstSupportedBit(DynamicRangeKind dynamicRangeKind, DynamicRangeProfiles dynamicRangeProfiles) {
        dynamicRangeKind.getClass();
        dynamicRangeProfiles.getClass();
        List list = (List) profileToBits.get(dynamicRangeKind);
        if (list != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            supportedProfiles.getClass();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                long jLongValue = ((Number) it.next()).longValue();
                if (supportedProfiles.contains(Long.valueOf(jLongValue))) {
                    return Long.valueOf(jLongValue);
                }
            }
        }
        return null;
    }
}
