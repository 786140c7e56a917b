/*
 * Gson model that maps a JSON object's "description" string and "item" array onto two private
 * fields, read and written through plain getters and setters. The remaining helpers only build
 * strings from the class's simple name.
 */
package com.app.main.feature.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudrateInfo {

    @SerializedName("description")
    private String CloudrateDescription;
    /**
     * Gson fills each array element as a CloudrateEntry, and a key absent from the JSON leaves
     * this list null.
     */
    @SerializedName("item")
    private List<CloudrateEntry> CloudrateItem;

    public String getDescription() {
        return CloudrateDescription;
    }

    public void setDescription(String description) {
        this.CloudrateDescription = description;
    }

    public List<CloudrateEntry> getItem() {
        return CloudrateItem;
    }

    public void setItem(List<CloudrateEntry> item) {
        this.CloudrateItem = item;
    }

    private String echoClassName() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private String getClassNameTwice() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Calls chainClassName, which calls getClassNameTwice, before returning. For a plain
     * CloudrateInfo the result is "CloudrateInfoCloudrateInfo".
     */
    public String describeClassName() {
        chainClassName();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private String chainClassName() {
        getClassNameTwice();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private void idleLoop() {
        int lines = 0;
        // lines ends as 0+1+...+18 = 171.
        for (int i = 0; i < 19; i++) {
            lines += i;
        }
    }
}
