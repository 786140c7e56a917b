// Stand-in for the ad kit's BaseApplication (ad SDK, not rebuilt): a plain Application.
package com.adkit.core;

import android.app.Application;

public class BaseApplication extends Application {
}
