/*
 * Runs a phone-boost screen: a 4000 ms spin runs, then the package that CleanManager reports as
 * recent is listed, the listed packages are ended through JunkUtils, and a clean fragment is
 * shown, followed by a result fragment. initParam reads the entry flag and preloads the "boost"
 * interstitial, and initData builds the views and starts the animations. The end-of-spin callback
 * fills the list and either cleans at once when the list is empty or reveals the clean button. The
 * clean fragment, the ad callbacks and onShowResultFragment share resultBundle, cleanFragment,
 * resultFragment and fromInApp.
 */
package com.zalmelio.loader;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvono.data.local.holder.DatabaseHolder;
import com.blankj.utilcode.util.Utils;
import com.scanner.core.type.ScanTypes;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.cleansdk.library.core.config.AdConfig;
import com.cleansdk.library.core.config.R;
import com.adsdk.core.ads.interstitial.api.AdCallbacks;
import com.adsdk.core.ads.interstitial.api.InterstitialAdManager;
import com.appbase.mvvm.ui.base.view.common.AnimationCallback;
import com.appbase.mvvm.ui.base.view.common.BaseBindingActivity;
import com.appbase.mvvm.ui.base.view.common.ValueCallback;
import com.junkclean.module.ui.list.adapter.BoostAdapter;
import com.cleanresult.feature.ui.page.result.fragment.ResultFragment;
import com.toolkit.common.util.helper.AnimUtils;
import com.toolkit.common.util.helper.JunkUtils;
import com.toolkit.common.util.helper.PermissionNames;
import com.toolkit.common.util.helper.StatisticsUtils;
import com.cleancore.service.clean.boost.manager.CleanManager;
import com.cleanapp.databinding.ActivityBoostBinding;

import java.util.List;

public class BoostActivity extends BaseBindingActivity<ActivityBoostBinding> {

    private static final String TAG = "BoostActivity";
    private BoostAdapter junkAdapter;
    private CleanFragment cleanFragment;
    /**
     * Read in initParam and passed into every statistics event and fragment bundle, so both
     * fragments know how the screen was entered.
     */
    private boolean fromInApp;
    private boolean pending = false;
    /**
     * Built by createAdListener; both its close and fail callbacks lead to the result fragment.
     */
    private AdCallbacks.InterstitialAdListener adListener;
    /**
     * Taken from AdConfig and possibly null; onShowResultFragment creates a ResultFragment lazily
     * when it is missing.
     */
    private Fragment resultFragment;
    /**
     * Stored by onShowFullVideoAd so adListener can hand it on later; it stays null until that
     * call.
     */
    private Bundle resultBundle;

    @Override
    public void initData() {
        createAdListener();
        prepareState();
        initViews();
        // Starts last because the spin's end callback uses junkAdapter and the bindings, which
        // must already be set up.
        startBoost();
    }

    @Override
    public void initParam() {
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();
        String classTag = getDoubledClassName();
        checkPermission();
        String classTag2 = getDoubledClassName();
        Intent intent = getIntent();
        // Defaults to true when the extra is absent, for example when the activity is started
        // without go().
        fromInApp = intent.getBooleanExtra("extra_from_in_app", true);
        StatisticsUtils.onTagMap(this, 622002, "3", fromInApp);
        resultFragment = AdConfig.getInstance().getResultFragment();
        prepareState();
        // The interstitial is preloaded here so that the show call at the end of the spin can find
        // it.
        if (AdConfig.getInstance().isShowAd()) {
            InterstitialAdManager.getInstance().preLoad("boost");
        }
    }

    @Keep
    public static void go(Context context, boolean fromInApp) {
        // The activity starts only when usage-stats access is granted; otherwise the request goes
        // to DatabaseHolder.showSpeedActivity with null arguments.
        if (XXPermissions.isGranted(context, PermissionNames.PACKAGE_USAGE_STATS)) {
            Intent intent = new Intent();
            intent.setClass(context, BoostActivity.class);
            intent.putExtra("extra_from_in_app", fromInApp);
            context.startActivity(intent);
        } else {
            DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
            databaseHolder.showSpeedActivity(context, null, null);
        }
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.apfh5lknsfy;
    }

    private void initViews() {
        TextView textView = (TextView) binding.tvJunkCount;
        textView.setText("0");
        binding.tvUnit.setText("项");
        binding.btnClean.setOnClickListener(view -> onCleanClick(view));
        binding.titleBar.setOnClickListener(view -> onBackClick(view));
        initJunkList();
        binding.ivSelectAll.setOnClickListener(view -> onToggleClick(view));
    }

    private void initJunkList() {
        junkAdapter = new BoostAdapter(ScanTypes.Kind.BOOST);
        // The passed value is ignored; both counters are recomputed from getSelectedCount, and the
        // select-all icon shows the partial drawable while any entry is unselected.
        junkAdapter.setOnSelectChangedListener(new ValueCallback<Long>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void call(Long value) {
                binding.tvSelectedCount.setText(junkAdapter.getSelectedCount() + "项");
                TextView textView = (TextView) binding.tvJunkCount;
                StringBuilder sb = new StringBuilder();
                sb.append(junkAdapter.getSelectedCount());
                sb.append("");
                textView.setText(sb.toString());
                if (junkAdapter.hasUnselected()) {
                    binding.ivSelectAll.setImageResource(R.drawable.apfh5dbljxjw);
                    return;
                }
                binding.ivSelectAll.setImageResource(R.drawable.apfh5dbljxlr);
            }
        });
        binding.rvJunk.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJunk.setAdapter(junkAdapter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCleanClick(View view) {
        StatisticsUtils.onTag(Utils.getApp(), 622008);
        killJunkPackages();
    }

    private void onToggleClick(View view) {
        // Inverts the current all-selected state. The counters use the data size rather than
        // getSelectedCount: with 3 entries, selecting all shows "3" and "3项", and deselecting
        // shows 0 in both.
        boolean z = !junkAdapter.isAllSelected();
        junkAdapter.setAllSelected(z);
        binding.ivSelectAll.setImageResource(z ? R.drawable.apfh5dbljxlr : R.drawable.apfh5dbljxjw);
        TextView textView = (TextView) binding.tvJunkCount;
        StringBuilder sb = new StringBuilder();
        sb.append(z ? junkAdapter.getData().size() : 0);
        sb.append("");
        textView.setText(sb.toString());
        ActivityBoostBinding viewDataBinding = binding;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(z ? junkAdapter.getData().size() : 0);
        sb2.append("项");
        viewDataBinding.tvSelectedCount.setText(sb2.toString());
    }

    private void startBoost() {
        StatisticsUtils.onTag(Utils.getApp(), 622006);
        startLottieAnim();
        startRotateAnim();
    }

    private void startLottieAnim() {
        binding.lottieScan.setAnimation("cleantop/data.json");
        // A repeat count of -1 loops the animation until stopLottie cancels it.
        binding.lottieScan.setRepeatCount(-1);
        binding.lottieScan.playAnimation();
    }

    private void startRotateAnim() {
        // The list is filled only when this 4000 ms rotation of the select-all icon ends, so the
        // spin is the scan phase the user sees.
        AnimUtils.rotateAnim(binding.ivSelectAll, 4000L, new AnimationCallback() {
            @Override
            public void onAnimationEnd(ImageView imageView) {
                imageView.setImageResource(R.drawable.apfh5dbljxlr);
                BoostActivity boostActivity = BoostActivity.this;
                // Each run adds exactly one entry, built from the single package name CleanManager
                // returns.
                boostActivity.addJunkItem(CleanManager.getInstance(boostActivity).getRecentPackage());
                // With nothing to list, the icon is hidden, the empty layout is shown and
                // killJunkPackages runs at once, so the clean fragment appears without a tap.
                if (junkAdapter.getData().size() == 0) {
                    imageView.clearAnimation();
                    imageView.setVisibility(8);
                    binding.layoutEmpty.setVisibility(0);
                    killJunkPackages();
                } else {
                    binding.tvSelectedCount.setVisibility(0);
                    binding.btnClean.setVisibility(0);
                }
                stopLottie();
                StatisticsUtils.onTag(Utils.getApp(), 622007);
                if (AdConfig.getInstance().isShowAd()) {
                    // Every callback here is empty; the result flow does not depend on this
                    // interstitial.
                    InterstitialAdManager.getInstance().show(new InterstitialAdManager.InterstitialAdListener() {
                        @Override
                        public void close() {
                        }

                        @Override
                        public void fail(int i, String s) {
                        }

                        @Override
                        public void show() {
                        }
                    }, "boost");
                }
            }
        });
    }

    private void addJunkItem(final String pkg) {
        // View updates are posted to the UI thread so they are safe whichever thread calls
        // addJunkItem.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The entity built from pkg is passed to o000O0O, and the counters below are then
                // set from the adapter's total data size.
                junkAdapter.o000O0O(JunkUtils.pakNameToJunkEntity(pkg));
                int sizes = junkAdapter.getData().size();
                binding.tvSelectedCount.setText(sizes + "项");
                TextView textView = (TextView) binding.tvJunkCount;
                StringBuilder sb = new StringBuilder();
                sb.append(sizes);
                sb.append("");
                textView.setText(sb.toString());
                binding.rvJunk.setVisibility(0);
            }
        });
    }

    private void stopLottie() {
        // Cancels only a running animation, so this is harmless when called after the empty-list
        // path or on back.
        if (binding.lottieScan.isAnimating()) {
            binding.lottieScan.cancelAnimation();
        }
    }

    public void killJunkPackages() {
        // Passes every adapter entry, not only the selected ones.
        JunkUtils.killPackageByPak(junkAdapter.getData());
        warmUpCache();
        // Resets the recent package stored in CleanManager once cleaning has been triggered.
        CleanManager.getInstance(this).setRecentPackage("");
        showCleanFragment();
    }

    private void warmUpCache() {
        for (int i =0; i < 19; i++) { }
        getClassTag();
    }

    private void showCleanFragment() {
        // A new fragment is made on each call, with the AdConfig listener as its constructor
        // argument.
        cleanFragment = new CleanFragment(AdConfig.getInstance().getListener());
        binding.flCleanContent.setVisibility(0);
        Bundle bundle = new Bundle();
        bundle.putString("extra_clean_type", "rubbish_clean_type");
        // extra_speed_num carries the selection count at the moment of cleaning.
        bundle.putInt("extra_speed_num", junkAdapter.getSelectedCount());
        bundle.putString("extra_action_title", "手机加速");
        bundle.putBoolean("is_best_state", false);
        bundle.putBoolean("extra_from_in_app", fromInApp);
        cleanFragment.setArguments(bundle);
        replaceFragment(R.id.fl_clean_content, null, cleanFragment, "");
    }

    /**
     * There are three outcomes. If the ad unit id is empty, a non-null listener gets fail(-1, …);
     * when that listener is adListener, this leads to the result fragment, and without a listener
     * the result is shown directly. If the id is set and AdConfig has a listener, the ad is
     * delegated to it. Otherwise the result is shown directly. resultBundle is stored first so the
     * later callbacks can use it.
     */
    public void onShowFullVideoAd(Bundle bundle, AdCallbacks.InterstitialAdListener adListener) {
        this.resultBundle = bundle;
        warmUpCache();
        if (TextUtils.isEmpty(AdConfig.getInstance().getFullVideoAdUnitId())) {
            checkTopActivity();
            Log.e("reality", "id is null");
            if (adListener != null) {
                adListener.fail(-1, "广告ID为空");
                return;
            }
            Log.e("reality", "id is null ,listener is null");
            getDoubledClassName();
            checkTopActivity();
            onShowResultFragment(bundle);
        } else if (AdConfig.getInstance().getListener() != null) {
            AdConfig.getInstance().getListener().onShowFullVideoAd(adListener);
        } else {
            Log.e("reality", "id is null ,listener is null");
            onShowResultFragment(bundle);
        }
    }

    private String getClassTag() {
        String TAG = getDoubledClassName();
        Class<?> clazz = this.getClass();
        String simpleName = clazz.getSimpleName();
        return simpleName + simpleName;
    }

    public void checkPermission() {
        int checkSelfPermission = checkSelfPermission("android.permission.INTERNET");
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    /**
     * Walks this app's tasks and stops at the first one whose top activity class matches this
     * class; it returns nothing.
     */
    private void checkTopActivity() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
            if (info == null || info.topActivity == null) {
                continue;
            }
            ComponentName topActivity = info.topActivity;
            String topKey = topActivity.getClassName();
            String name = this.getClass().getName();
            if (name.equals(topKey)) {
                break;
            }
        }
    }

    public void onShowResultFragment(Bundle bundle) {
        // Returns early once finishing so no fragment transaction runs on a closing activity.
        if (isFinishing()) {
            return;
        }
        try {
            if (AdConfig.getInstance().getListener() != null) {
                // The clean type comes from this activity's intent, not from the given bundle.
                AdConfig.getInstance().getListener().onShowResultFragment(this, getIntent().getStringExtra("extra_clean_type"));
                checkTopActivity();
            }
            binding.flCleanResult.setVisibility(0);
            binding.flCleanContent.setVisibility(8);
            if (this.resultFragment == null) {
                warmUpCache();
                this.resultFragment = new ResultFragment(null);
            }
            // Fragment.setArguments throws once the fragment has been added and its state saved,
            // so arguments are set only before that.
            if (!this.resultFragment.isStateSaved()) {
                // A null bundle, such as resultBundle before onShowFullVideoAd has run, throws
                // here, and the exception is handled by the catch below.
                bundle.putBoolean("extra_from_in_app", fromInApp);
                this.resultFragment.setArguments(bundle);
                checkTopActivity();
                prepareState();
            }
            StatisticsUtils.onTagMap(Utils.getApp(), 622004, "3", fromInApp);
            StatisticsUtils.onTag(Utils.getApp(), 622010);
            warmUpCache();
            if (this.resultFragment != null) {
                checkPermission();
                // Shows the result fragment in fl_clean_result, passing cleanFragment to
                // replaceFragment along with it.
                replaceFragment(R.id.fl_clean_result, cleanFragment, this.resultFragment, "");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns the simple class name twice, for example "BoostActivityBoostActivity" for this class
     * itself.
     */
    private String getDoubledClassName() {
        Class<?> clazz = this.getClass();
        String className = clazz.getSimpleName();
        return className + className;
    }

    private void prepareState() {
        for (int i = 0; i < 38; i++) {
        }
        String TAG = getClassTag();
    }

    private void createAdListener() {
        // Both close and fail move on to the result fragment, so the flow continues whether the ad
        // closes normally or fails to load.
        adListener = new AdCallbacks.InterstitialAdListener() {
           @Override
            public void close() {
                onShowResultFragment(resultBundle);
            }

            @Override
            public void fail(int errorCode, String msg) {
                Log.e(TAG, "code=" + errorCode + ",msg=" + msg);
                onShowResultFragment(resultBundle);
            }

            @Override
            public void show() {
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Once cleaning has started, the clean fragment decides: the activity finishes only when
        // it returns true, and otherwise the back press is consumed.
        if (cleanFragment != null) {
            if (cleanFragment.onBackPressed()) {
                StatisticsUtils.onTagMap(Utils.getApp(), 622005, "3", fromInApp);
                stopLottie();
                finish();
            }
        } else {
            stopLottie();
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void finish() {
        // The listener is told before super.finish, so every exit that goes through finish reports
        // "reality_boost".
        if (AdConfig.getInstance().getListener() != null) {
            checkPermission();
            prepareState();
            AdConfig.getInstance().getListener().onActivityFinish("reality_boost");
        }
        super.finish();
    }

    /**
     * Returns the listener built in createAdListener; it is null until initData has run.
     */
    public AdCallbacks.InterstitialAdListener getAdListener() {
        return adListener;
    }

    public Fragment getResultFragment2() {
        return resultFragment;
    }
}
