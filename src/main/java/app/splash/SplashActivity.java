/*
 * Splash screen that supplies the hooks of AdSplashActivity: the ad container and layout
 * resources, the ad unit id, and HomeActivity as the screen to open next.
 */
package app.splash;

import android.app.Activity;

import com.almanac.home.device.HomeActivity;
import com.androidweather.projects.fast.R;

import app.ads.base.AdBaseActivity;

public class SplashActivity extends AdSplashActivity {
    @Override
    public int getAdContainerId() {
        return R.id.splash_container;
    }

    @Override
    public String getAdUnitId() {
        // The application object must be an AdBaseActivity here, and the splash unit id comes from
        // the config it creates on each call.
        return ((AdBaseActivity) getApplication()).createInterstitialConfig().getSplashUnitId();
    }

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return HomeActivity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
