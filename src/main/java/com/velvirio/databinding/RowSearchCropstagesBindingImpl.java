/*
 * Binds a StageList to one row. The names of its cropId and stageId go to two TextViews, and the
 * first media item's thumbURL goes with imgSearch to ImageBinder.loadImage, or an empty string
 * when there is none. setCropstage and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears those bits and recomputes every
 * value when bit 0x1 or 0x2 is set. Branch bits added to the local flag copy make sure the media
 * list is indexed only once it is known to hold an item.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrirex.models.CropId;
import com.norrirex.models.ModelCropStage;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;

import java.util.ArrayList;

public class RowSearchCropstagesBindingImpl extends RowSearchCropstagesBinding {

    /**
     * Both tables are null, so mapBindings works without an include table or an id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings returns 4 views: index 0 is the RelativeLayout root, 1 is imgSearch, and 2 and 3
     * are the crop and stage TextViews, as the casts below expect.
     */
    public RowSearchCropstagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are tracked, matching onFieldChange
     * always returning false.
     */
    private RowSearchCropstagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.imgSearch.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCropname.setTag(null);
        this.txtCropstagename.setTag(null);
        // Root is linked back to this binding, and invalidateAll sets the flags to 0x2 so the
        // first pass computes everything. With mCropstage still null, that pass gives null texts
        // and an empty URL.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, since that bit alone satisfies every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setCropstage or invalidateAll call until executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 10 is accepted, cast to StageList, so a wrong-typed non-null value throws
     * ClassCastException. Any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCropstage((ModelCropStage.StageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCropstage(@Nullable ModelCropStage.StageList Cropstage) {
        this.mCropstage = Cropstage;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to take the flags, so an update
            // made mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together lets setCropstage calls made during this pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCropstage is read once, so all values in this pass come from the same object.
        ModelCropStage.StageList cropstage = mCropstage;
        java.lang.String cropstageStageIdName = null;
        CropId cropstageCropId = null;
        ModelCropStage.StageId cropstageStageId = null;
        java.lang.String cropstageCropIdNameCropstageStageIdNameCropImage = null;
        java.lang.String cropstageCropIdName = null;
        boolean cropstageMediasJavaLangObjectNull = false;
        ArrayList<ModelMedia> cropstageMedias = null;
        boolean cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerTrue = false;
        boolean cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerInteger0 = false;
        ModelMedia cropstageMediasJavaUtilArrayListGetInt0 = null;
        java.lang.String cropstageMediasJavaUtilArrayListGetInt0ThumbURL = null;

        // Runs on a new value (0x1) or a full invalidation (0x2); with neither bit set, no getter
        // is called and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cropstage leaves stageId, cropId and medias null, giving null texts and
                // an empty image URL.
                if (cropstage != null) {
                    // read cropstage.stageId
                    cropstageStageId = cropstage.getStageId();
                    // read cropstage.cropId
                    cropstageCropId = cropstage.getCropId();
                    // read cropstage.medias
                    cropstageMedias = cropstage.getMedias();
                }


                // stageId and cropId are checked separately, so one missing link nulls only its
                // own text.
                if (cropstageStageId != null) {
                    // read cropstage.stageId.name
                    cropstageStageIdName = cropstageStageId.getName();
                }
                if (cropstageCropId != null) {
                    // read cropstage.cropId.name
                    cropstageCropIdName = cropstageCropId.getName();
                }


                // read cropstage.medias != null
                cropstageMediasJavaLangObjectNull = (cropstageMedias) != (null);
            // 0x20 marks a non-null medias list and 0x10 a null one; only the local flag copy is
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(cropstageMediasJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // size() is read only on the non-null branch; a list of 4 items gives true and an empty
        // list gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (cropstage.medias != null ? cropstage.medias.size() : 0) > 0
                cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerInteger0 = (((cropstageMedias) != (null) ? cropstageMedias.size()
                : 0)) > (0);
        }
        // Combines the null and size tests, then records 0x8 for at least one item and 0x4
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

                // read cropstage.medias != null ? cropstage.medias.size() > 0 : false
                cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerTrue = ((cropstageMediasJavaLangObjectNull) ? (cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerInteger0) : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // get(0) runs only under 0x8, which implies the list is non-empty, so the index is in
        // range.
        if ((dirtyFlags & 0x8L) != 0) {

                if (cropstageMedias != null) {
                    // read cropstage.medias.get(0)
                    cropstageMediasJavaUtilArrayListGetInt0 = cropstageMedias.get(0);
                }
                // A null first element leaves the URL null, and that null rather than an empty
                // string reaches loadImage.
                if (cropstageMediasJavaUtilArrayListGetInt0 != null) {
                    // read cropstage.medias.get(0).thumbURL
                    cropstageMediasJavaUtilArrayListGetInt0ThumbURL = cropstageMediasJavaUtilArrayListGetInt0.getThumbURL();
                }
        }

        // Despite its long name, this variable holds only the image URL: an empty string for a
        // null or empty list, otherwise the first item's thumbURL.
        if ((dirtyFlags & 0x3L) != 0) {

                // read cropstage.medias != null && cropstage.medias.size() > 0 ? cropstage.medias.get(0).thumbURL : ""
                cropstageCropIdNameCropstageStageIdNameCropImage = ((cropstageMediasJavaLangObjectNullCropstageMediasJavaUtilArrayListSizeIntegerTrue) ? (cropstageMediasJavaUtilArrayListGetInt0ThumbURL) : (""));
        }
        // All three views are written under one mask, so they always refresh together from the
        // same cropstage.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.imgSearch, cropstageCropIdNameCropstageStageIdNameCropImage);
            TextViewBindingAdapter.setText(this.txtCropname, cropstageCropIdName);
            TextViewBindingAdapter.setText(this.txtCropstagename, cropstageStageIdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cropstage
        flag 1 (0x2L): null
        flag 2 (0x4L): cropstage.medias != null ? cropstage.medias.size() > 0 : false
        flag 3 (0x8L): cropstage.medias != null ? cropstage.medias.size() > 0 : false
        flag 4 (0x10L): cropstage.medias != null
        flag 5 (0x20L): cropstage.medias != null
    flag mapping end*/
}
