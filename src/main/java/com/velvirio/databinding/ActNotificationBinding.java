/*
 * Exposes the views of the notification screen, a RecyclerView of notifications and a no-data
 * TextView, and offers static ways to inflate act_notification or to bind an existing view to it.
 * All overloads lead to inflateInternal or bind with R.layout.act_notification. The ones that take
 * no component use DataBindingUtil.getDefaultComponent().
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
 * Fields are final, public and set once from views the subclass has already found.
 */
public abstract class ActNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerNotification;
    @NonNull
    public final TextView txtNodata;
    /**
     * Arguments arrive in the order recyclerNotification, txtNodata, and the local field count
     * goes straight to ViewDataBinding.
     */
    protected ActNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerNotification
        , TextView txtNodata
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerNotification = recyclerNotification;
        this.txtNodata = txtNodata;
    }
    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated root to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActNotificationBinding)ViewDataBinding.<ActNotificationBinding>inflateInternal(inflater, R.layout.act_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false, so the caller gets an unattached
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActNotificationBinding)ViewDataBinding.<ActNotificationBinding>inflateInternal(inflater, R.layout.act_notification, null, false, component);
    }
    /**
     * Wraps an already inflated view rather than inflating one, using act_notification to pick the
     * binding to build.
     */
    public static ActNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActNotificationBinding)bind(component, view, R.layout.act_notification);
    }
}
