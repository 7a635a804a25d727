/*
 * Holds the result of a use-case calculation as one immutable value: the app's use cases, the
 * camera-side use cases split into a full list and to-attach, to-keep and to-detach lists, an
 * optional stream-sharing use case and extensions placeholder, per-use-case configs, and a primary
 * and an optional secondary stream spec result. Equality, hashing and the string form all cover
 * the ten fields in declaration order. The collections are stored as passed, not copied, so a
 * caller who later mutates them also changes this object's equality and hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    /**
     * May be null: hashCode maps a null value to 0 instead of calling its hashCode.
     */
    public final SharedStreamUseCase streamSharing;
    public final ExtensionsPlaceholder placeholderForExtensions;
    public final HashMap useCaseConfigs;
    /**
     * Must be non-null: the constructor rejects null, and hashCode calls its hashCode without a
     * check.
     */
    public final StreamSpecResult primaryStreamSpecResult;
    /**
     * May be null, like streamSharing and placeholderForExtensions.
     */
    public final StreamSpecResult secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(
            LinkedHashSet linkedHashSet,
            ArrayList arrayList,
            ArrayList arrayList2,
            ArrayList arrayList3,
            ArrayList arrayList4,
            SharedStreamUseCase streamSharing,
            ExtensionsPlaceholder placeholderForExtensions,
            HashMap hashMap,
            StreamSpecResult primaryStreamSpecResult,
            StreamSpecResult secondaryStreamSpecResult) {
        // getClass throws NullPointerException for a null primary result before any field is
        // assigned.
        primaryStreamSpecResult.getClass();
        this.appUseCases = linkedHashSet;
        this.cameraUseCases = arrayList;
        this.cameraUseCasesToAttach = arrayList2;
        this.cameraUseCasesToKeep = arrayList3;
        this.cameraUseCasesToDetach = arrayList4;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = hashMap;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; any other type, or any differing field, gives false.
        if (this != o) {
            if (o instanceof CalculatedUseCaseInfo) {
                CalculatedUseCaseInfo other = (CalculatedUseCaseInfo) o;
                // The four lists compare element by element in order (ArrayList.equals), while
                // appUseCases uses Set equality, so insertion order in the LinkedHashSet does not
                // affect the result.
                if (this.appUseCases.equals(other.appUseCases)
                        && this.cameraUseCases.equals(other.cameraUseCases)
                        && this.cameraUseCasesToAttach.equals(other.cameraUseCasesToAttach)
                        && this.cameraUseCasesToKeep.equals(other.cameraUseCasesToKeep)
                        && this.cameraUseCasesToDetach.equals(other.cameraUseCasesToDetach)
                        && ObjectUtils.areEqual(this.streamSharing, other.streamSharing)
                        && ObjectUtils.areEqual(this.placeholderForExtensions, other.placeholderForExtensions)
                        && this.useCaseConfigs.equals(other.useCaseConfigs)
                        && ObjectUtils.areEqual(this.primaryStreamSpecResult, other.primaryStreamSpecResult)
                        && ObjectUtils.areEqual(this.secondaryStreamSpecResult, other.secondaryStreamSpecResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds in the next field as hash * 31 + fieldHash, and int overflow wraps
        // silently; e.g. field hashes 1 and 2 give 1 * 31 + 2 = 33, which is multiplied by 31
        // again before the third field is added.
        int iMulInt = ((((((((this.appUseCases.hashCode() * 31) + this.cameraUseCases.hashCode()) * 31) + this.cameraUseCasesToAttach.hashCode()) * 31) + this.cameraUseCasesToKeep.hashCode()) * 31) + this.cameraUseCasesToDetach.hashCode()) * 31;
        SharedStreamUseCase streamSharing = this.streamSharing;
        // A null streamSharing adds 0 at this position, so the positions of the later fields don't
        // shift.
        int iHashCode = (iMulInt + (streamSharing == null ? 0 : streamSharing.hashCode())) * 31;
        ExtensionsPlaceholder placeholder = this.placeholderForExtensions;
        int iHashCode2 = (((((iHashCode + (placeholder == null ? 0 : placeholder.hashCode())) * 31) + this.useCaseConfigs.hashCode()) * 31) + this.primaryStreamSpecResult.hashCode()) * 31;
        StreamSpecResult secondary = this.secondaryStreamSpecResult;
        // The last field is added without a further * 31, which ends the fold.
        return iHashCode2 + (secondary != null ? secondary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "CalculatedUseCaseInfo(appUseCases=" + this.appUseCases + ", cameraUseCases=" + this.cameraUseCases + ", cameraUseCasesToAttach=" + this.cameraUseCasesToAttach + ", cameraUseCasesToKeep=" + this.cameraUseCasesToKeep + ", cameraUseCasesToDetach=" + this.cameraUseCasesToDetach + ", streamSharing=" + this.streamSharing + ", placeholderForExtensions=" + this.placeholderForExtensions + ", useCaseConfigs=" + this.useCaseConfigs + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult + ')';
    }
}
