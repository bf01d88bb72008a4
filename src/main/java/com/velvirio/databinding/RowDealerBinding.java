/*
 * Declares the typed binding for the row_dealer layout, exposing the phone text view and the bound
 * DealerList item. Every static inflate and bind overload routes through ViewDataBinding with the
 * row_dealer layout id and takes the default component when none is passed. A subclass implements
 * setDealer, which stores the item in mDealer and refreshes the views.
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

import com.norrirex.models.DealerList;
import com.velvirio.R;

public abstract class RowDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPhone;

  /**
   * Returned by getDealer; changing it without going through setDealer leaves the text on screen
   * as it was.
   */
  @Bindable
  protected DealerList mDealer;

  protected RowDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPhone = txtPhone;
  }

  public abstract void setDealer(@Nullable DealerList dealer);

  @Nullable
  public DealerList getDealer() {
    return mDealer;
  }

  @NonNull
  public static RowDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the row is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDealerBinding>inflateInternal(inflater, R.layout.row_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static RowDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDealerBinding>inflateInternal(inflater, R.layout.row_dealer, null, false, component);
  }

  public static RowDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_dealer.
    return (RowDealerBinding)bind(component, view, R.layout.row_dealer);
  }
}
