/*
 * Typed view handle for the row_preview layout, exposing two image views and one bindable
 * ModelMedia. Static factories inflate the layout or wrap an existing view, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass must
 * implement setMedia.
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

import com.norrirex.models.ModelMedia;
import com.velvirio.R;

public abstract class RowPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Media for this row, returned by getMedia; it is null until a setter stores one.
   */
  @Bindable
  protected ModelMedia mMedia;

  /**
   * The views arrive already located, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected RowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross, ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.imgPreview = imgPreview;
  }

  public abstract void setMedia(@Nullable ModelMedia media);

  @Nullable
  public ModelMedia getMedia() {
    return mMedia;
  }

  @NonNull
  public static RowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPreviewBinding>inflateInternal(inflater, R.layout.row_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is detached.
    return ViewDataBinding.<RowPreviewBinding>inflateInternal(inflater, R.layout.row_preview, null, false, component);
  }

  public static RowPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_preview, and the result is cast to this type.
    return (RowPreviewBinding)bind(component, view, R.layout.row_preview);
  }
}
