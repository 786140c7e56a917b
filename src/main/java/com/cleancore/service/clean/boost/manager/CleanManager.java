/*
 * Process-wide singleton that reports the package of another app most recently resumed, read from
 * the system usage-event log. A package stored through setRecentPackage takes precedence over the
 * log.
 */
package com.cleancore.service.clean.boost.manager;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.TextUtils;

public class CleanManager {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long RECENT_WINDOW = 60 * 60 * 1000L;
    private static CleanManager instance;

    private final Context context;
    private String recentPackage;

    private CleanManager(Context context) {
        this.context = context;
    }

    public static CleanManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the first caller's context decides and no
            // activity is held.
            instance = new CleanManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getRecentPackage() {
        // A non-empty stored value skips the query entirely. Storing null or "" brings the query
        // back.
        if (!TextUtils.isEmpty(recentPackage)) {
            return recentPackage;
        }
        UsageStatsManager manager =
                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long end = System.currentTimeMillis();
        UsageEvents events = manager.queryEvents(end - RECENT_WINDOW, end);
        UsageEvents.Event event = new UsageEvents.Event();
        String recent = "";
        // Each matching event overwrites recent, so the last one read wins. If none match, "" is
        // returned.
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED
                    && !context.getPackageName().equals(event.getPackageName())) {
                recent = event.getPackageName();
            }
        }
        return recent;
    }

    public void setRecentPackage(String recentPackage) {
        this.recentPackage = recentPackage;
    }
}
