/*
 * Abstract binding for the act_farmer_service layout, holding its app bar, pager, coordinator and
 * tabs as public final fields set once by the constructor. Static inflate and bind factories build
 * instances. Each overload without a component argument forwards to its twin with
 * DataBindingUtil's default component, and that twin does the work and casts the result to this
 * type.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvirio.R;

public abstract class ActFarmerServiceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ViewPager container;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final TabLayout tabs;

    /**
     * The views arrive in alphabetical field order; a subclass must pass them in this order, and
     * _localFieldCount goes to the base unchanged.
     */
    protected ActFarmerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ViewPager container, CoordinatorLayout mainContent, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.tabs = tabs;
    }
    @NonNull
    public static ActFarmerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActFarmerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is added to root.
        return (ActFarmerServiceBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_farmer_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActFarmerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActFarmerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return (ActFarmerServiceBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_farmer_service, null, false, bindingComponent);
    }

    public static ActFarmerServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActFarmerServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated act_farmer_service layout, since the layout
        // id selects the binding class that is cast here.
        return (ActFarmerServiceBinding) bind(bindingComponent, view, R.layout.act_farmer_service);
    }
}
