/*
 * Builds a Bundle from one of three sources, chosen by kind. Kind 0 packs the result-registry
 * state of a ReportingActivity, kind 1 packs a KeyedRegistry snapshot, and any other kind packs
 * the owner map of a NotificationController. In that last case, setValueAndNotify is first called
 * for each cached state and each nested provider.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements BundleProvider {
    /**
     * kind selects the branch in toBundle. The constructor does not check it against source's
     * type, so a mismatch fails with ClassCastException at the cast.
     */
    public final byte kind;
    public final Object source;

    public BundleSaver(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle toBundle() {
        byte b = this.kind;
        Object source = this.source;
        switch (b) {
            case 0:
                {
                    ReportingActivity ac = (ReportingActivity) source;
                    Bundle bundle = new Bundle();
                    RegistryHolder registry = ac.registry;
                    LinkedHashMap rcs;
                    // Both the codes and the keys come from keyToCode, and a LinkedHashMap yields
                    // its values and its keys in the same order. So entry n of the code list
                    // belongs to entry n of the key list.
                    bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                            new ArrayList<>((rcs = registry.keyToCode).values()));
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                            new ArrayList<>((Collection) rcs.keySet()));
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                            new ArrayList<>(registry.launchedKeys));
                    bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                            new Bundle(registry.pendingResults));
                    return bundle;
                }
            case 1:
                {
                    KeyedRegistry re = (KeyedRegistry) source;
                    Map snap = re.snapshot();
                    Bundle b2 = new Bundle();
                    for (Map.Entry e : (Set<Map.Entry>) snap.entrySet()) {
                        String k = (String) e.getKey();
                        List v = (List) e.getValue();
                        // An ArrayList value is stored as it is; any other list is first copied
                        // into a new ArrayList.
                        b2.putParcelableArrayList(k, v instanceof ArrayList ? (ArrayList) v : new ArrayList<>(v));
                    }
                    return b2;
                }
            default:
                {
                    NotificationController nc = (NotificationController) source;
                    // Cached states go through setValueAndNotify first, then each nested
                    // provider's bundle. A key present in both maps therefore gets the provider's
                    // bundle last.
                    for (Map.Entry next : (Set<Map.Entry>) MapCopies.copyOf((LinkedHashMap) nc.cache).entrySet()) {
                        String key = (String) next.getKey();
                        nc.setValueAndNotify(((StateHolder) (ObservableFlowSource) next.getValue()).getValue(), key);
                    }
                    for (Map.Entry next : (Set<Map.Entry>) MapCopies.copyOf((LinkedHashMap) nc.items).entrySet()) {
                        String key = (String) next.getKey();
                        nc.setValueAndNotify(((BundleProvider) next.getValue()).toBundle(), key);
                    }
                    LinkedHashMap owner = (LinkedHashMap) nc.owner;
                    KeyValue[] pairs;
                    // An empty owner map yields an empty pair array, so bundleOf receives no
                    // pairs.
                    if (owner.isEmpty()) {
                        pairs = new KeyValue[0];
                    } else {
                        ArrayList result = new ArrayList<>(owner.size());
                        for (Map.Entry el : (Set<Map.Entry>) owner.entrySet()) {
                            String k2 = (String) el.getKey();
                            Object v2 = el.getValue();
                            result.add(new KeyValue(k2, v2));
                        }
                        pairs = (KeyValue[]) result.toArray(new KeyValue[0]);
                    }
                    return UiHelpers.bundleOf(Arrays.copyOf(pairs, pairs.length));
                }
        }
    }
}
