/*
 * Describes a key by its type URL and output prefix type. isActive is true for every prefix type
 * except RAW, and toString prints both values, showing the prefix by its label.
 */
package unnamed;

public final class TypedKeyInfo extends RequestInput {
    public final KeyStatus outputPrefixType;
    public final String typeUrl;

    @Override // unnamed.RequestInput
    public final boolean isActive() {
        return this.outputPrefixType != KeyStatus.RAW;
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concat5("(typeUrl=", this.typeUrl, ", outputPrefixType=", this.outputPrefixType.label, ")");
    }

    public TypedKeyInfo(String str, KeyStatus keyStatus) {
        this.typeUrl = str;
        this.outputPrefixType = keyStatus;
    }
}
