/*
 * Gives typed access to the root of the act_profile layout and to its ViewPager and TabLayout.
 * Both fields are final and are set once by the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_profile. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvirio.R;

/**
 * Holds the act_profile views: the tab strip and the pager of the profile and my-crops pages.
 */
public abstract class ActProfileBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager container;
    @NonNull
    public final TabLayout tabs;
    /**
     * Stores the views a subclass has already found, and passes _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected ActProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager container
        , TabLayout tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabs = tabs;
    }
    @NonNull
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The cast holds only if
        // the binding made for R.layout.act_profile is of this type.
        return (ActProfileBinding)ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the view detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return (ActProfileBinding)ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, null, false, component);
    }
    /**
     * The view must be the root of a act_profile inflation, because the result is cast to this type.
     */
    public static ActProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for an already inflated view by its layout id,
        // here R.layout.act_profile.
        return (ActProfileBinding)bind(component, view, R.layout.act_profile);
    }
}
