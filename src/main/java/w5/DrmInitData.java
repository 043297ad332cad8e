package w5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The DRM init data of a format: the scheme type it is for, kept in a Bundle as a Parcelable.
 */
public final class DrmInitData implements Parcelable {

    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            return new DrmInitData(in.readString());
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };

    public final String schemeType;

    public DrmInitData(String schemeType) {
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
