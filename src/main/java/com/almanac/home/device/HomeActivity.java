/*
 * Builds the calendar page from its binding and hands it to a CalendarScrollController, passing
 * this activity as each of the four remaining arguments, then forwards every lifecycle step to
 * that controller. It owns one CalendarState, returned through getState, and its scroll and
 * animation callbacks only write debug log lines.
 */
package com.almanac.home.device;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.almanac.calendar.page.binding.CalendarPageBinding;

import almanac.calendar.CalendarScrollController;
import almanac.calendar.CalendarState;

/**
 * The home screen: the calendar page, whose scrolling CalendarScrollController drives.
 */
public class HomeActivity extends AppCompatActivity implements HomeView,
        CalendarContract.ScrollListener, CalendarContract.AnimationListener {
    private static final String TAG = "HomeActivity";
    /**
     * Created once with the activity, so getState returns the same instance for the activity's
     * whole life.
     */
    private final CalendarState state = new CalendarState();
    private CalendarScrollController scrollController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarPageBinding binding = CalendarPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The controller is created after setContentView, so the bound views are already in the
        // window when its onCreate runs.
        scrollController = new CalendarScrollController(binding, this, this, this, this);
        scrollController.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting steps call super first and forward afterwards, while the stopping steps below
        // forward before super, so the controller starts after the activity and stops before it.
        scrollController.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scrollController.onResume();
    }

    @Override
    protected void onPause() {
        scrollController.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        scrollController.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        scrollController.onDestroy();
        super.onDestroy();
    }

    @Override
    public Object getState() {
        return state;
    }

    @Override
    public void onScrolled() {
        Log.d(TAG, "onScrolled");
    }

    @Override
    public void updatePosition() {
        Log.d(TAG, "updatePosition");
    }

    @Override
    public void onStateChanged() {
        Log.d(TAG, "onStateChanged");
    }

    @Override
    public void onAnimationEnd() {
        Log.d(TAG, "onAnimationEnd");
    }
}
