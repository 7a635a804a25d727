/*
 * Timeline entry that wraps a ConversationItem with a string key, with equality, hashing and a
 * string form over both fields.
 */
package unnamed;

import com.privinix.mobile.protocol.ConversationItem;

public final class UserEntry implements TimelineEntry {
    public final ConversationItem item;
    public final String key;

    public UserEntry(ConversationItem catchUpItem, String str) {
        this.item = catchUpItem;
        this.key = str;
    }

    public final ConversationItem getItem() {
        return this.item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserEntry)) {
                return false;
            }
            UserEntry userEntry = (UserEntry) other;
            // The constructor does not reject nulls, and item and key are dereferenced directly,
            // so a null in this entry can throw NullPointerException from equals and hashCode.
            if (!this.item.equals(userEntry.item) || !this.key.equals(userEntry.key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    public final int hashCode() {
        // For example, an item hash of 2 and a key hash of 5 give 2*31 + 5 = 67.
        return this.key.hashCode() + (this.item.hashCode() * 31);
    }

    public final String toString() {
        // The string form is labelled User rather than UserEntry.
        return "User(item=" + this.item + ", key=" + this.key + ")";
    }
}
