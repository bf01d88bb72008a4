/*
 * Declares the binding contract for the product video row: it keeps the bound ProductVideos for
 * subclasses, exposes it through getVideo, and offers no public view fields. Static inflate
 * overloads create the row from R.layout.row_product_video through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The overloads without
 * a component argument supply DataBindingUtil's default one.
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

import com.norrirex.models.ProductVideos;
import com.velvirio.R;

public abstract class RowProductVideoBinding extends ViewDataBinding {
  @Bindable
  protected ProductVideos mVideo;

  protected RowProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable ProductVideos Video);

  @Nullable
  public ProductVideos getVideo() {
    return mVideo;
  }

  @NonNull
  public static RowProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RowProductVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with a null parent and attachToRoot false, so the
    // returned row is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowProductVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_video, null, false, bindingComponent);
  }

  public static RowProductVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding by the row_product_video layout id.
    return (RowProductVideoBinding)bind(bindingComponent, view, R.layout.row_product_video);
  }
}
