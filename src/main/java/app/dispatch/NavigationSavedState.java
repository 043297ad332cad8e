/*
 * Saves the navigation view's state by holding the superclass state plus a menu Bundle.
 * writeToParcel writes them in that order, so reading must follow the same order.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import m.h3_2;

public final class NavigationSavedState extends w0.AbsSavedState {
    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new h3_2(11);
    public Bundle menuState;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.a, flags);
        // writeBundle also accepts a null menuState.
        parcel.writeBundle(this.menuState);
    }
}
