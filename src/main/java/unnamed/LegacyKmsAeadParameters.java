/*
 * An immutable parameter value holding a key URI and a variant, compared and hashed on both
 * fields. Any variant other than NONE means an id is required.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends BaseMessage {
    public final String keyUri;
    public final Variant variant;

    public LegacyKmsAeadParameters(String keyUri, Variant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        return this.variant != Variant.NONE;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) obj;
        // Variants are compared by reference, and key URIs by string equality.
        return legacyKmsAeadParameters.keyUri.equals(this.keyUri) && legacyKmsAeadParameters.variant == this.variant;
    }

    public final int hashCode() {
        // The class object is mixed into the hash alongside both fields.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    public final String toString() {
        return BuilderHelpers.concat("LegacyKmsAead Parameters (keyUri: ", this.keyUri, ", variant: ", String.valueOf(this.variant), ")");
    }
}
