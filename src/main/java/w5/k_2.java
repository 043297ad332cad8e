package w5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The DRM init data of a format: the scheme type it is for, kept in a Bundle as a Parcelable.
 */
public final class k_2 implements Parcelable {

    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(Parcel in) {
            return new k_2(in.readString());
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };

    public final String schemeType;

    public k_2(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
    }
}
