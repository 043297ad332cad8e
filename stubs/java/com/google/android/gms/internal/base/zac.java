// Stand-in for com.google.android.gms.internal.base.zac (Google Play services, obfuscated name): parcel helpers.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes parcelables into call parcels.
 */
public final class zac {

    private zac() {
    }

    /** Writes a presence flag and then the value; a null value writes only the flag 0. */
    public static void zac(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
