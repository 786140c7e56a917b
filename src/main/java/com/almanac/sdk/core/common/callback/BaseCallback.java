/*
 * Marker interface for callbacks, declaring no methods.
 */
package com.almanac.sdk.core.common.callback;

public interface BaseCallback {
}
