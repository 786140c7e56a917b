/*
 * Holds an installed app's package name and display label, plus a mutable selected flag that
 * JunkUtils.killPackageByPak reads to decide which packages to stop.
 */
package com.toolkit.common.util.helper;

public class JunkEntity {

    private final String packageName;
    private final String label;
    private boolean selected;

    public JunkEntity(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
