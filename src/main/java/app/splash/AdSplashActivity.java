package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.fragment.viewmodel.PrivacyDialog;

import almanac.calendar.AdContainer;
import almanac.calendar.AdListener;
import almanac.calendar.StringDecoder;

import app.ad.event.report.AdController;

public abstract class AdSplashActivity extends AppCompatActivity {
    public abstract int getAdContainerId();
    public abstract String getAdUnitId();
    public abstract Class<? extends Activity> getMainActivityClass();
    public abstract int getLayoutId();
    private boolean shouldLoadAd = true;
    private boolean timedOut = false;
    private boolean retryEnabled = true;
    private static final int DEFAULT_FLAG = 1;
    private int retryCount;
    private final int maxRetries = 3;
    private AdController adController;
    private static final int MSG_SHOW_AD = 100;
    private static final int MSG_LOAD_TIMEOUT = 11111;
    private boolean adClicked = false;
    private static final int AD_SHOW_TIMEOUT_MS = 10000;
    private boolean resumedFromAd = false;
    private static final int LOAD_TIMEOUT_MS = 13000;
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_AD:
                    Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                            StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDIj5pPi8gLSMmJTM6MjwnMi1hJjc9"));
                    adController.onAdShowTimeout();
                    startMainActivity();
                    break;
                case MSG_LOAD_TIMEOUT:
                    timedOut = true;
                    if (shouldLoadAd) {
                        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                                StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDBh5iCAMNBjsACRIqFAA="));
                        adController.onLoadTimeout();
                        startMainActivity();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("ACFzHQpROwo="));
        adController = new AdController(this);
        spinBeforeLongSpin();
        adController.onSplashCreate();
        repeatedClassName();
        setContentView(getLayoutId());
        spinBeforeClassName();
        if (!PrivacyDialog.isAgreed()) {
            adController.onPrivacyDialogShow();
            spinBeforeClassName();
            new PrivacyDialog(this).setListener(new PrivacyDialog.PrivacyDialogListener() {
                        @Override
                        public void onAgree() {
                            adController.onPrivacyAgree();
                            tryShowAd();
                        }

                        @Override
                        public void onClose() {
                            adController.onPrivacyClose();
                            finish();
                        }
                    })
                    .show(AdSplashActivity.this, StringDecoder.decode("htiait6/qtOJ"));
        } else {
            repeatedClassName();
            tryShowAd();
        }
    }

    private void showAd() {
        adController.onAdRequest();
        AdContainer.showSplash(this, getAdUnitId(), (ViewGroup) findViewById(getAdContainerId()), new AdListener() {
            @Override
            public void onAdShow() {
                adController.onAdShow();
                shouldLoadAd = false;
                timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, MSG_SHOW_AD), AD_SHOW_TIMEOUT_MS);
            }

            @Override
            public void onAdSkip() {
                super.onAdSkip();
                handleAdEnd();
            }

            @Override
            public void onAdTimeOver() {
                super.onAdTimeOver();
                handleAdEnd();
            }

            public void handleAdEnd() {
                shouldLoadAd = false;
                adController.onAdEnd();
                Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                        StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDHAVBFiMFGwE="));
                startMainActivity();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                adController.onAdError();
                scheduleRetry();
            }

            @Override
            public void onTimeout() {
                Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDAAN6CAMBHRod"));
                adController.onAdTimeout();
                scheduleRetry();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adController.onAdLoaded();
            }
        });
    }

    private void scheduleRetry() {
        if (timedOut) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (retryEnabled) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timedOut) {
                        return;
                    }
                    retryCount++;
                    if (retryCount <= maxRetries) {
                        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                                StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDHQhCDg8AIR8FBQQNIBBSRQ=="));
                        showAd();
                    } else {
                        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                                StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDPShiLi8gLS4tOzssLD08OiZnPTc8UEU="));
                        startMainActivity();
                    }
                }
            }, 100L);
        }
    }

    private void goToMainDelayed() {
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDBRhDESEKNx0bCwU="));
                startMainActivity();
                shouldLoadAd = false;
            }
        }, 1L);
    }

    private boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode("DCBeAQpTOwZGJkRJ"));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) return activeNetworkInfo.isAvailable();
        }
        return false;
    }

    private void startMainActivity() {
        if (resumedFromAd) {
            Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                    StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDHAVBFiMFGwEoBwMMFx0cHFJnAzMLJgACAhY="));
            return;
        }
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDHAVBFiMFGwEoBwMMFx0cHA=="));
        timeoutHandler.removeMessages(MSG_SHOW_AD);
        timeoutHandler.removeMessages(MSG_LOAD_TIMEOUT);
        adController.onEnterMain();
        Intent i = new Intent(this, getMainActivityClass());
        startActivity(i);
        finish();
    }

    private void tryShowAd() {
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDHBlPExolFg=="));
        if (!isNetworkAvailable(this)) {
            Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDBh5gBBoTHR0CJxgLDxELERdK"));
            adController.onNetworkUnavailable();
            goToMainDelayed();
            return;
        }
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, MSG_LOAD_TIMEOUT), LOAD_TIMEOUT_MS);
        try {
            showAd();
        } catch (Exception ex) {
            adController.onAdException();
            goToMainDelayed();
        }
    }

    // Busy loop with no effect, followed by the class name computation.
    private void spinBeforeClassName() {
        for (int i = 0; i < 23; i++) {}
        repeatedClassName();
    }

    private String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void spinBeforeLongSpin() {
        for (int i = 0; i < 6; i++) {}
        spinLongBeforeClassName();
    }

    public void spinLongBeforeClassName() {
        for (int i = 0; i < 61; i++) {}
        repeatedClassName();
    }

    public void spinLongBeforeLongSpin() {
        for (int i = 0; i < 64; i++) {}
        spinLongBeforeClassName();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("ACF0ChxEPQBJ"));
        AdContainer.destroy(this, getAdUnitId());
    }

    @Override
    public void onPause() {
        if (adClicked) {
            resumedFromAd = true;
        }
        spinLongBeforeClassName();
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDAAN+ABsXF08="));
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="), StringDecoder.decode("ACFiChxELh1E"));
        shouldLoadAd = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adClicked && resumedFromAd && timedOut) {
            Log.d(StringDecoder.decode("PD9cDhxYDgxEJkZZOxY="),
                    StringDecoder.decode("PD9cDhxYDgxEJkZZOxZDAAN8BB0RHwpJRAQNDgMlBBtA"));
            resumedFromAd = false;
            spinBeforeClassName();
            adClicked = false;
            startMainActivity();
        }
        resumedFromAd = false;
    }
}
