/*
 * Abstract binding for the act_dealer_list layout, exposing six views plus one bindable boolean,
 * mIsNearBy. Subclasses implement setIsNearBy to store the flag and trigger a rebind, and
 * getIsNearBy reads the stored field directly. The inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.act_dealer_list, using the default component when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.R;

public abstract class ActDealerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final RecyclerView recyclerDealer;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtState;

  /**
   * Defaults to false until setIsNearBy is called.
   */
  @Bindable
  protected boolean mIsNearBy;

  protected ActDealerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgToggle, LinearLayout linearMap, RecyclerView recyclerDealer,
      TextView txtDistrict, TextView txtNodata, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToggle = imgToggle;
    this.linearMap = linearMap;
    this.recyclerDealer = recyclerDealer;
    this.txtDistrict = txtDistrict;
    this.txtNodata = txtNodata;
    this.txtState = txtState;
  }

  /**
   * Implementations must store the value in mIsNearBy, because getIsNearBy reads that field.
   */
  public abstract void setIsNearBy(boolean isNearBy);

  public boolean getIsNearBy() {
    // Returns the last value set, not anything read back from the views.
    return mIsNearBy;
  }

  @NonNull
  public static ActDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base result to this type for the act_dealer_list layout.
    return (ActDealerListBinding)ViewDataBinding.<ActDealerListBinding>inflateInternal(inflater, R.layout.act_dealer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching to one.
    return (ActDealerListBinding)ViewDataBinding.<ActDealerListBinding>inflateInternal(inflater, R.layout.act_dealer_list, null, false, component);
  }

  public static ActDealerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDealerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this view.
    return (ActDealerListBinding)bind(component, view, R.layout.act_dealer_list);
  }
}
