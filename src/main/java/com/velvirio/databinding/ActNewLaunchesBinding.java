/*
 * Exposes the two views of the new-launches screen, a RecyclerView and a no-data TextView, and
 * offers static ways to inflate the act_new_launches layout or to bind an existing view to it.
 * Every overload ends in inflateInternal or bind with R.layout.act_new_launches. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvirio.R;

/**
 * Both view fields are final and set once in the constructor from views a subclass has already
 * located.
 */
public abstract class ActNewLaunchesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerNewlaunch;
    @NonNull
    public final TextView txtNodata;
    /**
     * The local field count goes to ViewDataBinding unchanged; callers pass the views in the order
     * recyclerNewlaunch, txtNodata.
     */
    protected ActNewLaunchesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerNewlaunch
        , TextView txtNodata
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerNewlaunch = recyclerNewlaunch;
        this.txtNodata = txtNodata;
    }
    @NonNull
    public static ActNewLaunchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNewLaunchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActNewLaunchesBinding)ViewDataBinding.<ActNewLaunchesBinding>inflateInternal(inflater, R.layout.act_new_launches, root, attachToRoot, component);
    }
    @NonNull
    public static ActNewLaunchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNewLaunchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActNewLaunchesBinding)ViewDataBinding.<ActNewLaunchesBinding>inflateInternal(inflater, R.layout.act_new_launches, null, false, component);
    }
    /**
     * Builds the binding for an existing view instead of inflating one; act_new_launches tells the
     * library which binding to create for it.
     */
    public static ActNewLaunchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActNewLaunchesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActNewLaunchesBinding)bind(component, view, R.layout.act_new_launches);
    }
}
