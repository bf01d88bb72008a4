/*
 * Fills a crop stage detail screen from one stage object. setStage stores the object, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings later reads the description, unit, crop, day
 * range, media list and stage id, and writes them to the image and text views. Views are located
 * once from the inflated root by mapBindings. Setters and invalidateAll set bits in mDirtyFlags
 * under synchronized(this), and executeBindings takes and clears those bits in one step.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

public class ActCropStageDetailBindingImpl extends ActCropStageDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have only an ID get slots 7 to 10 of the bindings array. Slots 0 to 6 hold
        // views driven by expressions, and the constructor clears their tags.
        sViewsWithIds.put(R.id.card_image, 7);
        sViewsWithIds.put(R.id.recycler_cropstagedetail, 8);
        sViewsWithIds.put(R.id.txt_nodata, 9);
        sViewsWithIds.put(R.id.img_call, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActCropStageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActCropStageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // These tags served only as markers for mapBindings to find the bound views.
        this.imgBlog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCrop.setTag(null);
        this.txtDays.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views are filled even if setStage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so a pending 0x1 is replaced by 0x2, which still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 22 is the id for the stage variable, and any other id returns false. A value that is not
        // a StageList throws ClassCastException on the cast.
        if (22 == variableId) {
            setStage((com.norrirex.models.ModelCropStage.StageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable com.norrirex.models.ModelCropStage.StageList Stage) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // stage.
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock, so a setStage call made during
        // binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.norrirex.models.ModelMedia> videoImageModels = null;
        com.norrirex.models.ModelCropStage.StageList Stage = mStage;
        com.norrirex.models.ModelCropStage.StageId StageStageId = null;
        android.text.Spanned descriptionTextString = null;
        java.lang.String imageUrlImgBlog = null;
        java.lang.String unitMaturityGetUnitToString = null;
        int fromDayInt = 0;
        int toDayInt = 0;
        boolean videoImageModelsSizeI1 = false;
        int videoImageModelsSize = 0;
        java.lang.String unit = null;
        java.lang.String description = null;
        com.norrirex.models.CropId stageCropId = null;
        java.lang.String stageName = null;
        java.lang.String cropText = null;
        java.lang.String daysText = null;

        // The 0x3 mask is nonzero when the stage changed or everything was invalidated. A null
        // stage still runs this block with the default values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Stage != null) {
                    description = Stage.getDescription();
                    unit = Stage.getUnit();
                    stageCropId = Stage.getCropId();
                    fromDayInt = Stage.getFromDay();
                    videoImageModels = Stage.getMedias();
                    toDayInt = Stage.getToDay();
                    StageStageId = Stage.getStageId();
                }

                // Both helpers run even when the stage is null, receiving a null description and a
                // null unit.
                descriptionTextString = com.norrirex.utils.Utils.fromHtml(description);
                unitMaturityGetUnitToString = com.norrirex.utils.Utils.getMaturityUnit(getRoot().getContext(), unit);
                videoImageModelsSize = videoImageModels != null ? videoImageModels.size() : 0;
                stageName = StageStageId != null ? StageStageId.getName() : null;
                // For example, a crop named "Wheat" gives "Wheat /".
                cropText = (stageCropId != null ? stageCropId.getName() : null) + " /";
                // read Stage.medias.size() > 0
                videoImageModelsSizeI1 = videoImageModelsSize > 0;
                // Bits 0x8 and 0x4 record which media branch was taken, and they are set only on
                // the local copy.
                if (videoImageModelsSizeI1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // For example, fromDay 10, toDay 25 and a unit string of "days" give "10-25 days".
                // A null stage gives "0-0 " followed by the unit string.
                daysText = fromDayInt + "-" + toDayInt + " " + unitMaturityGetUnitToString;
        }
        // Bit 0x8 is set only when the list has at least one element, so get(0) has an element to
        // return.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Stage.medias.get(0).thumbURL
                com.norrirex.models.ModelMedia firstMedia = videoImageModels != null ? videoImageModels.get(0) : null;
                imageUrlImgBlog = firstMedia != null ? firstMedia.getThumbURL() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // without media the image is cleared
            if (!videoImageModelsSizeI1) {
                imageUrlImgBlog = "";
            }
            // loadImage receives the first media's thumbnail URL when there is media, and ""
            // otherwise.
            com.norrirex.utils.ImageBinder.loadImage(this.imgBlog, imageUrlImgBlog);
            // The stage name is written to two views, this one and txtTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCrop, cropText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDays, daysText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, descriptionTextString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, stageName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
