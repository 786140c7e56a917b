/*
 * Parcelable model holding an index string and its description, mapped by Gson from index and
 * desc.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LifeIndex implements Parcelable {

    @SerializedName("index")
    private String CloudrateIndex;
    @SerializedName("desc")
    private String CloudrateDesc;

    public LifeIndex() {
    }

    /**
     * Reads index then desc, matching writeToParcel. Both are strings, so a mismatch would
     * silently swap them rather than fail.
     */
    public LifeIndex(Parcel in) {
        CloudrateIndex = in.readString();
        CloudrateDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CloudrateIndex);
        dest.writeString(this.CloudrateDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIndex() {
        return CloudrateIndex;
    }

    public String getDesc() {
        return CloudrateDesc;
    }

    /**
     * The CREATOR field Android requires to rebuild LifeIndex objects from a parcel.
     */
    public static final Creator<LifeIndex> CREATOR =
            new Creator<LifeIndex>() {
                @Override
                public LifeIndex createFromParcel(Parcel in) {
                    return new LifeIndex(in);
                }

                @Override
                public LifeIndex[] newArray(int size) {
                    return new LifeIndex[size];
                }
            };
}
