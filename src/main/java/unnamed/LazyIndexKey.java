/*
 * A Parcelable key that wraps one int index. Equality and hash use only that index, the parcel
 * stores just that int, and the shared CREATOR comes from a LazyKeyCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyIndexKey implements Parcelable {
    public static final Parcelable.Creator<LazyIndexKey> CREATOR = new LazyKeyCreator((byte) 1);
    public final int index;

    public LazyIndexKey(int i) {
        this.index = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyIndexKey)) {
            return false;
        }
        return this.index == ((LazyIndexKey) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        // For index 3, the text is built from "DefaultLazyKey(index=", 3 and ")".
        return BuilderHelpers.wrapNumber("DefaultLazyKey(index=", this.index, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
