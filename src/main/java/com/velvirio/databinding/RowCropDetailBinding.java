/*
 * Declares the typed view holder for the row_crop_detail layout. It keeps the bound CropActivity
 * in mCropActivity and exposes imgCrop and txtCrop as final fields, which a subclass sets once.
 * The inflate overloads inflate R.layout.row_crop_detail and cast the result, and the bind
 * overloads wrap a view that already exists. Each form without a component delegates to its
 * deprecated twin with DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.norrirex.models.CropActivity;
import com.velvirio.R;

public abstract class RowCropDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Activity last given to setCropActivity, returned by getCropActivity and read on each rebind;
     * null until one is set.
     */
    @Bindable
    protected CropActivity mCropActivity;
    @NonNull
    public final ImageView imgCrop;
    @NonNull
    public final TextView txtCrop;
    /**
     * The subclass passes in views it found in the inflated layout; they are final, so they cannot
     * be swapped after construction.
     */
    protected RowCropDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgCrop, TextView txtCrop) {
        super(bindingComponent, root, localFieldCount);
        this.imgCrop = imgCrop;
        this.txtCrop = txtCrop;
    }
    /**
     * Implementations store the value and schedule a rebind; null is accepted and gives zero days
     * and no description.
     */
    public abstract void setCropActivity(@Nullable CropActivity CropActivity);
    @Nullable
    public CropActivity getCropActivity() {
        return mCropActivity;
    }

    @NonNull
    public static RowCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCropDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_crop_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowCropDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_crop_detail, null, false, bindingComponent);
    }
    /**
     * Binds to a view that was already inflated from row_crop_detail; the cast assumes the view
     * came from that layout.
     */
    public static RowCropDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCropDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowCropDetailBinding)bind(bindingComponent, view, R.layout.row_crop_detail);
    }
}
