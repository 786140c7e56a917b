/*
 * Base activity that inflates a layout and binds it to the view-binding type given as its type
 * argument, then runs the subclass's setup hooks. onCreate fixes the order: inflate,
 * setContentView, reflective bind, then initParam and initData, so both hooks can already use
 * binding.
 */
package com.appbase.mvvm.ui.base.view.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void initParam();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(savedInstanceState), null);
        setContentView(view);
        binding = bind(view);
        initParam();
        initData();
    }

    @SuppressWarnings("unchecked")
    private B bind(View view) {
        // The direct superclass must be this class with a concrete type argument. A raw subclass,
        // or a subclass further down whose parent is not parameterized, fails this cast.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<B> bindingClass = (Class<B>) type.getActualTypeArguments()[0];
        try {
            // Calls the binding class's static bind(View). Any reflective failure is rethrown as
            // an unchecked RuntimeException.
            return (B) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void replaceFragment(int containerId, Fragment from, Fragment to, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        // The from fragment is hidden before the replace. commitAllowingStateLoss lets this run
        // after state is saved, but the change may then be lost on restore.
        transaction.replace(containerId, to, tag);
        transaction.commitAllowingStateLoss();
    }
}
