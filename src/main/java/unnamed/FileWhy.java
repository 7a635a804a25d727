/*
 * Value holder that pairs a WhyInfo for the whole file with a map keyed by start, and bases
 * equality, hashing and text on both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FileWhy {
    public final WhyInfo whole;
    public final LinkedHashMap byStart;

    public FileWhy(WhyInfo whole, LinkedHashMap byStart) {
        this.whole = whole;
        this.byStart = byStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileWhy)) {
            return false;
        }
        FileWhy fileWhy = (FileWhy) obj;
        // whole may be null, so it is compared through ObjectUtils; byStart is called directly, so
        // a null map would throw here and in hashCode.
        return ObjectUtils.areEqual(this.whole, fileWhy.whole) && this.byStart.equals(fileWhy.byStart);
    }

    public final int hashCode() {
        WhyInfo whole = this.whole;
        return this.byStart.hashCode() + ((whole == null ? 0 : whole.hashCode()) * 31);
    }

    public final String toString() {
        return "FileWhy(whole=" + this.whole + ", byStart=" + this.byStart + ")";
    }
}
