/*
 * Parcelable model holding sunrise and sunset as strings, mapped by Gson from JSON keys of the
 * same names.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Astro implements Parcelable {

    @SerializedName("sunrise")
    private String CloudrateSunrise;
    @SerializedName("sunset")
    private String CloudrateSunset;

    public Astro() {
    }

    /**
     * Reads sunrise then sunset, the exact order writeToParcel uses. Parcel strings may be null,
     * so unset fields survive the round trip.
     */
    public Astro(Parcel in) {
        CloudrateSunrise = in.readString();
        CloudrateSunset = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CloudrateSunrise);
        dest.writeString(this.CloudrateSunset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSunrise() {
        return CloudrateSunrise;
    }

    public String getSunset() {
        return CloudrateSunset;
    }

    /**
     * Used by Android to recreate instances. newArray only allocates an array of the requested
     * size.
     */
    public static final Creator<Astro> CREATOR =
            new Creator<Astro>() {
                @Override
                public Astro createFromParcel(Parcel in) {
                    return new Astro(in);
                }

                @Override
                public Astro[] newArray(int size) {
                    return new Astro[size];
                }
            };
}
