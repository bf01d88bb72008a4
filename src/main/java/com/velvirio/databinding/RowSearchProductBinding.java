/*
 * Declares the binding type for the row_search_product layout. It exposes one ImageView and holds
 * the Product that fills the row. The inflate overloads without a component add DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that is already inflated. A subclass supplies setProduct, which must write mProduct for
 * getProduct to return it.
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

import com.norrirex.models.Product;
import com.velvirio.R;

public abstract class RowSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  /**
   * The Product currently shown. It is null until setProduct stores one.
   */
  @Bindable
  protected Product mProduct;

  protected RowSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch) {
    // Passes the local field count through unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates row_search_product, whatever component is given.
    return ViewDataBinding.<RowSearchProductBinding>inflateInternal(inflater, R.layout.row_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params apply to the root.
    return ViewDataBinding.<RowSearchProductBinding>inflateInternal(inflater, R.layout.row_search_product, null, false, component);
  }

  public static RowSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the row_search_product layout id to the static ViewDataBinding.bind and casts its
    // general result to this type.
    return (RowSearchProductBinding)bind(component, view, R.layout.row_search_product);
  }
}
