/*
 * Restores a MutableState2 from a parcel by reading its value and then an int that names its
 * snapshot policy, so the writer must put them in that order. Codes 0, 1 and 2 map to the
 * referential, structural and never policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateRecordCreator implements Parcelable.ClassLoaderCreator {
    public static MutableState2 readState(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // A null class loader falls back to this class's own loader for reading the value.
            classLoader = StateRecordCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(classLoader);
        int policyCode = parcel.readInt();
        SnapshotPolicy policy = null;

        switch (policyCode) {
            case 0:
                policy = ColorKeys.REFERENTIAL;
                break;
            case 1:
                policy = PolicyConstants.STRUCTURAL;
                break;
            case 2:
                policy = PolicyConstants.NEVER;
                break;
            default:
                // Any other code, such as 3, is logged, and null is returned in place of a state.
                Logger2.error(BuilderHelpers.concat("Unsupported MutableState policy ", policyCode, " was restored"));
                return null;
        }

        return new MutableState2(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MutableState2[size];
    }
}
