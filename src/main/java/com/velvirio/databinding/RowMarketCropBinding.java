/*
 * Declares the crop-row binding type: the static inflate and bind overloads build or attach the
 * binding for R.layout.row_market_crop. The overloads without a component fall back to
 * DataBindingUtil's default one. setCrop is left to a subclass, and getCrop returns whatever that
 * subclass stored.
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

import com.norrirex.models.ModelMandi;
import com.velvirio.R;

/**
 * Binding for the row_market_crop layout: the name of one crop traded at a market. It exposes no
 * views.
 */
public abstract class RowMarketCropBinding extends ViewDataBinding {
    @Bindable
    protected ModelMandi.MandiList mCrop;

    protected RowMarketCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCrop(@Nullable ModelMandi.MandiList crop);

    @Nullable
    public ModelMandi.MandiList getCrop() {
        return mCrop;
    }

    @NonNull
    public static RowMarketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the component set with DataBindingUtil.setDefaultComponent, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMarketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the generated mapper returns this type for row_market_crop.
        return (RowMarketCropBinding) inflateInternal(inflater, R.layout.row_market_crop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMarketCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMarketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (RowMarketCropBinding) inflateInternal(inflater, R.layout.row_market_crop, null, false, bindingComponent);
    }

    public static RowMarketCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMarketCropBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a row_market_crop layout.
        return (RowMarketCropBinding) bind(bindingComponent, view, R.layout.row_market_crop);
    }
}
