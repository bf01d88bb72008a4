/*
 * Typed view handle for the row_poplink layout. It exposes the image card, the image, the progress
 * bar and three text views, plus one bindable KcList. Static factories inflate the layout or wrap
 * an existing view, passing DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass must implement setKcList to store the model and rebind the views.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrirex.models.KcList;
import com.velvirio.R;

public abstract class RowPoplinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  /**
   * Model returned by getKcList; it is null until a setter stores one.
   */
  @Bindable
  protected KcList mKcList;

  /**
   * Views are found by the subclass and passed in the same order as the fields above.
   */
  protected RowPoplinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imgBlog, ProgressBar progressBar, TextView txtDescription,
      TextView txtLink, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imgBlog = imgBlog;
    this.progressBar = progressBar;
    this.txtDescription = txtDescription;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
  }

  public abstract void setKcList(@Nullable KcList kcList);

  @Nullable
  public KcList getKcList() {
    return mKcList;
  }

  @NonNull
  public static RowPoplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPoplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPoplinkBinding>inflateInternal(inflater, R.layout.row_poplink, root, attachToRoot, component);
  }

  @NonNull
  public static RowPoplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPoplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is detached.
    return ViewDataBinding.<RowPoplinkBinding>inflateInternal(inflater, R.layout.row_poplink, null, false, component);
  }

  public static RowPoplinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPoplinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_poplink instead of inflating again.
    return (RowPoplinkBinding)bind(component, view, R.layout.row_poplink);
  }
}
