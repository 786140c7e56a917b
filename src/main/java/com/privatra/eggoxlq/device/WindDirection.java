/*
 * Parcelable model of a wind direction, held as a double plus a text description, mapped by Gson
 * from direction and desc.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WindDirection implements Parcelable {

    @SerializedName("direction")
    private double CloudrateDirection;
    @SerializedName("desc")
    private String CloudrateDesc;

    public WindDirection() {
    }

    /**
     * Reads the double then the string, matching writeToParcel. Because the types differ, any
     * reordering would misread bytes rather than just swap values.
     */
    public WindDirection(Parcel in) {
        CloudrateDirection = in.readDouble();
        CloudrateDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.CloudrateDirection);
        dest.writeString(this.CloudrateDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getDirection() {
        return CloudrateDirection;
    }

    public String getDesc() {
        return CloudrateDesc;
    }

    /**
     * Static CREATOR that Android uses to unparcel WindDirection instances.
     */
    public static final Creator<WindDirection> CREATOR =
            new Creator<WindDirection>() {
                @Override
                public WindDirection createFromParcel(Parcel in) {
                    return new WindDirection(in);
                }

                @Override
                public WindDirection[] newArray(int size) {
                    return new WindDirection[size];
                }
            };
}
