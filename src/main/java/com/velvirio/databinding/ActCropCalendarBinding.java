/*
 * Gives typed access to the two views of the act_crop_calendar layout and creates the binding in
 * two ways: the inflate overloads build the view tree from the layout, and the bind overloads
 * attach to a tree that is already inflated. Every overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent and forwards to its component-taking twin. As a result, the
 * layout id is named only in the two inflateInternal calls and the one bind call.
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
 * Holds the act_crop_calendar views: the crop grid and the no-data text.
 */
public abstract class ActCropCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerCrop;
    @NonNull
    public final TextView txtNodata;
    /**
     * Called by a subclass once it has located the views; _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActCropCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerCrop
        , TextView txtNodata
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCrop = recyclerCrop;
        this.txtNodata = txtNodata;
    }
    @NonNull
    public static ActCropCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActCropCalendarBinding)ViewDataBinding.<ActCropCalendarBinding>inflateInternal(inflater, R.layout.act_crop_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ActCropCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, inflateInternal is given null and false, so the root view comes back
        // unattached and the caller must add it where it is needed.
        return (ActCropCalendarBinding)ViewDataBinding.<ActCropCalendarBinding>inflateInternal(inflater, R.layout.act_crop_calendar, null, false, component);
    }
    /**
     * The view must be the root of a act_crop_calendar inflation, because the result is cast to this type.
     */
    public static ActCropCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCropCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActCropCalendarBinding)bind(component, view, R.layout.act_crop_calendar);
    }
}
