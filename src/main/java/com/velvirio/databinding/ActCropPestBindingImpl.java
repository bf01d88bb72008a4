/*
 * Concrete binding for act_crop_pest that turns the two model references into view content. Each
 * setter stores a reference, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits under the lock, then recomputes only the groups whose bits are set. The
 * stage detail drives the pest name in two text views, the HTML description and the thumbnail
 * image. The stage list drives the crop and stage labels. Bit 0x4 stands for a full invalidation
 * and is part of both groups' masks.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActCropPestBindingImpl extends ActCropPestBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no binding expression are listed here, in slots 7 to 14.
        // Slots 1 to 6 hold the bound views, which are found by their layout tags, and slot 0 is
        // the root, so the array size is 15.
        sViewsWithIds.put(com.velvirio.R.id.card_image, 7);
        sViewsWithIds.put(com.velvirio.R.id.viewpager, 8);
        sViewsWithIds.put(com.velvirio.R.id.tab_layout, 9);
        sViewsWithIds.put(com.velvirio.R.id.txt_nodata, 10);
        sViewsWithIds.put(com.velvirio.R.id.recycler_croppestdetail, 11);
        sViewsWithIds.put(com.velvirio.R.id.txt_nodata_list, 12);
        sViewsWithIds.put(com.velvirio.R.id.img_call, 13);
        sViewsWithIds.put(com.velvirio.R.id.txt_labelExpansion, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view without an id that shows the pest name, the same value that txtTitle shows.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActCropPestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActCropPestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout mapping, not from the parameter order; for example,
        // txtCrop is slot 1 while txtTitle is slot 5.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        // Clears the mapping tags on the six bound views and on the root, so they no longer carry
        // binding markers.
        this.imgStage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtCrop.setTag(null);
        this.txtDescription.setTag(null);
        this.txtStage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, which both masks in executeBindings
        // contain, so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same variable ids that the setters pass to notifyPropertyChanged; any
        // other id leaves both variables untouched and returns false.
        if (1 == variableId) {
            setStageDetail((com.norrirex.models.ModelCropStageDetail.StageDetailList) variable);
        }
        else if (19 == variableId) {
            setStateList((com.norrirex.models.ModelCropStage.StageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageDetail(@Nullable com.norrirex.models.ModelCropStageDetail.StageDetailList StageDetail) {
        // The reference is stored before bit 0x1 is set under the lock, so any pass that picks up
        // the bit also reads the new value.
        this.mStageDetail = StageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStateList(@Nullable com.norrirex.models.ModelCropStage.StageList StateList) {
        this.mStateList = StateList;
        synchronized(this) {
            // Bit 0x2 marks only the stage list group, so a stage list change leaves the image and
            // description untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit in the cleared field and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false and each read below is guarded on its parent, so a
        // null variable or nested object leaves the names and nested objects null.
        boolean StageDetailPhotoNotNull = false;
        com.norrirex.models.ModelCropStageDetail.Photo StageDetailPhoto = null;
        com.norrirex.models.ModelCropStageDetail.StageDetailList StageDetail = mStageDetail;
        java.lang.String StageDetailPhotoThumbURL = null;
        com.norrirex.models.ModelCropStage.StageList StateList = mStateList;
        com.norrirex.models.ModelCropStageDetail.PestId StageDetailPestId = null;
        java.lang.String StateListCropIdName = null;
        java.lang.String StateListStageIdName = null;
        java.lang.String StageDetailPestIdName = null;
        com.norrirex.models.CropId StateListCropId = null;
        com.norrirex.models.ModelCropStage.StageId StateListStageId = null;
        java.lang.String StageDetailDescription = null;
        android.text.Spanned StageDetailDescriptionHtml = null;

        // Worked case: after only setStateList the copied flags are 0x2. Since 0x2 & 0x5 is 0,
        // this detail group is skipped; since 0x2 & 0x6 is 2, only txtCrop and txtStage are set
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (StageDetail != null) {
                        // read StageDetail.pest_id
                        StageDetailPestId = StageDetail.getPestId();
                        // read StageDetail.photo
                        StageDetailPhoto = StageDetail.getPhoto();
                        // read StageDetail.description
                        StageDetailDescription = StageDetail.getDescription();
                    }


                    if (StageDetailPestId != null) {
                        // read StageDetail.pest_id.name
                        StageDetailPestIdName = StageDetailPestId.getName();
                    }


                    // read StageDetail.photo != null
                    StageDetailPhotoNotNull = StageDetailPhoto != null;
                    // read Utils.fromHtml(StageDetail.description)
                    StageDetailDescriptionHtml = com.norrirex.utils.Utils.fromHtml(StageDetailDescription);

            // Records in the local flags which side of the photo null check applies: 0x10 when a
            // photo is present, 0x8 when it is absent.
            if ((dirtyFlags & 0x5L) != 0) {
                if(StageDetailPhotoNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                    // A photo with a thumbnail URL binds that URL; when the photo is null, the
                    // next line falls back to an empty string instead of null.
                    if (StageDetailPhoto != null) {
                        // read StageDetail.photo.thumbURL
                        StageDetailPhotoThumbURL = StageDetailPhoto.getThumbURL();
                    }


                    // read StageDetail.photo != null ? StageDetail.photo.thumbURL : ""
                    StageDetailPhotoThumbURL = StageDetailPhotoNotNull ? StageDetailPhotoThumbURL : "";
        }
        // Runs for a stage list change or a full invalidation; each name gets " /" appended, so a
        // crop named Wheat is shown as "Wheat /".
        if ((dirtyFlags & 0x6L) != 0) {



                    if (StateList != null) {
                        // read StateList.cropId
                        StateListCropId = StateList.getCropId();
                        // read StateList.stageId
                        StateListStageId = StateList.getStageId();
                    }


                    if (StateListCropId != null) {
                        // read StateList.cropId.name
                        StateListCropIdName = StateListCropId.getName();
                    }
                    if (StateListStageId != null) {
                        // read StateList.stageId.name
                        StateListStageIdName = StateListStageId.getName();
                    }
                    // read (StateList.cropId.name) + (" /")
                    StateListCropIdName = (StateListCropIdName) + (" /");
                    // read (StateList.stageId.name) + (" /")
                    StateListStageIdName = (StateListStageIdName) + (" /");
        }
        // View writes come after all reads, so each view is written at most once per pass, using
        // the values captured in the locals at the start.
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail goes to ImageBinder.loadImage, and the pest name feeds both
            // mboundView3 and txtTitle.
            com.norrirex.utils.ImageBinder.loadImage(this.imgStage, StageDetailPhotoThumbURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StageDetailPestIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, StageDetailDescriptionHtml);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, StageDetailPestIdName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCrop, StateListCropIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStage, StateListStageIdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StageDetail
        flag 1 (0x2L): StateList
        flag 2 (0x4L): null
        flag 3 (0x8L): StageDetail.photo == null
        flag 4 (0x10L): StageDetail.photo != null
    flag mapping end*/
}
