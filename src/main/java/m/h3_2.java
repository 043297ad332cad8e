package m;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.NavigationSavedState;

/**
 * Reads saved states back from a parcel; the kind says which. Kind 11 is the navigation view's
 * state: the parent state, then the menu's bundle, in the order NavigationSavedState writes them.
 */
public final class h3_2 implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public h3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (kind != 11) {
            throw new IllegalStateException("No saved state of kind " + kind);
        }
        NavigationSavedState state = new NavigationSavedState(parcel, classLoader);
        state.menuState = parcel.readBundle(classLoader);
        return state;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 11) {
            throw new IllegalStateException("No saved state of kind " + kind);
        }
        return new NavigationSavedState[size];
    }
}
