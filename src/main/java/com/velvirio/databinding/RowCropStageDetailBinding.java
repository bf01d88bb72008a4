/*
 * Declares the typed binding for the row_crop_stage_detail layout. It holds the card, image, title
 * and description views and the bound stage item, and offers static factories that either inflate
 * the layout or attach to a view that already exists. Every inflate and bind overload ends in
 * ViewDataBinding and uses the default component when none is passed. A subclass supplies
 * setStage, which stores the item in mStage and schedules a rebind.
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
import android.widget.TextView;

import com.norrirex.models.ModelCropStageDetail;
import com.velvirio.R;

public abstract class RowCropStageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getStage and by the subclass's binding pass; assigning it directly instead of through
   * setStage does not mark the views stale.
   */
  @Bindable
  protected ModelCropStageDetail.StageDetailList mStage;

  protected RowCropStageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imgBlog, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imgBlog = imgBlog;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setStage(@Nullable ModelCropStageDetail.StageDetailList stage);

  @Nullable
  public ModelCropStageDetail.StageDetailList getStage() {
    return mStage;
  }

  @NonNull
  public static RowCropStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload; with attachToRoot false the
    // parent only supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCropStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCropStageDetailBinding>inflateInternal(inflater, R.layout.row_crop_stage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowCropStageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCropStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCropStageDetailBinding>inflateInternal(inflater, R.layout.row_crop_stage_detail, null, false, component);
  }

  public static RowCropStageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCropStageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from row_crop_stage_detail; the
    // cast assumes the view came from that layout.
    return (RowCropStageDetailBinding)bind(component, view, R.layout.row_crop_stage_detail);
  }
}
