/*
 * Declares the typed view holder for the row_crop layout. It keeps the bound CropList in mCrop and
 * exposes the image, progress bar and name views as final fields, which a subclass sets once in
 * the constructor. The inflate overloads inflate R.layout.row_crop and cast the result, and the
 * bind overloads wrap a view that already exists. Each form without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrirex.models.CropList;
import com.velvirio.R;

public abstract class RowCropBinding extends android.databinding.ViewDataBinding {
    /**
     * Crop last given to setCrop, returned by getCrop and read by the subclass on each rebind;
     * null until a crop is set.
     */
    @Bindable
    protected CropList mCrop;
    @NonNull
    public final ImageView imgCrop;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtCrop;
    /**
     * Views are passed in by the subclass after it looks them up in the inflated layout, and they
     * cannot be reassigned afterwards.
     */
    protected RowCropBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgCrop, ProgressBar progressBar, TextView txtCrop) {
        super(bindingComponent, root, localFieldCount);
        this.imgCrop = imgCrop;
        this.progressBar = progressBar;
        this.txtCrop = txtCrop;
    }
    /**
     * Implementations store the crop and schedule a rebind; null is accepted and leads to an empty
     * name and no media image.
     */
    public abstract void setCrop(@Nullable CropList Crop);
    @Nullable
    public CropList getCrop() {
        return mCrop;
    }

    @NonNull
    public static RowCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_crop, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from row_crop; the cast assumes the view really came from
     * that layout.
     */
    public static RowCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCropBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowCropBinding)bind(bindingComponent, view, R.layout.row_crop);
    }
}
