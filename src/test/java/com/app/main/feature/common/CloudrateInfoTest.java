/*
 * Checks that Gson maps a JSON object with a description and an item array onto CloudrateInfo and
 * its item entries.
 */
package com.app.main.feature.common;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class CloudrateInfoTest {

    @Test
    public void gsonReadsDescriptionAndItems() {
        CloudrateInfo info = new Gson().fromJson("{\"description\":\"rain soon\",\"item\":["
                + "{\"datetime\":\"08:00\",\"value\":0.2},{\"datetime\":\"09:00\",\"value\":0.7}]}",
                CloudrateInfo.class);
        assertEquals("rain soon", info.getDescription());
        assertEquals(2, info.getItem().size());
        assertEquals("09:00", info.getItem().get(1).getDatetime());
        // A delta of 0 demands exact equality, which holds because the same literal 0.7 is parsed
        // into the double.
        assertEquals(0.7, info.getItem().get(1).getValue(), 0);
    }
}
