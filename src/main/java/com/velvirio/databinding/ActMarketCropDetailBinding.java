/*
 * Declares the binding contract for act_market_crop_detail: four observable price items, each with
 * a getter and an abstract setter, plus the static factories. The getters only return the stored
 * fields, so each one is null until its setter stores an item. How an item reaches the views is
 * left to the subclass's setters. inflate and bind work through the data-binding runtime and use
 * DataBindingUtil's default component when none is passed.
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

import com.norrirex.models.ModelMarketPrice;
import com.velvirio.R;

/**
 * Typed holder for act_market_crop_detail. It has no public views: every view is bound from one of
 * the four price items (market, district, state, country), which the subclass renders.
 */
public abstract class ActMarketCropDetailBinding extends ViewDataBinding {
    @Bindable
    protected ModelMarketPrice.Item mMarket;
    @Bindable
    protected ModelMarketPrice.Item mDistrict;
    @Bindable
    protected ModelMarketPrice.Item mState;
    @Bindable
    protected ModelMarketPrice.Item mCountry;

    protected ActMarketCropDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This setter is abstract, so the subclass decides how the market item is stored and shown.
     * The annotation allows null.
     */
    public abstract void setMarket(@Nullable ModelMarketPrice.Item market);
    @Nullable
    public ModelMarketPrice.Item getMarket() {
        return mMarket;
    }
    public abstract void setDistrict(@Nullable ModelMarketPrice.Item district);
    @Nullable
    public ModelMarketPrice.Item getDistrict() {
        return mDistrict;
    }
    public abstract void setState(@Nullable ModelMarketPrice.Item state);
    @Nullable
    public ModelMarketPrice.Item getState() {
        return mState;
    }
    public abstract void setCountry(@Nullable ModelMarketPrice.Item country);
    @Nullable
    public ModelMarketPrice.Item getCountry() {
        return mCountry;
    }

    @NonNull
    public static ActMarketCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with act_market_crop_detail. The cast holds
        // only because that layout maps to this type.
        return (ActMarketCropDetailBinding)ViewDataBinding.<ActMarketCropDetailBinding>inflateInternal(inflater, R.layout.act_market_crop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActMarketCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketCropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent, so the caller must attach the returned root itself.
        return (ActMarketCropDetailBinding)ViewDataBinding.<ActMarketCropDetailBinding>inflateInternal(inflater, R.layout.act_market_crop_detail, null, false, component);
    }
    /**
     * The view must be the root of an act_market_crop_detail inflation, because the result is cast
     * to this type.
     */
    public static ActMarketCropDetailBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMarketCropDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMarketCropDetailBinding)bind(component, view, R.layout.act_market_crop_detail);
    }
}
