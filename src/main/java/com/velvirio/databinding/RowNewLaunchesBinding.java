/*
 * Typed view handle for the row_new_launches layout. It exposes the five views the layout names
 * and one bindable NewLaunchList, and supplies static factories that either inflate the layout or
 * wrap an already inflated view. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their overload, which calls into ViewDataBinding to
 * build the binding. A concrete subclass must implement setNewLaunch so that a new model is stored
 * and the views get rebound.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrirex.models.NewLaunchList;
import com.velvirio.R;

public abstract class RowNewLaunchesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Row model read by getNewLaunch and by the subclass's binding pass; it is null until a setter
   * stores one.
   */
  @Bindable
  protected NewLaunchList mNewLaunch;

  /**
   * The subclass locates the views and passes them in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RowNewLaunchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ProgressBar progressBar, RelativeLayout relImage,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.progressBar = progressBar;
    this.relImage = relImage;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setNewLaunch(@Nullable NewLaunchList newLaunch);

  @Nullable
  public NewLaunchList getNewLaunch() {
    return mNewLaunch;
  }

  @NonNull
  public static RowNewLaunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewLaunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewLaunchesBinding>inflateInternal(inflater, R.layout.row_new_launches, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewLaunchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewLaunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<RowNewLaunchesBinding>inflateInternal(inflater, R.layout.row_new_launches, null, false, component);
  }

  public static RowNewLaunchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewLaunchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from row_new_launches instead of inflating a new one.
    return (RowNewLaunchesBinding)bind(component, view, R.layout.row_new_launches);
  }
}
