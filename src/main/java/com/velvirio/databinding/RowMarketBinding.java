/*
 * Declares the typed binding for the row_market layout. It holds the bound MarketList item but
 * exposes no views, because its constructor receives none. Every inflate and bind overload
 * resolves to ViewDataBinding with the row_market layout id and uses the default component when
 * none is given. A subclass implements setMarket, which stores the item in mMarket and refreshes
 * the views.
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

import com.norrirex.models.MarketList;
import com.velvirio.R;

public abstract class RowMarketBinding extends ViewDataBinding {
  /**
   * Returned by getMarket; writing it without setMarket does not refresh the row.
   */
  @Bindable
  protected MarketList mMarket;

  protected RowMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMarket(@Nullable MarketList market);

  @Nullable
  public MarketList getMarket() {
    return mMarket;
  }

  @NonNull
  public static RowMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the component overload with the default component; root supplies layout parameters
    // and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMarketBinding>inflateInternal(inflater, R.layout.row_market, root, attachToRoot, component);
  }

  @NonNull
  public static RowMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add.
    return ViewDataBinding.<RowMarketBinding>inflateInternal(inflater, R.layout.row_market, null, false, component);
  }

  public static RowMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_market; the cast assumes the view came from
    // that layout.
    return (RowMarketBinding)bind(component, view, R.layout.row_market);
  }
}
