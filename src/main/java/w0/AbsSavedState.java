package w0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of a view that keeps its parent class's saved state (a) and writes it first.
 */
public abstract class AbsSavedState implements Parcelable {

    public final Parcelable a;

    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.a = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        this.a = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(a, flags);
    }
}
