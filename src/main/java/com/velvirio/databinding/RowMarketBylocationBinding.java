/*
 * Declares the typed binding for the row_market_bylocation layout, exposing the distance text view
 * and the bound ModelMarketLocation.MarketList item. Every static inflate and bind overload
 * resolves to ViewDataBinding with the row_market_bylocation layout id and uses the default
 * component when none is given. A subclass supplies setMarket, which stores the item in mMarket
 * and refreshes the views.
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
import android.widget.TextView;

import com.norrirex.models.ModelMarketLocation;
import com.velvirio.R;

public abstract class RowMarketBylocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDistance;

  /**
   * Returned by getMarket; its type is the nested MarketList of ModelMarketLocation, not the
   * MarketList the row_market binding holds.
   */
  @Bindable
  protected ModelMarketLocation.MarketList mMarket;

  protected RowMarketBylocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDistance = txtDistance;
  }

  public abstract void setMarket(@Nullable ModelMarketLocation.MarketList market);

  @Nullable
  public ModelMarketLocation.MarketList getMarket() {
    return mMarket;
  }

  @NonNull
  public static RowMarketBylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which adds the inflated row to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMarketBylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMarketBylocationBinding>inflateInternal(inflater, R.layout.row_market_bylocation, root, attachToRoot, component);
  }

  @NonNull
  public static RowMarketBylocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMarketBylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMarketBylocationBinding>inflateInternal(inflater, R.layout.row_market_bylocation, null, false, component);
  }

  public static RowMarketBylocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMarketBylocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from row_market_bylocation; the cast assumes
    // the view came from that layout.
    return (RowMarketBylocationBinding)bind(component, view, R.layout.row_market_bylocation);
  }
}
