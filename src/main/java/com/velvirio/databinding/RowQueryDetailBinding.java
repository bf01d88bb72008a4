/*
 * Declares the binding contract for one entry in a query thread: public fields expose a
 * RecyclerView and the query text, date and user name views, and a Reply is held for subclasses to
 * render. Static inflate overloads create the row from R.layout.row_query_detail via
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The overloads without
 * a component argument pass DataBindingUtil's default one.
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
import android.widget.TextView;

import com.norrirex.models.Reply;
import com.velvirio.R;

public abstract class RowQueryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerQuery;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtQuerydate;

  @NonNull
  public final TextView txtUser;

  @Bindable
  protected Reply mReply;

  protected RowQueryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerQuery, TextView txtQuery, TextView txtQuerydate, TextView txtUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerQuery = recyclerQuery;
    this.txtQuery = txtQuery;
    this.txtQuerydate = txtQuerydate;
    this.txtUser = txtUser;
  }

  public abstract void setReply(@Nullable Reply Reply);

  @Nullable
  public Reply getReply() {
    return mReply;
  }

  @NonNull
  public static RowQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RowQueryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_query_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned row is unattached.
    return (RowQueryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_query_detail, null, false, bindingComponent);
  }

  public static RowQueryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQueryDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the binding up by the row_query_detail layout id.
    return (RowQueryDetailBinding)bind(bindingComponent, view, R.layout.row_query_detail);
  }
}
