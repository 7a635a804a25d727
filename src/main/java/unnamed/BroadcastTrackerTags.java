/*
 * Holds one static tag string, computed once when the class loads.
 */
package unnamed;

public abstract class BroadcastTrackerTags {
    public static final String TAG = zb3.f("BrdcstRcvrCnstrntTrckr");
}
