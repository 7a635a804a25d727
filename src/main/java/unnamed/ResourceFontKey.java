/*
 * A hash key for a font loaded from a resource, identified by resource id, weight and settings.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFontKey {

    public final int resId;

    public final FontWeightSpec weight;

    public final FontSettings settings;

    /**
     * equals and hashCode read weight and settings without null checks, so both must be non-null
     * before the key is compared or hashed.
     */
    public ResourceFontKey(int resId, FontWeightSpec weight, FontSettings settings) {
        this.resId = resId;
        this.weight = weight;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResourceFontKey) {
            ResourceFontKey key = (ResourceFontKey) other;
            // Weight goes through Intrinsics.areEqual rather than reference comparison, and settings use equals,
            // matching what hashCode mixes in.
            return this.resId == key.resId && Intrinsics.areEqual(this.weight, key.weight) && this.settings.equals(key.settings);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from (resId * 31 + weight.value) * 31. For example, resId 5 with weight value 400
        // gives (155 + 400) * 31 = 17205. Two hashInt steps then mix in constant zeros, and the
        // hash of the settings entries is added last.
        return this.settings.entries.hashCode() + BuilderHelpers.hashInt(0, BuilderHelpers.hashInt(0, (this.resId * 31 + this.weight.value) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Style and loading strategy are printed as fixed text, and settings are left out, so keys
        // that differ only in settings print alike.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
