/*
 * Fills the crop-stage row from a StageDetailList item. The pest name goes to the title, and the
 * description goes through Utils.fromHtml into the description text. The photo's thumbnail URL, or
 * an empty string when there is no photo, is handed to ImageBinder.loadImage for the image view.
 * setStage stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the object's lock and rewrites all
 * three views when either bit was set.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.ModelCropStageDetail;
import com.velvirio.R;

public class RowCropStageDetailBindingImpl extends RowCropStageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only card_image is located by id rather than by binding tag; it lands in slot 4, after
        // the root, image, title and description in slots 0 to 3.
        sViewsWithIds.put(R.id.card_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCropStageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to hold the root, image, title, description and
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCropStageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBlog.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first binding pass fills the views even before setStage is
        // called; with a null stage the texts are null and the image gets an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which does no harm
                // because 0x2 alone already forces the full pass.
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
        // 22 is the same id setStage reports to notifyPropertyChanged; any other id is left
        // unhandled and returns false.
        if (22 == variableId) {
            setStage((ModelCropStageDetail.StageDetailList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStage(@Nullable ModelCropStageDetail.StageDetailList Stage) {
        this.mStage = Stage;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the field in one locked step means a setStage that
            // arrives during this pass sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelCropStageDetail.StageDetailList stage = mStage;

        java.lang.String stageDescription = null;
        boolean stagePhotoNotNull = false;
        java.lang.String stagePestIdName = null;
        com.norrirex.models.ModelCropStageDetail.PestId stagePestId = null;
        java.lang.String stagePhotoThumbURL = null;
        android.text.Spanned androidTextSpannedStageDescription = null;
        com.norrirex.models.ModelCropStageDetail.Photo stagePhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null stage, description, pest and photo all stay null, so the title and
                // description receive null text.
                if (stage != null) {
                    // read stage.description
                    stageDescription = stage.getDescription();
                    // read stage.pestId
                    stagePestId = stage.getPestId();
                    // read stage.photo
                    stagePhoto = stage.getPhoto();
                }


                // read Utils.fromHtml(stage.description)
                androidTextSpannedStageDescription = com.norrirex.utils.Utils.fromHtml(stageDescription);
                // read stage.photo != null
                stagePhotoNotNull = (stagePhoto) != (null);
            // Records which side of the photo check was taken: 0x8 when a photo exists and 0x4
            // otherwise; only the 0x8 side goes on to read thumbURL.
            if((dirtyFlags & 0x3L) != 0) {
                if(stagePhotoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (stagePestId != null) {
                    // read stage.pestId.name
                    stagePestIdName = stagePestId.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Example: when a photo is present, bits 0x1 and 0x8 are both set and its thumbURL
                // is read here and passed to loadImage; when there is no photo, this block is
                // skipped and the empty string below is used.
                if (stagePhoto != null) {
                    // read stage.photo.thumbURL
                    stagePhotoThumbURL = stagePhoto.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String bindingThemesDefaultImagePlaceHolderImgBlogAndroidStringImgBlogStagePhotoNotNullStagePhotoThumbURLnull = null;

                if (stagePhotoNotNull) {
                    bindingThemesDefaultImagePlaceHolderImgBlogAndroidStringImgBlogStagePhotoNotNullStagePhotoThumbURLnull = stagePhotoThumbURL;
                }
                else {
                    bindingThemesDefaultImagePlaceHolderImgBlogAndroidStringImgBlogStagePhotoNotNullStagePhotoThumbURLnull = "";
                }

            // All three views are written together on every pass in which bit 0x1 or 0x2 was set;
            // no single view is updated alone.
            com.norrirex.utils.ImageBinder.loadImage(this.imgBlog, bindingThemesDefaultImagePlaceHolderImgBlogAndroidStringImgBlogStagePhotoNotNullStagePhotoThumbURLnull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, androidTextSpannedStageDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, stagePestIdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): null
        flag 2 (0x4L): stage.photo != null ? stage.photo.thumbURL : "" (false)
        flag 3 (0x8L): stage.photo != null ? stage.photo.thumbURL : "" (true)
      flag mapping end*/
}
