/*
 * Declares the nine views of the act_crop_stage_detail layout and one bindable stage list entry.
 * It also offers static factories that inflate that layout or wrap a view that is already
 * inflated. The stage entry is read through a plain getter but written through an abstract setter,
 * so a concrete subclass decides how a change marks the layout for rebinding. Every factory
 * resolves to the same layout resource and casts the library's result to this type.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActCropStageDetailBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.support.v7.widget.CardView cardImage;
    @NonNull
    public final android.widget.ImageView imgBlog;
    @NonNull
    public final android.widget.ImageView imgCall;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCropstagedetail;
    @NonNull
    public final android.widget.TextView txtCrop;
    @NonNull
    public final android.widget.TextView txtDays;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtNodata;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Bindable
    protected com.norrirex.models.ModelCropStage.StageList mStage;

    /**
     * Stores the views located by the subclass in the same order as the fields; localFieldCount
     * goes to ViewDataBinding for its tracking of observed fields.
     */
    protected ActCropStageDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.CardView cardImage
        , android.widget.ImageView imgBlog
        , android.widget.ImageView imgCall
        , android.support.v7.widget.RecyclerView recyclerCropstagedetail
        , android.widget.TextView txtCrop
        , android.widget.TextView txtDays
        , android.widget.TextView txtDescription
        , android.widget.TextView txtNodata
        , android.widget.TextView txtTitle
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.cardImage = cardImage;
        this.imgBlog = imgBlog;
        this.imgCall = imgCall;
        this.recyclerCropstagedetail = recyclerCropstagedetail;
        this.txtCrop = txtCrop;
        this.txtDays = txtDays;
        this.txtDescription = txtDescription;
        this.txtNodata = txtNodata;
        this.txtTitle = txtTitle;
    }
    //getters and abstract setters

    public abstract void setStage(@Nullable com.norrirex.models.ModelCropStage.StageList Stage);
    /**
     * Returns the protected field as it is; the value is null until something assigns it.
     */
    @Nullable
    public com.norrirex.models.ModelCropStage.StageList getStage() {
        return mStage;
    }


    @NonNull
    public static ActCropStageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; root supplies layout parameters and
        // becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropStageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActCropStageDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_stage_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCropStageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropStageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActCropStageDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_stage_detail, null, false, bindingComponent);
    }
    public static ActCropStageDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCropStageDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (ActCropStageDetailBinding)bind(bindingComponent, view, com.velvirio.R.layout.act_crop_stage_detail);
    }
}
