/*
 * Parcelable model for two air-quality integers, filled by Gson from the JSON keys chn and usa.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AirQuality implements Parcelable {

    @SerializedName("chn")
    private int CloudrateChn;
    @SerializedName("usa")
    private int CloudrateUsa;

    public AirQuality() {
    }

    /**
     * Reads chn then usa, the same order writeToParcel writes them. Changing the order on only one
     * side would swap the two values.
     */
    public AirQuality(Parcel in) {
        CloudrateChn = in.readInt();
        CloudrateUsa = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CloudrateChn);
        dest.writeInt(this.CloudrateUsa);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public int getChn() {
        return CloudrateChn;
    }

    public int getUsa() {
        return CloudrateUsa;
    }

    /**
     * Android reads this static field by name to rebuild AirQuality instances from a parcel.
     */
    public static final Creator<AirQuality> CREATOR =
            new Creator<AirQuality>() {
                @Override
                public AirQuality createFromParcel(Parcel in) {
                    return new AirQuality(in);
                }

                @Override
                public AirQuality[] newArray(int size) {
                    return new AirQuality[size];
                }
            };
}
