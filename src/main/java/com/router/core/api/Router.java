/*
 * Fluent builder that looks up a route path in a fixed table and starts the matching activity with
 * the extras it has collected. Callers chain with, build, any number of withSerializable calls,
 * then navigation. ROUTES holds one path, RoutePaths.SIGN_RESULT, which opens SignResultActivity.
 */
package com.router.core.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quararo.sign.daily.ui.SignResultActivity;

import java.io.Serializable;
import java.util.Map;

import almanac.calendar.RoutePaths;

public class Router {

    private static final String TAG = "Router";

    /**
     * Map.of gives an immutable table; a path not in it makes navigation log a warning and start
     * nothing.
     */
    private static final Map<String, Class<?>> ROUTES = Map.of(
            RoutePaths.SIGN_RESULT, SignResultActivity.class);

    private final Context context;

    /**
     * Extras accumulate across withSerializable calls on this builder and all go into the one
     * intent.
     */
    private final Bundle extras = new Bundle();

    private String path;

    private Router(Context context) {
        this.context = context;
    }

    public static Router with(Context context) {
        return new Router(context);
    }

    public Router build(String path) {
        this.path = path;
        return this;
    }

    /**
     * Returns the same builder and changes no state, so it can sit anywhere in the chain.
     */
    public Router greenChannel() {
        return this;
    }

    public Router withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public void navigation() {
        // build must come first, because get on a Map.of map throws NullPointerException for a
        // null path.
        Class<?> target = ROUTES.get(path);
        if (target == null) {
            Log.w(TAG, "no route for " + path);
            return;
        }
        context.startActivity(new Intent(context, target).putExtras(extras));
    }
}
