/*
 * Declares the binding type for the row_search_kc layout. It holds the one ImageView exposed as a
 * field and the KcList that fills the row, and it offers static factories. The inflate overloads
 * without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is already
 * inflated. Subclasses supply setKc, which must write mKc for getKc to return the new value.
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
import android.widget.ImageView;

import com.norrirex.models.KcList;
import com.velvirio.R;

public abstract class RowSearchKcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  /**
   * Holds the row's current KcList. It is written through setKc, read back by getKc, and is null
   * until a value is set.
   */
  @Bindable
  protected KcList mKc;

  protected RowSearchKcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch) {
    // The local field count goes through unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
  }

  public abstract void setKc(@Nullable KcList Kc);

  @Nullable
  public KcList getKc() {
    return mKc;
  }

  @NonNull
  public static RowSearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to row_search_kc, so the view tree always comes from that layout.
    return ViewDataBinding.<RowSearchKcBinding>inflateInternal(inflater, R.layout.row_search_kc, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchKcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<RowSearchKcBinding>inflateInternal(inflater, R.layout.row_search_kc, null, false, component);
  }

  public static RowSearchKcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowSearchKcBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the row_search_kc layout id to the static ViewDataBinding.bind and casts its general
    // result to this type.
    return (RowSearchKcBinding)bind(component, view, R.layout.row_search_kc);
  }
}
