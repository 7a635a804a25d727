/*
 * Parcelable request that bundles an intent sender, an intent, a request code and flags. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them: sender,
 * intent, request code, then flags. CREATOR rebuilds instances from parcels, so changing either
 * order breaks round trips.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public final Intent intent;
    public final int flags;
    public final IntentSender sender;
    public final int requestCode;
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new IntentSenderRequestCreator((byte) 2);

    public IntentSenderRequest(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // Calling getClass makes a missing sender fail right here; the intent read next is not
        // checked and may be null.
        parcelable.getClass();
        IntentSender intentSender = (IntentSender) parcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int requestCode = parcel.readInt();
        int flags = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final IntentSender getSender() {
        return this.sender;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
