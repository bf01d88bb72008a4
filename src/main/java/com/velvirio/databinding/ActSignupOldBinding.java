/*
 * Gives typed access to the act_signup_old layout's page indicator, text view and ViewPager, and
 * offers static factories to inflate that layout or bind an existing view of it. Factories call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_signup_old. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. The abstract class's protected constructor is reached only from a subclass that has
 * already found the three views.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvirio.R;
import com.rd.PageIndicatorView;

public abstract class ActSignupOldBinding extends ViewDataBinding {

    /**
     * PageIndicatorView comes from the com.rd package, so the layout file and this field must
     * agree on that class.
     */
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final TextView txtNext;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores the three views as passed. They have distinct types, so a misordered call would not
     * compile.
     */
    protected ActSignupOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PageIndicatorView pageIndicatorView, TextView txtNext, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.txtNext = txtNext;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActSignupOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSignupOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.act_signup_old selects the concrete binding that inflateInternal returns.
        return ViewDataBinding.<ActSignupOldBinding>inflateInternal(inflater, R.layout.act_signup_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActSignupOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSignupOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSignupOldBinding>inflateInternal(inflater, R.layout.act_signup_old, null, false, component);
    }

    /**
     * Wraps an act_signup_old view tree that was already inflated.
     */
    public static ActSignupOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSignupOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Forwards to the static bind in ViewDataBinding with act_signup_old and casts the result.
        return (ActSignupOldBinding) bind(component, view, R.layout.act_signup_old);
    }
}
