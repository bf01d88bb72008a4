/*
 * Declares the binding type for the row_solution layout. It exposes two ImageViews and two
 * TextViews as fields and holds a SolutionList as the layout variable. The inflate overloads
 * without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach a binding to an
 * inflated view. A subclass must implement setSolList, and getSolList returns whatever is stored
 * in mSolList.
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
import android.widget.TextView;

import com.norrirex.models.SolutionList;
import com.velvirio.R;

/**
 * Callers can reach imgEdit, imgResolved, txtDate and txtTitle directly, for example to attach
 * click listeners, without calling findViewById.
 */
public abstract class RowSolutionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgResolved;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * The SolutionList bound to the row. It stays null until a value is stored.
   */
  @Bindable
  protected SolutionList mSolList;

  protected RowSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit, ImageView imgResolved, TextView txtDate, TextView txtTitle) {
    // The four views are assigned after super, so they are not yet set while the base class
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.imgResolved = imgResolved;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  public abstract void setSolList(@Nullable SolutionList solList);

  @Nullable
  public SolutionList getSolList() {
    return mSolList;
  }

  @NonNull
  public static RowSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to row_solution, so the four view fields always refer to views from
    // that layout.
    return ViewDataBinding.<RowSolutionBinding>inflateInternal(inflater, R.layout.row_solution, root, attachToRoot, component);
  }

  @NonNull
  public static RowSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the root gets no parent layout params.
    return ViewDataBinding.<RowSolutionBinding>inflateInternal(inflater, R.layout.row_solution, null, false, component);
  }

  public static RowSolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the row_solution layout id to the static ViewDataBinding.bind and casts its general
    // result to this type.
    return (RowSolutionBinding)bind(component, view, R.layout.row_solution);
  }
}
