/*
 * Holds the usage-stats permission name as a string constant.
 */
package com.toolkit.common.util.helper;

public class PermissionNames {
    public static final String PACKAGE_USAGE_STATS = "android.permission.PACKAGE_USAGE_STATS";
}
