/*
 * Gives typed access to the market-by-location layout's list, no-data text and notice, and creates
 * the binding by inflating act_market_by_location or by binding a tree that is already inflated.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent and
 * forward to the component-taking ones. Only those component-taking overloads name the layout id.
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
 * Holds the act_market_by_location views: the third-party notice, the market list and the no-data
 * text.
 */
public abstract class ActMarketByLocationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerMarket;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtThirdpartymsg;
    /**
     * Takes the views already located by a subclass and keeps them in final fields, so they cannot
     * be swapped after construction.
     */
    protected ActMarketByLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerMarket
        , TextView txtNodata
        , TextView txtThirdpartymsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMarket = recyclerMarket;
        this.txtNodata = txtNodata;
        this.txtThirdpartymsg = txtThirdpartymsg;
    }
    @NonNull
    public static ActMarketByLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // lends layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketByLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMarketByLocationBinding)ViewDataBinding.<ActMarketByLocationBinding>inflateInternal(inflater, R.layout.act_market_by_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActMarketByLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketByLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal gets no parent and false, so the caller must attach the returned root
        // view itself.
        return (ActMarketByLocationBinding)ViewDataBinding.<ActMarketByLocationBinding>inflateInternal(inflater, R.layout.act_market_by_location, null, false, component);
    }
    /**
     * The view must be the root of a act_market_by_location inflation, because the result is cast to this type.
     */
    public static ActMarketByLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMarketByLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding is created, so the view's tree must come
        // from act_market_by_location.
        return (ActMarketByLocationBinding)bind(component, view, R.layout.act_market_by_location);
    }
}
