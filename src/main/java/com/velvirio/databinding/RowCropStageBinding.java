/*
 * Declares the typed view holder for the row_crop_stage layout: a CardView, an ImageView and three
 * TextViews for days, description and title, plus one bindable StageList slot. Each inflate
 * overload inflates R.layout.row_crop_stage, and each bind overload attaches to a view that is
 * already inflated; both cast the returned ViewDataBinding to this type. Overloads without a
 * component use DataBindingUtil's default component. A concrete subclass supplies setStage and the
 * code that fills the views.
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

import com.norrirex.models.ModelCropStage;
import com.velvirio.R;

public abstract class RowCropStageBinding extends ViewDataBinding {
    /**
     * The row finds this card by its view id; no binding expression ever writes to it.
     */
    @NonNull
    public final CardView cardImage;
    @NonNull
    public final ImageView imgBlog;
    @NonNull
    public final TextView txtDays;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds whatever setStage last stored; getStage returns it unchanged, so it is null until a
     * stage is assigned.
     */
    @Bindable
    protected ModelCropStage.StageList mStage;

    protected RowCropStageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardImage,
                                  ImageView imgBlog, TextView txtDays, TextView txtDescription, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.imgBlog = imgBlog;
        this.txtDays = txtDays;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation stores the stage, marks it dirty and schedules a rebind instead of
     * writing views immediately.
     */
    public abstract void setStage(@Nullable ModelCropStage.StageList stage);

    @Nullable
    public ModelCropStage.StageList getStage() {
        return mStage;
    }

    @NonNull
    public static RowCropStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCropStageBinding) inflateInternal(inflater, R.layout.row_crop_stage, root, attachToRoot,
                                                     bindingComponent);
    }

    @NonNull
    public static RowCropStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropStageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // No parent is given, so the row is created detached and without container layout
        // parameters.
        return (RowCropStageBinding) inflateInternal(inflater, R.layout.row_crop_stage, null, false,
                                                     bindingComponent);
    }

    public static RowCropStageBinding bind(@NonNull View view) {
        // Wraps an existing, already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCropStageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowCropStageBinding) bind(bindingComponent, view, R.layout.row_crop_stage);
    }
}
