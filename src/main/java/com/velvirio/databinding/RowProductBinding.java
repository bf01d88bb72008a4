/*
 * Declares the binding contract for the product row: the image, progress bar and title text views
 * are public fields, and the bound Product is held for subclasses to apply. Static inflate
 * overloads create the row from R.layout.row_product through ViewDataBinding.inflateInternal, and
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly.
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
import android.widget.TextView;

import com.norrirex.models.Product;
import com.velvirio.R;

public abstract class RowProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProduct;

  /**
   * setProduct in the subclass writes this field and getProduct reads it back; it is null until a
   * product is set.
   */
  @Bindable
  protected Product mProduct;

  protected RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ProgressBar progressBar, TextView txtProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.progressBar = progressBar;
    this.txtProduct = txtProduct;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, null, false, bindingComponent);
  }

  public static RowProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the binding up by the row_product layout id, so the view should have been inflated
    // from that layout.
    return (RowProductBinding)bind(bindingComponent, view, R.layout.row_product);
  }
}
