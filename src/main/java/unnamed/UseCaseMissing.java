/*
 * Immutable UseCaseStatus value pairing a required-use-cases string with a LoggerBase. Equality,
 * hash and string form are all built from exactly these two fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseMissing implements UseCaseStatus {
    public final String requiredUseCases;

    public final LoggerBase featureRequiring;

    public UseCaseMissing(String requiredUseCases, LoggerBase featureRequiring) {
        // Throws NullPointerException when featureRequiring is null; requiredUseCases is not
        // checked here.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof UseCaseMissing) {
            UseCaseMissing missing = (UseCaseMissing) object;
            // The string is compared with equals and the logger with null-safe
            // Intrinsics.areEqual; both must match.
            if (this.requiredUseCases.equals(missing.requiredUseCases) && Intrinsics.areEqual(this.featureRequiring, missing.featureRequiring)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike: logger hash plus 31
        // times the string hash.
        return this.featureRequiring.hashCode() + this.requiredUseCases.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
