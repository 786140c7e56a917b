/*
 * Checks that DailyWeather survives a round trip through Gson and through an Android Parcel. The
 * JSON literal is both the input and the expected output. The string comparison therefore only
 * holds if Gson writes every field in declaration order, under the same names and in the same
 * number shapes.
 */
package com.privatra.eggoxlq.device;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyWeatherTest {

    // every field, in declaration order, each with its own value
    static final String JSON = "{\"aqi\":{\"chn\":45,\"usa\":60},"
            + "\"astro\":{\"sunrise\":\"06:12\",\"sunset\":\"18:40\"},"
            + "\"car_washing\":{\"index\":\"1\",\"desc\":\"good\"},"
            + "\"cloudrate\":{\"avg\":0.5,\"max\":0.9,\"min\":0.1},"
            + "\"cold_risk\":{\"index\":\"2\",\"desc\":\"low\"},\"date\":\"2024-05-01\","
            + "\"direction_avg\":{\"direction\":90.0,\"desc\":\"E\"},"
            + "\"dressing\":{\"index\":\"3\",\"desc\":\"warm\"},"
            + "\"humidity_avg\":0.6,\"pressure_avg\":101325.0,\"skycon\":\"CLEAR_DAY\","
            + "\"skycon_08h_20h\":\"CLOUDY\",\"skycon_20h_32h\":\"RAIN\","
            + "\"speed_avg\":{\"speed\":10.0,\"level\":2},\"speed_max\":{\"speed\":20.0,\"level\":4},"
            + "\"speed_min\":{\"speed\":5.0,\"level\":1},\"temperature_avg\":20.0,"
            + "\"temperature_max\":26.0,\"temperature_min\":14.0,"
            + "\"ultraviolet\":{\"index\":\"4\",\"desc\":\"strong\"},\"visibility_avg\":25.0}";

    @Test
    public void gsonReadsADayAndParcelGivesItBack() {
        Gson gson = new Gson();
        DailyWeather day = gson.fromJson(JSON, DailyWeather.class);
        assertEquals("06:12", day.getAstro().getSunrise());
        assertEquals(4, day.getSpeedMax().getLevel());
        // Doubles come out with a fractional part, as in 0.5 or 101325.0. Whole values such as the
        // aqi 45 and 60 come out bare only if their fields are integral, so any type change breaks
        // the match.
        assertEquals(JSON, gson.toJson(day));

        Parcel parcel = Parcel.obtain();
        day.writeToParcel(parcel, 0);
        // setDataPosition(0) rewinds the parcel after writing; without it, createFromParcel would
        // start reading at the end.
        parcel.setDataPosition(0);
        DailyWeather copy = DailyWeather.CREATOR.createFromParcel(parcel);
        // Matching the copy's JSON against the same literal shows that writeToParcel and CREATOR
        // carry every field, in the same order.
        assertEquals(JSON, gson.toJson(copy));
    }
}
