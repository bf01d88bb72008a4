/*
 * Gives typed access to the market-by-state layout's chart card, toggle icon, line chart, list and
 * texts, and carries one bindable ModelMarketPrice. setPrice is abstract, so each concrete binding
 * supplies it, while getPrice here returns the protected mPrice field. The inflate and bind
 * overloads without a component argument forward with DataBindingUtil.getDefaultComponent. Only
 * the component-taking overloads name R.layout.act_market_by_state.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.norrirex.models.ModelMarketPrice;
import com.velvirio.R;

/**
 * Holds the act_market_by_state views: the trend list and its chart card with the toggle icon, the
 * no-data text and the third-party notice. The price summary above them is bound from price.
 */
public abstract class ActMarketByStateBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardChart;
    @NonNull
    public final ImageView imgToggleChart;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RecyclerView recyclerMarket;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtThirdpartymsg;
    /**
     * Null until setPrice is called; the summary then shows its item.
     */
    @Bindable
    protected ModelMarketPrice mPrice;

    /**
     * The six views come from the subclass; the price is not a constructor argument, so mPrice
     * keeps its default until it is set.
     */
    protected ActMarketByStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardChart
        , ImageView imgToggleChart
        , LineChart lineChart
        , RecyclerView recyclerMarket
        , TextView txtNodata
        , TextView txtThirdpartymsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChart = cardChart;
        this.imgToggleChart = imgToggleChart;
        this.lineChart = lineChart;
        this.recyclerMarket = recyclerMarket;
        this.txtNodata = txtNodata;
        this.txtThirdpartymsg = txtThirdpartymsg;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored and when the views are
     * refreshed; the annotation allows null.
     */
    public abstract void setPrice(@Nullable ModelMarketPrice price);
    /**
     * Reads mPrice directly, without holding any lock.
     */
    @Nullable
    public ModelMarketPrice getPrice() {
        return mPrice;
    }

    @NonNull
    public static ActMarketByStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root, which may
        // be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketByStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMarketByStateBinding)ViewDataBinding.<ActMarketByStateBinding>inflateInternal(inflater, R.layout.act_market_by_state, root, attachToRoot, component);
    }
    @NonNull
    public static ActMarketByStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketByStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false are passed, so the caller must attach the returned root view itself.
        return (ActMarketByStateBinding)ViewDataBinding.<ActMarketByStateBinding>inflateInternal(inflater, R.layout.act_market_by_state, null, false, component);
    }
    /**
     * The view must be the root of an act_market_by_state inflation, because the result is cast to
     * this type.
     */
    public static ActMarketByStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMarketByStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMarketByStateBinding)bind(component, view, R.layout.act_market_by_state);
    }
}
