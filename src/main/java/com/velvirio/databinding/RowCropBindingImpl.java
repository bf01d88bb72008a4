/*
 * Shows one crop tile. setCrop stores a CropList and sets dirty bit 0x1, invalidateAll sets 0x2,
 * and executeBindings writes the crop name to txtCrop and hands an image URL plus progressBar to
 * ImageBinder. The URL is the first media's thumbnail when getMedias() is non-null and non-empty;
 * otherwise an empty string is passed. Extra bits 0x4/0x8 record whether the media list is null
 * and 0x10/0x20 whether it has items, and later steps run only when their bit is set.
 */
package com.velvirio.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.CropList;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;
import com.velvirio.R;

import java.util.ArrayList;

public class RowCropBindingImpl extends RowCropBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progressBar is found by id into slot 3; this class only passes it to ImageBinder and
        // never sets it itself.
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final com.norrirex.utils.SquareLayout mboundView0;

    public RowCropBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCropBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCrop.setTag(null);
        this.mboundView0 = (com.norrirex.utils.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCrop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 31 reaches setCrop and returns true; other ids return false. A value that is not
        // a CropList throws ClassCastException on the cast.
        if (31 == variableId) {
            setCrop((CropList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrop(@Nullable CropList Crop) {
        // Sets bit 0x1 under the lock, tells listeners about id 31, then leaves the view work to
        // the scheduled executeBindings.
        this.mCrop = Crop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Taking and clearing the flags under the lock means a setCrop that arrives during
            // this pass triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;
        CropList crop = mCrop;
        String thumbUrl = null;
        String cropName = null;
        boolean hasMedia = false;
        int cropMediasNotNull = 0;
        ArrayList<ModelMedia> cropMedias = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (crop != null) {
                    cropName = crop.getName();
                    cropMedias = crop.getMedias();
                }

                cropMediasNotNull = ((cropMedias) != (null)) ? (1) : (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(cropMediasNotNull != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Bit 0x8 is set only for a non-null list, so size() is never called on null; for example,
        // two medias give size 2, which is greater than 0, so hasMedia is true.
        if ((dirtyFlags & 0x8L) != 0) {

                hasMedia = (cropMedias != null ? cropMedias.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null list hasMedia is forced false without reading its size.
                if (cropMediasNotNull == 0) {
                    hasMedia = false;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
                // With neither bit 0x1 nor 0x2 set there is nothing to refresh, and the views are
                // left as they were.
                hasMedia = false;
        }

        // Runs only when hasMedia set 0x20, so get(0) is reached only on a non-empty list; a null
        // first element gives a null URL.
        if ((dirtyFlags & 0x20L) != 0) {

                ModelMedia firstMedia = cropMedias != null ? cropMedias.get(0) : null;
                thumbUrl = firstMedia != null ? firstMedia.getThumbURL() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, an empty list (size 0) leaves hasMedia false and sends an empty
                // string, just as a null list does.
                if (hasMedia) {
                    imageUrl = thumbUrl;
                }
                else {
                    imageUrl = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImageWithProgress(this.imgCrop, imageUrl, progressBar);
            TextViewBindingAdapter.setText(this.txtCrop, cropName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
