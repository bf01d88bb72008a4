/*
 * Typed view handle for the row_notification layout, exposing its title and description text views
 * and one bindable NotificationList. Static factories inflate the layout or wrap an existing view,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * must implement setNotification to store the model and rebind the views.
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
import android.widget.TextView;

import com.norrirex.models.NotificationList;
import com.velvirio.R;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Row model returned by getNotification; it is null until a setter stores one.
   */
  @Bindable
  protected NotificationList mNotification;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setNotification(@Nullable NotificationList notification);

  @Nullable
  public NotificationList getNotification() {
    return mNotification;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_notification instead of inflating again.
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
