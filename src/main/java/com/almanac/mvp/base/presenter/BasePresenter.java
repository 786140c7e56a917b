/*
 * Abstract presenter base that keeps its view and declares the screen lifecycle and calendar
 * events as abstract hooks; tag is the simple name of the runtime subclass, not BasePresenter.
 */
package com.almanac.mvp.base.presenter;

public abstract class BasePresenter<C, V> {
    protected final String tag = getClass().getSimpleName();
    protected V baseView;

    public BasePresenter(C context, V view) {
        this.baseView = view;
    }

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onCalendarEvent(PresenterEvent event);
}
