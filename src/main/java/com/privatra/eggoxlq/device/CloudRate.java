/*
 * Parcelable model for average, maximum and minimum values as doubles, mapped by Gson from avg,
 * max and min.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudRate implements Parcelable {

    @SerializedName("avg")
    private double CloudrateAvg;
    @SerializedName("max")
    private double CloudrateMax;
    @SerializedName("min")
    private double CloudrateMin;

    public CloudRate() {
    }

    /**
     * Reads avg, max and min in the order they were written. A parcel written with avg 0.5, max
     * 0.9 and min 0.1 returns those same three values only while both sides keep this order.
     */
    public CloudRate(Parcel in) {
        CloudrateAvg = in.readDouble();
        CloudrateMax = in.readDouble();
        CloudrateMin = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.CloudrateAvg);
        dest.writeDouble(this.CloudrateMax);
        dest.writeDouble(this.CloudrateMin);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public double getAvg() {
        return CloudrateAvg;
    }

    public double getMax() {
        return CloudrateMax;
    }

    public double getMin() {
        return CloudrateMin;
    }

    /**
     * Android looks up this static field to unparcel CloudRate values.
     */
    public static final Creator<CloudRate> CREATOR =
            new Creator<CloudRate>() {
                @Override
                public CloudRate createFromParcel(Parcel in) {
                    return new CloudRate(in);
                }

                @Override
                public CloudRate[] newArray(int size) {
                    return new CloudRate[size];
                }
            };
}
