// Stand-in for com.google.android.gms.common.internal.x_2 (Google Play services, obfuscated name): data sent to a Play service.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable payload for a service call: a kind and its values.
 */
public final class x_2 implements Parcelable {

    public final int a;
    public final Bundle b;

    public x_2(int kind, Bundle values) {
        this.a = kind;
        this.b = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeBundle(b);
    }

    public static final Creator<x_2> CREATOR = new Creator<x_2>() {
        @Override
        public x_2 createFromParcel(Parcel parcel) {
            return new x_2(parcel.readInt(), parcel.readBundle(x_2.class.getClassLoader()));
        }

        @Override
        public x_2[] newArray(int size) {
            return new x_2[size];
        }
    };
}
