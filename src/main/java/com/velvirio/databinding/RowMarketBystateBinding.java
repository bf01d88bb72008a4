/*
 * Declares the price-row binding type that callers use: the inflate overloads inflate
 * R.layout.row_market_bystate through inflateInternal, and bind attaches to a row that is already
 * inflated. Both return the binding that DataBindingUtil maps to that layout, and the overloads
 * without a component pass DataBindingUtil's default one.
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
 * Binding for the row_market_bystate layout: the date and the minimum, maximum and modal price of
 * one ModelMarketPrice.Item. It exposes no views.
 */
public abstract class RowMarketBystateBinding extends ViewDataBinding {
    /**
     * RowMarketBystateBindingImpl writes this field in setPrice, and it stays null until then.
     */
    @Bindable
    protected ModelMarketPrice.Item mPrice;

    protected RowMarketBystateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In RowMarketBystateBindingImpl this stores the item, sets dirty bit 0x1 and requests a
     * rebind rather than writing the views at once.
     */
    public abstract void setPrice(@Nullable ModelMarketPrice.Item price);

    @Nullable
    public ModelMarketPrice.Item getPrice() {
        return mPrice;
    }

    @NonNull
    public static RowMarketBystateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when it is true, the row is added to root right
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMarketBystateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowMarketBystateBinding) inflateInternal(inflater, R.layout.row_market_bystate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMarketBystateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMarketBystateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (RowMarketBystateBinding) inflateInternal(inflater, R.layout.row_market_bystate, null, false, bindingComponent);
    }

    public static RowMarketBystateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMarketBystateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a row_market_bystate layout.
        return (RowMarketBystateBinding) bind(bindingComponent, view, R.layout.row_market_bystate);
    }
}
