/*
 * Contract for a screen that exposes its state object.
 */
package com.almanac.home.device;

public interface HomeView {
    Object getState();
}
