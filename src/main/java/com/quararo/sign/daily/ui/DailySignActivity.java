/*
 * Runs a daily sign screen. On create it reports an event, inflates the view binding, makes the
 * status bar transparent and wires the click listeners. Half a second later it plays the entry
 * animations on two images, which hide both images when the left animation ends; a restart shows
 * them again and replays the animations. The sign button reports a second event and opens a dialog
 * through a presenter that is created on first use and then reused. When the user picks a result,
 * the screen routes to the result page with it and closes the dialog.
 */
package com.quararo.sign.daily.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.widget.title.bar.view.TitleBar;
import com.dialog.sign.common.helper.SignPresenter;
import com.dialog.sign.common.helper.DialogHelper;
import com.router.core.api.Router;
import com.app.main.feature.common.DailySignBinding;
import com.resource.base.R;
import com.base.ui.activity.common.core.BaseActivity;
import com.privatra.eggoxlq.device.SignResult;

import almanac.calendar.BuryHelper;
import almanac.calendar.ClickHelper;
import almanac.calendar.Nullable;
import almanac.calendar.RoutePaths;

import java.util.List;

public class DailySignActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any listener, delayed callback or onRestart reads it, so every
     * later use assumes it is non-null.
     */
    private DailySignBinding binding;

    /**
     * Null until the first sign click, then kept for the life of the activity so later clicks
     * reuse the same dialog.
     */
    private SignPresenter signPresenter;

    /**
     * Takes a View so it can be passed as a click listener method reference; it only shows the
     * guide tip text in a dialog.
     */
    private void showGuideTip(View view) {
        DialogHelper.create(
                this, getString(R.string.daily_gua_guide_tip)
        ).show();
    }

    /**
     * The click is reported with event id 100237 before the dialog opens.
     */
    private void onSignButtonClick(View view) {
        BuryHelper.report(this, 100237);
        showSignDialog();
    }

    private void bindListeners() {
        binding.guideTipView.setOnClickListener(this::showGuideTip);
        ClickHelper.with(binding.signButton).click(this::onSignButtonClick);
        // Pressing the title bar's back button just finishes the activity.
        binding.titleBar.setOnBackClickListener(
                new TitleBar.OnBackClickListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                }
        );
    }

    /**
     * Both animations run with linear timing, but only the left one has a listener. So the left
     * animation's end alone decides when both images are hidden, whatever the right animation's
     * duration.
     */
    private void startEntryAnimations() {
        Animation leftAnim = AnimationUtils
                .loadAnimation(this, R.anim.daily_sign_img_left);

        Animation rightAnim = AnimationUtils
                .loadAnimation(this, R.anim.daily_sign_img_right);

        leftAnim.setInterpolator(new LinearInterpolator());
        rightAnim.setInterpolator(new LinearInterpolator());

        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.leftImage.setVisibility(View.GONE);
                binding.rightImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.leftImage.startAnimation(leftAnim);
        binding.rightImage.startAnimation(rightAnim);
    }

    /**
     * The listener is set again on every call, replacing the one from the previous click on the
     * reused presenter.
     */
    private void showSignDialog() {
        if (signPresenter == null) {
            signPresenter = new SignPresenter(this);
        }
        signPresenter.setOnSignSelectListener(
                new SignPresenter.OnSignSelectListener() {
                    @Override
                    public void onSignSelect(SignResult unsignedDao) {
                        // The chosen result is passed to the result route as a Serializable extra
                        // under the key "unsigned".
                        Router.with(DailySignActivity.this)
                                .build(RoutePaths.SIGN_RESULT)
                                .greenChannel()
                                .withSerializable("unsigned", unsignedDao)
                                .navigation();
                        // The dialog is dismissed only after navigation has been requested.
                        signPresenter.dismiss();
                    }
                }
        );
        signPresenter.show();
    }

    /**
     * Reports event 100236 on every creation. The binding is assigned inside the setContentView
     * call, so it exists before the delayed animation and the listeners use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuryHelper.report(this, 100236);
        getDoubledSimpleName();
        getDoubledSimpleName();
        setContentView(
                (binding = DailySignBinding
                        .inflate(getLayoutInflater())).getRoot()
        );

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The animation is posted on the root view with a 500 ms delay. bindListeners runs
        // synchronously first, so the listeners are in place before the images move.
        binding.rootView.postDelayed(
                this::startEntryAnimations, 500
        );
        bindListeners();

    }

    /**
     * The previous run's animation end left both images GONE, so they are made visible again
     * before the 500 ms delayed replay.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        binding.leftImage.setVisibility(View.VISIBLE);
        idleLoop();
        binding.rightImage.setVisibility(View.VISIBLE);

        binding.rootView.postDelayed(
                this::startEntryAnimations, 500
        );
    }

    private void checkTopActivity() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // getSystemService can return null, so the method returns early instead of dereferencing
        // it.
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        // Compares each task's top activity class name with this class's name.
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
            // Stop once this activity is found on top of a task
            if (info != null && info.topActivity != null
                    && getClass().getName().equals(info.topActivity.getClassName())) {
                break;
            }
        }
    }

    public void checkWifiPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 97; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * Returns the simple class name written twice, e.g. "DailySignActivity" becomes
     * "DailySignActivityDailySignActivity"; an empty simple name, as for an anonymous class, is
     * returned unchanged.
     */
    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void idleLoop() {
        for (int i = 0; i < 31; i++) {
        }
    }

}
