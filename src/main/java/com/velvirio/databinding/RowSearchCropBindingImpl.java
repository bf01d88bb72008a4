/*
 * Binds a CropList to one row. Its name goes to txtName, and the thumbURL of its first media item
 * goes with imgSearch to ImageBinder.loadImage; an empty string is used when there is no item.
 * setCrop and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, and if bit 0x1 or 0x2 was set it recomputes
 * every value from mCrop. During that pass the local copy of the flags also gains branch bits
 * recording which side of each null and size test was taken, so the list is indexed only when it
 * is known to be non-empty.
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

import com.norrirex.models.CropList;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;

import java.util.ArrayList;

public class RowSearchCropBindingImpl extends RowSearchCropBinding {

    /**
     * Both tables stay null, so mapBindings receives no include table and no id-to-index table.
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
     * rootLayout and txtName are kept only in this class because the abstract class exposes just
     * imgSearch.
     */
    @NonNull
    private final TextView txtName;

    /**
     * mapBindings returns an array of 3 views: index 0 is the RelativeLayout root, 1 is imgSearch
     * and 2 is txtName, as the casts below expect.
     */
    public RowSearchCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 tells the base class there are no observable fields to watch, which
     * matches onFieldChange always returning false.
     */
    private RowSearchCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.imgSearch.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtName = (TextView) bindings[2];
        this.txtName.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x2, so the first executeBindings runs the full computation even
        // while mCrop is null, passing null text and an empty URL.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it in, because that bit alone satisfies
                // every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setCrop or invalidateAll call until the executeBindings pass that zeroes
     * the flags.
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
     * Only variable id 31 is accepted and routed to setCrop through a cast, so a non-null value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mCrop = Crop;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 31 before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets setCrop calls that arrive during
        // this pass set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCrop is read once, so every value derived in this pass comes from the same object.
        CropList crop = mCrop;
        java.lang.String cropName = null;
        java.lang.String cropCropMediasThumbURL = null;
        boolean cropMediasJavaLangObjectNull = false;
        boolean cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerTrue = false;
        boolean cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerInteger0 = false;
        ArrayList<ModelMedia> cropMedias = null;
        ModelMedia cropMediasJavaUtilArrayListGetInt0 = null;
        java.lang.String cropMediasJavaUtilArrayListGetInt0ThumbURL = null;

        // Mask 0x3 covers a new crop (0x1) and a full invalidation (0x2); with neither set,
        // nothing is recomputed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null crop leaves cropName and cropMedias null, which leads to a null name and
                // an empty image URL.
                if (crop != null) {
                    // read crop.name
                    cropName = crop.getName();
                    // read crop.medias
                    cropMedias = crop.getMedias();
                }


                // read crop.medias != null
                cropMediasJavaLangObjectNull = (cropMedias) != (null);
            // Branch bits go only into the local copy: 0x8 marks a non-null medias list and 0x4
            // marks a null one, which decides whether the size block below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(cropMediasJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // size() is read only on the non-null branch; a list of 3 items gives true and an empty
        // list gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (crop.medias != null ? crop.medias.size() : 0) > 0
                cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerInteger0 = (((cropMedias) != (null) ? cropMedias.size()
                : 0)) > (0);
        }
        // Merges the null and size tests into one boolean, then records 0x20 when the list has
        // items or 0x10 when it is null or empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read crop.medias != null ? crop.medias.size() > 0 : false
                cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerTrue = ((cropMediasJavaLangObjectNull) ? (cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerInteger0) : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // get(0) runs only under bit 0x20, which implies at least one element, so the index is
        // always in range here.
        if ((dirtyFlags & 0x20L) != 0) {

                if (cropMedias != null) {
                    // read crop.medias.get(0)
                    cropMediasJavaUtilArrayListGetInt0 = cropMedias.get(0);
                }
                // A null first element leaves the thumb URL null, and that null, not an empty
                // string, is what reaches loadImage.
                if (cropMediasJavaUtilArrayListGetInt0 != null) {
                    // read crop.medias.get(0).thumbURL
                    cropMediasJavaUtilArrayListGetInt0ThumbURL = cropMediasJavaUtilArrayListGetInt0.getThumbURL();
                }
        }

        // Example: a null or empty medias list gives an empty string, while a list whose first
        // item has thumbURL "a.jpg" gives "a.jpg".
        if ((dirtyFlags & 0x3L) != 0) {

                // read crop.medias != null && crop.medias.size() > 0 ? crop.medias.get(0).thumbURL : ""
                cropCropMediasThumbURL = ((cropMediasJavaLangObjectNullCropMediasJavaUtilArrayListSizeIntegerTrue) ? (cropMediasJavaUtilArrayListGetInt0ThumbURL) : (""));
        }
        // Both views are written under the same mask, so the image and the name are always
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives imgSearch and the chosen URL string, which by the steps above may
            // be empty or null.
            ImageBinder.loadImage(this.imgSearch, cropCropMediasThumbURL);
            TextViewBindingAdapter.setText(this.txtName, cropName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): null
        flag 2 (0x4L): crop.medias != null
        flag 3 (0x8L): crop.medias != null
        flag 4 (0x10L): crop.medias != null ? crop.medias.size() > 0 : false
        flag 5 (0x20L): crop.medias != null ? crop.medias.size() > 0 : false
    flag mapping end*/
}
