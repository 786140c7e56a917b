package app.ads.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidweather.projects.fast.R;
import com.adkit.core.TipFlow;
import com.adkit.core.ResultFlow;
import com.adkit.core.BaseApplication;

import almanac.calendar.AdContainer;
import almanac.calendar.ScheduleTime;
import almanac.calendar.NativeConfig;
import almanac.calendar.RewardConfig;
import almanac.calendar.InfoConfig;
import almanac.calendar.LaunchChecker;
import almanac.calendar.SdkConfig;
import almanac.calendar.InterstitialConfig;
import almanac.calendar.IntentHelper;
import almanac.calendar.NativeExpressConfig;
import almanac.calendar.SdkFlags;
import almanac.calendar.BannerConfig;
import almanac.calendar.FeatureSwitch;
import almanac.calendar.PushConfig;
import almanac.calendar.StringDecoder;
import almanac.calendar.ScheduleConfig;
import almanac.calendar.LogUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.splash.SplashActivity;

import app.ui.page.BasePage;

import app.channel.ChannelHelper;

public abstract class AdBaseActivity extends BaseApplication {

    @NonNull
    public BannerConfig createBannerConfig() {
        return new BannerConfig() {
            @NonNull
            @Override
            public String getUnitId() {
                return StringDecoder.decode("Wn4AX18F");
            }
        };
    }

    public boolean shouldShowAds() {
        // A flag of 1 forces ads on and 2 forces them off; otherwise the channel checks decide
        int flagInterval = Integer.parseInt(StringDecoder.decode("Xg=="));
        if (flagInterval == 1) {
            return true;
        } else if (flagInterval == 2) {
            return false;
        }
        if (ChannelHelper.isAnyOf(new String[]{StringDecoder.decode("BzpRGApZ")})) {
            return false;
        } else if (ChannelHelper.isAnyOf(new String[]{StringDecoder.decode("GSZGAA==")})) {
            return false;
        } else {
            return true;
        }
    }

    @NonNull
    public NativeConfig createNativeConfig() {
        return new NativeConfig() {
            @NonNull
            @Override
            public String getUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getBackupUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getMediationUnitId() {
                return "";
            }
        };
    }

    @NonNull
    public NativeExpressConfig createNativeExpressConfig() {
        return new NativeExpressConfig() {
            @NonNull
            @Override
            public String getUnitId() {
                return StringDecoder.decode("XH8FX18C");
            }

            @NonNull
            @Override
            public String getFeedUnitId() {
                return StringDecoder.decode("XX0EX18B");
            }

            @NonNull
            @Override
            public String getBackupUnitId() {
                return StringDecoder.decode("XH8FX18B");
            }

            @NonNull
            @Override
            public String getMediationUnitId() {
                return null;
            }

            @NonNull
            @Override
            public String getBackupMediationUnitId() {
                return null;
            }

            @NonNull
            @Override
            public String getDrawUnitId() {
                return "";
            }
        };
    }

    @NonNull
    public InterstitialConfig createInterstitialConfig() {
        return new InterstitialConfig() {

            @NonNull
            @Override
            public String getSplashUnitId() {
                return StringDecoder.decode("WnwDVl4Afw==");
            }

            @NonNull
            @Override
            public String getInterstitialUnitId() {
                return StringDecoder.decode("Xn0AXl8Bdl4Jdw==");
            }

            @NonNull
            @Override
            public String getBackupInterstitialUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getBackupSplashUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getMediationUnitId() {
                return StringDecoder.decode("CngCWwlRKVY=");
            }

            @NonNull
            @Override
            public String getFullScreenVideoUnitId() {
                return StringDecoder.decode("Xn8DWFYC");
            }

            @NonNull
            @Override
            public String getHotSplashUnitId() {
                return StringDecoder.decode("WnwDVl4Afw==");
            }

            @Override
            public String getBackupFullScreenVideoUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getBackupMediationUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getHotMediationUnitId() {
                return StringDecoder.decode("CngCWwlRKVY=");
            }

            @NonNull
            @Override
            public String getBackupHotSplashUnitId() {
                return "";
            }

            @NonNull
            @Override
            public String getDrawUnitId() {
                return StringDecoder.decode("Wn4DWl8Af1oD");
            }

        };
    }

    @Nullable
    public RewardConfig createRewardConfig() {
        return new RewardConfig() {

            @Override
            public String getUnitId() {
                return StringDecoder.decode("XH0GX18C");
            }

            @Override
            public String getBackupUnitId() {
                return StringDecoder.decode("XH0GX18B");
            }

            @Override
            public String getOptionalUnitId() {
                return AdContainer.isAvailable(StringDecoder.decode("XH0GX18A"))
                        ? StringDecoder.decode("XH0GX18A") : null;
            }

            public String getDefaultUnitId() {
                return StringDecoder.decode("XH0GX18B");
            }
        };
    }

    @NonNull
    public SdkFlags createSdkFlags() {
        return new SdkFlags() {
            @Override
            public boolean isLoggingEnabled() {
                return FeatureSwitch.INSTANCE.isEnabled();
            }

            @Nullable
            @Override
            public Integer getRetryCount() {
                return null;
            }

            @Override
            public boolean isTestModeEnabled() {
                return false;
            }

            @Nullable
            @Override
            public String getUserId() {
                return null;
            }

            @Override
            public boolean isPersonalizationEnabled() {
                return true;
            }

            @Override
            public boolean isMuteEnabled() {
                return false;
            }

            @Override
            public int[] getAllowedNetworkTypes() {
                return new int[]{
                    0x06,
                };
            }

            @Nullable
            @Override
            public Long getStartDelayMillis() {
                return null;
            }
        };
    }

    public PushConfig createPushConfig() {
        return new PushConfig() {
            @Override
            public String getMessageId() {
                return StringDecoder.decode("XH0EX18E");
            }

            @Override
            public String getDeviceKey() {
                return StringDecoder.decode("XH0EX18D");
            }

            @Override
            public String getRemoteConfigKey() {
                return StringDecoder.decode("XH0EX18C");
            }

            @Override
            public String getUpgradeKey() {
                return StringDecoder.decode("XH0FX18D");
            }

            @Override
            public String getUpgradeConfigKey() {
                return StringDecoder.decode("XH0FX18B");
            }

            @Override
            public String getUpgradeChannelKey() {
                return StringDecoder.decode("XH0FX18E");
            }

            @Override
            public String getMessageToken() {
                return StringDecoder.decode("BztEH1UfYAxfIVZZKEEQBwxABgMFGwQDShQKDFsLCh9DHxxACQoNEhpJ");
            }

            @NonNull
            @Override
            public String getMessageKey() {
                return StringDecoder.decode("XH0EX18B");
            }

            @Override
            public TipFlow getTipFlow() {
                return new TipFlow(
                        TipFlow.First.TIP_ANIM_INTERVAL,
                        TipFlow.Result.NATIVE
                );
            }

            @Override
            public String getMessageChannelId() {
                return StringDecoder.decode("XH0FX18F");
            }

            @Override
            public ResultFlow getResultFlow() {
                return new ResultFlow(
                        ResultFlow.First.RESULT_START,
                        ResultFlow.Middle.INTERVAL,
                        ResultFlow.Result.NONE
                );
            }

            @Override
            public String getMessageKeyId() {
                return StringDecoder.decode("XH0EX18F");
            }

            @Override
            public String getUpgradeId() {
                return StringDecoder.decode("XH0FX18C");
            }
        };
    }

    @NonNull
    public ScheduleConfig createScheduleConfig() {
        return new ScheduleConfig() {
            @Override
            public List<ScheduleTime> getReminderTimes() {
                Calendar now = Calendar.getInstance();
                LogUtils.log(StringDecoder.decode("isetisi7quOmbx0Ob4re/Iin7IjzxIb+0FdIQQ9YGEhVQQ8="),
                        new Object[]{now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)});
                List<ScheduleTime> times = Arrays.asList(new ScheduleTime(7, 0, 0),
                        new ScheduleTime(11, 30, 0), new ScheduleTime(19, 0, 0));
                for (ScheduleTime time : times) {
                    LogUtils.log(StringDecoder.decode("isetisi7quOmbx0Ob4n70YqK24jzxIn13ldIQQ9YGEhVQQ9VEVce"),
                            new Object[]{time.getHour(), time.getMinute(), time.getSecond()});
                }
                return times;
            }

            @Override
            public void openReminder(Context context) {
                if (LaunchChecker.INSTANCE.canLaunch(context)) {
                    context.startActivity(IntentHelper.prepare(new Intent(context, SplashActivity.class)));
                }
            }

            @Override
            public int getIconRes() {
                return R.drawable.apfh5dbljy_t;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
    }

    @NonNull
    public InfoConfig createInfoConfig() {
        return new InfoConfig() {
            @NonNull
            @Override
            public String getUnitId() {
                return StringDecoder.decode("XH8FX18F");
            }

            @Nullable
            @Override
            public Class<? extends BasePage> getPageClass() {
                return null;
            }

            @NonNull
            @Override
            public String getBackupUnitId() {
                return StringDecoder.decode("XH8FX18E");
            }
        };
    }

    @NonNull
    public SdkConfig createSdkConfig() {

        return new SdkConfig() {
            @NonNull
            @Override
            public String getHost() {
                return StringDecoder.decode("BztEH1UfYA5AP0MePAcCAQpDAAcPGEEKCxo=");
            }

            @NonNull
            @Override
            public String getSignKey() {
                return StringDecoder.decode("DX4FGj1YBgFFC2FlAAskLShkWVkQGSUdDSEsDD0SIRoWAQpWDCwMJhB2Fy1KIVYFX18GACwFCSh6aDYhGQYIbCA/VRQtJl0wDihFAh00fiIkNytTKhY5ZSsNPiMlPVUmI2IpOXRgcWoaAFZdA0gUPyIDCVsBQTwnOAVQN10iOzg8LQQGNUBQJUAFCQdyNj9gAxp3FnVhclI=");
            }

            @NonNull
            @Override
            public String getAppKey() {
                return StringDecoder.decode("XHxVW1pRdg1WfQdSewsAWFUeWFlRRlgPUEYEUhIOAEU=");
            }

            @NonNull
            @Override
            public long getAppId() {
                return 1130081652L;
            }

            @NonNull
            @Override
            public String getChannel() {
                return ChannelHelper.getChannel(AdBaseActivity.this.getApplicationContext());
            }

            @Override
            public int getTimeoutMillis() {
                return 500;
            }

            @Override
            public boolean isAutoInitEnabled() {
                return true;
            }
        };
    }

    // Returns the simple class name written twice, or the empty name as is
    public String getTagName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        simpleName = simpleName + simpleName;
        return simpleName;
    }

    private void runWarmUp() {
        warmUp();
        for (int i = 0; i < 75; i++) {
        }
        getTagName();
    }

    public void idleStep() {
        int counter = 0;
        int limit = 81;
        while (counter < limit) {
            counter++;
        }
    }

    public void warmUp() {
        int counter = 0;
        int limit = 67;
        while (counter < limit) {
            counter++;
        }
    }

    public void pauseStep() {
        int counter = 0;
        int limit = 17;
        while (counter < limit) {
            counter++;
        }
    }
}
