/*
 * Declares the binding type for the row_search_newlaunch layout. It exposes one ImageView as a
 * field and holds the NewLaunchList that drives the row. The inflate overloads without a component
 * add DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads attach a binding to a view that already exists. A subclass
 * provides setNewlaunch, which must write mNewlaunch for getNewlaunch to see it.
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

import com.norrirex.models.NewLaunchList;
import com.velvirio.R;

public abstract class RowSearchNewlaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  /**
   * The row's current NewLaunchList. It is null until setNewlaunch stores a value.
   */
  @Bindable
  protected NewLaunchList mNewlaunch;

  protected RowSearchNewlaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch) {
    // Passes the local field count through unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
  }

  public abstract void setNewlaunch(@Nullable NewLaunchList Newlaunch);

  @Nullable
  public NewLaunchList getNewlaunch() {
    return mNewlaunch;
  }

  @NonNull
  public static RowSearchNewlaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the caller needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchNewlaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to row_search_newlaunch, so the view tree always comes from that
    // layout.
    return ViewDataBinding.<RowSearchNewlaunchBinding>inflateInternal(inflater, R.layout.row_search_newlaunch, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchNewlaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchNewlaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return ViewDataBinding.<RowSearchNewlaunchBinding>inflateInternal(inflater, R.layout.row_search_newlaunch, null, false, component);
  }

  public static RowSearchNewlaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowSearchNewlaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the row_search_newlaunch layout id to the static ViewDataBinding.bind and casts its
    // general result to this type.
    return (RowSearchNewlaunchBinding)bind(component, view, R.layout.row_search_newlaunch);
  }
}
