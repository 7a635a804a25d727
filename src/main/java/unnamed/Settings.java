/*
 * Wraps setting entries in a list and compares, hashes and prints by that list.
 */
package unnamed;

import java.util.List;

public final class Settings {
    public final List settings;

    public Settings(SettingEntry... entries) {
        // With one or more entries, throw null raises a NullPointerException. So construction
        // finishes only for an empty array, leaving settings as the list built from it.
        if (entries.length > 0) {
            SettingEntry first = entries[0];
            throw null;
        }
        this.settings = CollectionFactory.toList(entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two Settings are equal exactly when their lists are equal.
            return (obj instanceof Settings) && this.settings.equals(((Settings) obj).settings);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
