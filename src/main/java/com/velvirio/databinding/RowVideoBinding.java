/*
 * Abstract binding for the row_video layout. It holds public references to its card, image,
 * progress bar, relative layout and two text views, plus the bindable KcList that a subclass sets
 * through setKcList. The static inflate and bind methods create or attach a binding for that
 * layout, using either DataBindingUtil's default component or one passed in.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrirex.models.KcList;
import com.velvirio.R;

public abstract class RowVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected KcList mKcList;

  /**
   * The subclass supplies the views already resolved and casts them to these types;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected RowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imgVideo, ProgressBar progressBar, RelativeLayout relVideo,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imgVideo = imgVideo;
    this.progressBar = progressBar;
    this.relVideo = relVideo;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setKcList(@Nullable KcList kcList);

  @Nullable
  public KcList getKcList() {
    return mKcList;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate path
    // reaches inflateInternal with R.layout.row_video.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, null, false, component);
  }

  public static RowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_video, whose layout id is passed
    // along with it.
    return (RowVideoBinding)bind(component, view, R.layout.row_video);
  }
}
