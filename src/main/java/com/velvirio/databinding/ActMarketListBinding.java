/*
 * Declares the abstract binding for the act_market_list layout: four view references taken from
 * that layout, a bindable isNearBy flag, and static helpers that inflate or bind the layout.
 * ActMarketListBindingImpl supplies setIsNearBy and turns the flag into view visibility.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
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

public abstract class ActMarketListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerMarket;
    @NonNull
    public final TextView txtCrop;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtState;
    /**
     * Read by getIsNearBy and written only by the subclass setter; it is false until that setter
     * runs.
     */
    @Bindable
    protected boolean mIsNearBy;

    protected ActMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMarket, TextView txtCrop, TextView txtNodata, TextView txtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMarket = recyclerMarket;
        this.txtCrop = txtCrop;
        this.txtNodata = txtNodata;
        this.txtState = txtState;
    }
    public abstract void setIsNearBy(boolean IsNearBy);

    public boolean getIsNearBy() {
        return mIsNearBy;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). root and attachToRoot are
     * passed on unchanged, so the inflated root is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
        return ViewDataBinding.<ActMarketListBinding>inflateInternal(inflater, R.layout.act_market_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ActMarketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActMarketListBinding>inflateInternal(inflater, R.layout.act_market_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from act_market_list. The two-argument form casts the result
     * to ActMarketListBinding.
     */
    public static ActMarketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMarketListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActMarketListBinding)bind(bindingComponent, view, R.layout.act_market_list);
    }
}
