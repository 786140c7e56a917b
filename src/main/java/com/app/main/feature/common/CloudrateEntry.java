/*
 * Gson model for one timestamped value, mapping the JSON keys datetime and value onto its fields;
 * a missing value leaves 0.0 and a missing datetime leaves null.
 */
package com.app.main.feature.common;

import com.google.gson.annotations.SerializedName;

public class CloudrateEntry {

    @SerializedName("datetime")
    private String CloudrateDatetime;
    @SerializedName("value")
    private double CloudrateValue;

    public String getDatetime() {
        return CloudrateDatetime;
    }

    public void setDatetime(String datetime) {
        this.CloudrateDatetime = datetime;
    }

    public double getValue() {
        return CloudrateValue;
    }

    public void setValue(double value) {
        this.CloudrateValue = value;
    }
}
