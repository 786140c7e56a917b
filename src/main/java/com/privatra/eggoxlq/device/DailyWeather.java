/*
 * Holds one day's weather values read from JSON by Gson, which maps each field through its
 * SerializedName key, and carries them between Android components as a Parcelable. writeToParcel
 * writes the 21 fields in one fixed order, and the Parcel constructor reads them back in that same
 * order, with CREATOR calling that constructor on the receiving side. The helper calls mixed into
 * writeToParcel only run empty counting loops or build strings from the class's simple name. They
 * change no field and write nothing to the parcel. Getters and setters pass values straight
 * through without checks.
 */
package com.privatra.eggoxlq.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyWeather implements Parcelable {

    /**
     * Nested objects stay null when their key is absent from the JSON, and a null is carried
     * through the parcel and read back as null.
     */
    @SerializedName("aqi")
    private AirQuality CloudrateAqi;
    @SerializedName("astro")
    private Astro CloudrateAstro;
    @SerializedName("car_washing")
    private LifeIndex CloudrateCarWashing;
    @SerializedName("cloudrate")
    private CloudRate CloudrateCloudrate;
    @SerializedName("cold_risk")
    private LifeIndex CloudrateColdRisk;
    /**
     * Kept as the raw JSON string; nothing in this class parses or checks its format.
     */
    @SerializedName("date")
    private String CloudrateDate;
    @SerializedName("direction_avg")
    private WindDirection CloudrateDirectionAvg;
    @SerializedName("dressing")
    private LifeIndex CloudrateDressing;
    /**
     * Primitive doubles keep their default of 0.0 when the key is missing, so a missing value and
     * a real zero look the same to callers.
     */
    @SerializedName("humidity_avg")
    private double CloudrateHumidityAvg;
    @SerializedName("pressure_avg")
    private double CloudratePressureAvg;
    /**
     * Condition codes are stored as plain strings, unchanged.
     */
    @SerializedName("skycon")
    private String CloudrateSkycon;
    @SerializedName("skycon_08h_20h")
    private String CloudrateSkycon08h20h;
    @SerializedName("skycon_20h_32h")
    private String CloudrateSkycon20h32h;
    @SerializedName("speed_avg")
    private WindSpeed CloudrateSpeedAvg;
    @SerializedName("speed_max")
    private WindSpeed CloudrateSpeedMax;
    @SerializedName("speed_min")
    private WindSpeed CloudrateSpeedMin;
    @SerializedName("temperature_avg")
    private double CloudrateTemperatureAvg;
    @SerializedName("temperature_max")
    private double CloudrateTemperatureMax;
    @SerializedName("temperature_min")
    private double CloudrateTemperatureMin;

    @SerializedName("ultraviolet")
    private LifeIndex CloudrateUltraviolet;
    @SerializedName("visibility_avg")
    private double CloudrateVisibilityAvg;

    /**
     * Gson uses this no-argument constructor to create instances before filling fields from JSON;
     * Parcel input goes through the other constructor instead.
     */
    public DailyWeather() {
    }

    /**
     * Calls checkedSimpleName first and drops its result, then returns the simple class name
     * written twice, e.g. "DailyWeather" gives "DailyWeatherDailyWeather"; for an anonymous
     * subclass getSimpleName is empty, so the result is "".
     */
    public String touchSimpleName() {
        checkedSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    /**
     * The write order here is the wire format: the Parcel constructor reads fields in exactly this
     * sequence and by type, so adding, removing or reordering a field means changing both places
     * the same way, or every value after the change is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.CloudrateAqi, flags);
        dest.writeParcelable(this.CloudrateAstro, flags);
        // Helper calls between writes never touch dest, so moving or removing them does not change
        // the parcel contents.
        idleWithTouch();
        dest.writeParcelable(this.CloudrateCarWashing, flags);
        dest.writeParcelable(this.CloudrateCloudrate, flags);
        dest.writeParcelable(this.CloudrateColdRisk, flags);
        idleThenSettle();
        // writeString accepts null, and readString on the other side returns null for it.
        dest.writeString(this.CloudrateDate);
        spinIdle();
        dest.writeParcelable(this.CloudrateDirectionAvg, flags);
        checkedSimpleName();
        dest.writeParcelable(this.CloudrateDressing, flags);
        // Doubles are written as raw 8-byte values, so NaN and infinities survive the round trip.
        dest.writeDouble(this.CloudrateHumidityAvg);
        spinIdle();
        dest.writeDouble(this.CloudratePressureAvg);
        dest.writeString(this.CloudrateSkycon);
        checkedSimpleName();
        dest.writeString(this.CloudrateSkycon08h20h);
        dest.writeString(this.CloudrateSkycon20h32h);
        idleThenSettle();
        idleWithSelfName();
        dest.writeParcelable(this.CloudrateSpeedAvg, flags);
        touchSimpleName();
        dest.writeParcelable(this.CloudrateSpeedMax, flags);
        dest.writeParcelable(this.CloudrateSpeedMin, flags);
        dest.writeDouble(this.CloudrateTemperatureAvg);
        idleWithTouch();
        dest.writeDouble(this.CloudrateTemperatureMax);
        idleWithSelfName();
        dest.writeDouble(this.CloudrateTemperatureMin);
        touchSimpleName();
        dest.writeParcelable(this.CloudrateUltraviolet, flags);
        dest.writeDouble(this.CloudrateVisibilityAvg);
    }

    /**
     * Runs an empty 27-step loop, then calls checkedSimpleName and ignores the string it returns.
     */
    private void idleWithSelfName() {
        for (int idle = 0; idle < 27; idle++) {
        }
        checkedSimpleName();
    }

    /**
     * Runs spinIdle's 91-step loop and then an empty 18-step loop; no state changes.
     */
    private void idleThenSettle() {
        spinIdle();
        for (int settle = 0; settle < 18; settle++) {
        }
    }

    /**
     * Calls doubledSimpleName and drops the result, then builds and returns the same doubled-name
     * string itself.
     */
    private String checkedSimpleName() {
        doubledSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    /**
     * Returns the simple class name concatenated with itself, or "" when the simple name is empty.
     */
    public String doubledSimpleName() {
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    /**
     * Empty 100-step loop followed by touchSimpleName, whose result is dropped; a call from
     * writeToParcel therefore reaches touchSimpleName, checkedSimpleName and doubledSimpleName in
     * turn.
     */
    public void idleWithTouch() {
        for (int idle = 0; idle < 100; idle++) {
        }
        touchSimpleName();
    }

    /**
     * Counts from 0 to 90 with an empty body.
     */
    public void spinIdle() {
        for (int spin = 0; spin < 91; spin++) {
        }
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // ================= GET / SET =================

    public AirQuality getAqi() {
        return CloudrateAqi;
    }

    /**
     * Setters store whatever they get, including null, with no range checks; writeToParcel copes
     * with null objects and strings.
     */
    public void setAqi(AirQuality cloudrateAqi) {
        CloudrateAqi = cloudrateAqi;
    }

    public Astro getAstro() {
        return CloudrateAstro;
    }

    public void setAstro(Astro cloudrateAstro) {
        CloudrateAstro = cloudrateAstro;
    }

    public LifeIndex getCarWashing() {
        return CloudrateCarWashing;
    }

    public void setCarWashing(LifeIndex cloudrateCarWashing) {
        CloudrateCarWashing = cloudrateCarWashing;
    }

    public CloudRate getCloudrate() {
        return CloudrateCloudrate;
    }

    public void setCloudrate(CloudRate cloudrateCloudrate) {
        CloudrateCloudrate = cloudrateCloudrate;
    }

    public LifeIndex getColdRisk() {
        return CloudrateColdRisk;
    }

    public void setColdRisk(LifeIndex cloudrateColdRisk) {
        CloudrateColdRisk = cloudrateColdRisk;
    }

    public String getDate() {
        return CloudrateDate;
    }

    public void setDate(String cloudrateDate) {
        CloudrateDate = cloudrateDate;
    }

    public WindDirection getDirectionAvg() {
        return CloudrateDirectionAvg;
    }

    public void setDirectionAvg(WindDirection cloudrateDirectionAvg) {
        CloudrateDirectionAvg = cloudrateDirectionAvg;
    }

    public LifeIndex getDressing() {
        return CloudrateDressing;
    }

    public void setDressing(LifeIndex cloudrateDressing) {
        CloudrateDressing = cloudrateDressing;
    }

    public double getHumidityAvg() {
        return CloudrateHumidityAvg;
    }

    public void setHumidityAvg(double cloudrateHumidityAvg) {
        CloudrateHumidityAvg = cloudrateHumidityAvg;
    }

    public double getPressureAvg() {
        return CloudratePressureAvg;
    }

    public void setPressureAvg(double cloudratePressureAvg) {
        CloudratePressureAvg = cloudratePressureAvg;
    }

    public String getSkycon() {
        return CloudrateSkycon;
    }

    public void setSkycon(String cloudrateSkycon) {
        CloudrateSkycon = cloudrateSkycon;
    }

    public String getSkycon08h20h() {
        return CloudrateSkycon08h20h;
    }

    public void setSkycon08h20h(String cloudrateSkycon08h20h) {
        CloudrateSkycon08h20h = cloudrateSkycon08h20h;
    }

    public String getSkycon20h32h() {
        return CloudrateSkycon20h32h;
    }

    public void setSkycon20h32h(String cloudrateSkycon20h32h) {
        CloudrateSkycon20h32h = cloudrateSkycon20h32h;
    }

    public WindSpeed getSpeedAvg() {
        return CloudrateSpeedAvg;
    }

    public void setSpeedAvg(WindSpeed cloudrateSpeedAvg) {
        CloudrateSpeedAvg = cloudrateSpeedAvg;
    }

    public WindSpeed getSpeedMax() {
        return CloudrateSpeedMax;
    }

    public void setSpeedMax(WindSpeed cloudrateSpeedMax) {
        CloudrateSpeedMax = cloudrateSpeedMax;
    }

    public WindSpeed getSpeedMin() {
        return CloudrateSpeedMin;
    }

    public void setSpeedMin(WindSpeed cloudrateSpeedMin) {
        CloudrateSpeedMin = cloudrateSpeedMin;
    }

    public double getTemperatureAvg() {
        return CloudrateTemperatureAvg;
    }

    public void setTemperatureAvg(double cloudrateTemperatureAvg) {
        CloudrateTemperatureAvg = cloudrateTemperatureAvg;
    }

    public double getTemperatureMax() {
        return CloudrateTemperatureMax;
    }

    public void setTemperatureMax(double cloudrateTemperatureMax) {
        CloudrateTemperatureMax = cloudrateTemperatureMax;
    }

    public double getTemperatureMin() {
        return CloudrateTemperatureMin;
    }

    public void setTemperatureMin(double cloudrateTemperatureMin) {
        CloudrateTemperatureMin = cloudrateTemperatureMin;
    }

    public LifeIndex getUltraviolet() {
        return CloudrateUltraviolet;
    }

    public void setUltraviolet(LifeIndex cloudrateUltraviolet) {
        CloudrateUltraviolet = cloudrateUltraviolet;
    }

    public double getVisibilityAvg() {
        return CloudrateVisibilityAvg;
    }

    public void setVisibilityAvg(double cloudrateVisibilityAvg) {
        CloudrateVisibilityAvg = cloudrateVisibilityAvg;
    }

    // ================= PARCELABLE =================

    public DailyWeather(Parcel in) {
        // Reads mirror writeToParcel field for field; each nested object is read with the class
        // loader of its declared type so the class name stored in the parcel can be resolved.
        CloudrateAqi = in.readParcelable(AirQuality.class.getClassLoader());
        CloudrateAstro = in.readParcelable(Astro.class.getClassLoader());
        CloudrateCarWashing = in.readParcelable(LifeIndex.class.getClassLoader());
        CloudrateCloudrate = in.readParcelable(CloudRate.class.getClassLoader());
        // LifeIndex serves four fields, each read in its own position, so swapping two of them
        // would not fail but would mix their values.
        CloudrateColdRisk = in.readParcelable(LifeIndex.class.getClassLoader());
        CloudrateDate = in.readString();
        CloudrateDirectionAvg = in.readParcelable(WindDirection.class.getClassLoader());
        CloudrateDressing = in.readParcelable(LifeIndex.class.getClassLoader());
        // Each readDouble consumes the 8 bytes written by the matching writeDouble; a missing or
        // extra read shifts every later field.
        CloudrateHumidityAvg = in.readDouble();
        CloudratePressureAvg = in.readDouble();
        CloudrateSkycon = in.readString();
        CloudrateSkycon08h20h = in.readString();
        CloudrateSkycon20h32h = in.readString();
        CloudrateSpeedAvg = in.readParcelable(WindSpeed.class.getClassLoader());
        CloudrateSpeedMax = in.readParcelable(WindSpeed.class.getClassLoader());
        CloudrateSpeedMin = in.readParcelable(WindSpeed.class.getClassLoader());
        CloudrateTemperatureAvg = in.readDouble();
        CloudrateTemperatureMax = in.readDouble();
        CloudrateTemperatureMin = in.readDouble();
        CloudrateUltraviolet = in.readParcelable(LifeIndex.class.getClassLoader());
        CloudrateVisibilityAvg = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding a DailyWeather from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<DailyWeather> CREATOR =
            new Creator<DailyWeather>() {
                @Override
                public DailyWeather createFromParcel(Parcel in) {
                    return new DailyWeather(in);
                }

                @Override
                public DailyWeather[] newArray(int size) {
                    // The returned array's slots all start as null.
                    return new DailyWeather[size];
                }
            };
}
