/*
 * Parcelable model of wind speed as a double and wind level as an int, mapped by Gson from speed
 * and level.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WindSpeed implements Parcelable {

    @SerializedName("speed")
    private double CloudrateSpeed;
    @SerializedName("level")
    private int CloudrateLevel;

    public WindSpeed() {
    }

    /**
     * Reads the double then the int, the order writeToParcel uses, so both sides must change
     * together.
     */
    public WindSpeed(Parcel in) {
        CloudrateSpeed = in.readDouble();
        CloudrateLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.CloudrateSpeed);
        dest.writeInt(this.CloudrateLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getSpeed() {
        return CloudrateSpeed;
    }

    public int getLevel() {
        return CloudrateLevel;
    }

    /**
     * Required static CREATOR through which Android rebuilds WindSpeed objects.
     */
    public static final Creator<WindSpeed> CREATOR =
            new Creator<WindSpeed>() {
                @Override
                public WindSpeed createFromParcel(Parcel in) {
                    return new WindSpeed(in);
                }

                @Override
                public WindSpeed[] newArray(int size) {
                    return new WindSpeed[size];
                }
            };
}
