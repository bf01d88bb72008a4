/*
 * Declares the binding type for a row of the user's crops. It exposes the edit and delete image
 * views as public final fields that callers can reach directly, and it holds the bound MyCropList
 * in mMyCrop. The inflate and bind overloads mirror the other row bindings, with
 * R.layout.row_my_crop as the layout.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirex.models.MyCropList;
import com.velvirio.R;

/**
 * Binding for the row_my_crop layout: crop name, sowing date and farm size of one MyCropList, with
 * the edit and delete buttons the adapter wires up.
 */
public abstract class RowMyCropBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @Bindable
    protected MyCropList mMyCrop;

    /**
     * The argument order is delete then edit. RowMyCropBindingImpl passes slot 5 (img_delete) and
     * slot 4 (img_edit) in that order, so swapping the parameters would swap the buttons.
     */
    protected RowMyCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgDelete
        , ImageView imgEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
    }

    /**
     * RowMyCropBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind of its three
     * text views.
     */
    public abstract void setMyCrop(@Nullable MyCropList myCrop);

    @Nullable
    public MyCropList getMyCrop() {
        return mMyCrop;
    }

    @NonNull
    public static RowMyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates row_my_crop and returns its mapped binding, which is cast here
        // to this type.
        return (RowMyCropBinding) inflateInternal(inflater, R.layout.row_my_crop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMyCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (RowMyCropBinding) inflateInternal(inflater, R.layout.row_my_crop, null, false, bindingComponent);
    }

    public static RowMyCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMyCropBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a row_my_crop layout.
        return (RowMyCropBinding) bind(bindingComponent, view, R.layout.row_my_crop);
    }
}
