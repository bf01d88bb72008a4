/*
 * Declares the thirteen views of the act_crop_pest layout as public fields, along with two
 * bindable model references, a stage detail entry and a stage list entry, that drive text and
 * image content. Reads go straight to the protected fields. Writes go through abstract setters, so
 * the concrete subclass can mark the matching part of the layout dirty and schedule a rebind. The
 * static inflate and bind factories all resolve to the same layout resource and cast the library's
 * result to this type.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActCropPestBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.support.v7.widget.CardView cardImage;
    @NonNull
    public final android.widget.ImageView imgCall;
    @NonNull
    public final android.widget.ImageView imgStage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCroppestdetail;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView txtCrop;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtLabelExpansion;
    @NonNull
    public final android.widget.TextView txtNodata;
    @NonNull
    public final android.widget.TextView txtNodataList;
    @NonNull
    public final android.widget.TextView txtStage;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    protected com.norrirex.models.ModelCropStageDetail.StageDetailList mStageDetail;
    @Bindable
    protected com.norrirex.models.ModelCropStage.StageList mStateList;

    /**
     * Stores the views the subclass found; the parameters follow the field order here, not the
     * slot numbers the subclass reads them from.
     */
    protected ActCropPestBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.CardView cardImage
        , android.widget.ImageView imgCall
        , android.widget.ImageView imgStage
        , android.support.v7.widget.RecyclerView recyclerCroppestdetail
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView txtCrop
        , android.widget.TextView txtDescription
        , android.widget.TextView txtLabelExpansion
        , android.widget.TextView txtNodata
        , android.widget.TextView txtNodataList
        , android.widget.TextView txtStage
        , android.widget.TextView txtTitle
        , android.support.v4.view.ViewPager viewpager
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.cardImage = cardImage;
        this.imgCall = imgCall;
        this.imgStage = imgStage;
        this.recyclerCroppestdetail = recyclerCroppestdetail;
        this.tabLayout = tabLayout;
        this.txtCrop = txtCrop;
        this.txtDescription = txtDescription;
        this.txtLabelExpansion = txtLabelExpansion;
        this.txtNodata = txtNodata;
        this.txtNodataList = txtNodataList;
        this.txtStage = txtStage;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }
    //getters and abstract setters

    public abstract void setStageDetail(@Nullable com.norrirex.models.ModelCropStageDetail.StageDetailList StageDetail);
    /**
     * Reads the field directly, so it returns the newly set value even before a pending binding
     * pass has applied it to the views.
     */
    @Nullable
    public com.norrirex.models.ModelCropStageDetail.StageDetailList getStageDetail() {
        return mStageDetail;
    }
    /**
     * Abstract so the subclass can set this variable's own dirty bit and request a rebind whenever
     * it changes.
     */
    public abstract void setStateList(@Nullable com.norrirex.models.ModelCropStage.StageList StateList);
    @Nullable
    public com.norrirex.models.ModelCropStage.StageList getStateList() {
        return mStateList;
    }


    @NonNull
    public static ActCropPestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropPestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActCropPestBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_pest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCropPestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropPestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, leaving it to the caller to place the returned root
        // view.
        return (ActCropPestBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_pest, null, false, bindingComponent);
    }
    public static ActCropPestBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCropPestBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout and relies on the library to build or reuse the
        // binding object.
        return (ActCropPestBinding)bind(bindingComponent, view, com.velvirio.R.layout.act_crop_pest);
    }
}
