/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.appbase.mvvm.ui.base.view.common;

public interface ValueCallback<T> {
    void call(T value);
}
