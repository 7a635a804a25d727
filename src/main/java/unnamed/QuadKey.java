/*
 * A value key made of four parts. Two keys are equal when each pair of matching parts is equal
 * under Checks.areEqual. The hash mixes the parts in order with factor 31 and counts a null part
 * as 0.
 */
package unnamed;

public final class QuadKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public QuadKey(KeyPart k1, KeyPart k2, KeyPart k3, KeyPart k4) {
        this.first = k1;
        this.second = k2;
        this.third = k3;
        this.fourth = k4;
    }

    public boolean equals(Object other) {
        QuadKey quadKey;
        if (this == other) {
            return true;
        }
        if ((other instanceof QuadKey) && Checks.areEqual(this.first, (quadKey = (QuadKey) other).first) && Checks.areEqual(this.second, quadKey.second) && Checks.areEqual(this.third, quadKey.third) && Checks.areEqual(this.fourth, quadKey.fourth)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        KeyPart k1 = this.first;
        int lastHash = 0;
        // The result is ((h1*31 + h2)*31 + h3)*31 + h4, wrapping on int overflow. For hashes 1, 2,
        // 3 and 4: 31, then 33*31 = 1023, then 1026*31 = 31806, then 31810.
        int hashCode = (k1 == null ? 0 : k1.hashCode()) * 31;
        KeyPart k2 = this.second;
        int hashCode2 = (hashCode + (k2 == null ? 0 : k2.hashCode())) * 31;
        KeyPart k3 = this.third;
        int hashCode3 = (hashCode2 + (k3 == null ? 0 : k3.hashCode())) * 31;
        KeyPart k4 = this.fourth;
        if (k4 != null) {
            lastHash = k4.hashCode();
        }
        return hashCode3 + lastHash;
    }
}
