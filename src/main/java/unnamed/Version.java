/*
 * Version made of major, minor and patch numbers plus pre-release text. Ordering compares a
 * BigInteger that ComputedValue derives lazily. equals and hashCode use only the three numbers, so
 * versions that differ only in pre-release text are equal.
 */
package unnamed;

import java.math.BigInteger;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyArray bigValue;

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // The BigInteger is produced on the first getValue call, not here, and compareTo is the
        // only reader of it in this class.
        this.bigValue = new LazyArray(new ComputedValue(this, (byte) 23));
    }

    @Override
    public int compareTo(Object other) {
        Version version = (Version) other;
        // Both computed values are null-checked through getClass before the comparison.
        Object bigV1 = this.bigValue.getValue();
        ((BigInteger) bigV1).getClass();
        Object bigV2 = version.bigValue.getValue();
        ((BigInteger) bigV2).getClass();
        return ((BigInteger) bigV1).compareTo((BigInteger) bigV2);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Version)) {
            return false;
        }
        Version v = (Version) other;
        return this.major == v.major && this.minor == v.minor && this.patch == v.patch;
    }

    @Override
    public int hashCode() {
        // For 1.2.3 this gives ((527 + 1)*31 + 2)*31 + 3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public String toString() {
        String pre = this.preRelease;
        // a blank pre-release part is left out
        String suffix = !kotlin.text.StringsKt.isBlank(pre) ? "-".concat(pre) : "";
        return HashHelpers.m(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }

    public static final Version MIN;

    static {
        new Version(0, 0, 0, "");
        MIN = new Version(0, 1, 0, "");
        new Version(1, 0, 0, "");
    }
}
