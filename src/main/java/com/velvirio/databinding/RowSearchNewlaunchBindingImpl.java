/*
 * Keeps a search row's thumbnail and name in step with a NewLaunchList. setNewlaunch and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock. It then reads medias and name, sends a thumbnail URL to
 * ImageBinder.loadImage and sends the name to the TextView. The first media's thumbnail is shown
 * only when medias is non-null and non-empty; otherwise an empty string goes to the loader. Bits
 * 0x1 and 0x2 start work, while 0x4 to 0x20 are set only inside executeBindings to record which
 * branch applies.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.NewLaunchList;
import com.norrirex.utils.ImageBinder;

public class RowSearchNewlaunchBindingImpl extends RowSearchNewlaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits start set; the constructor's invalidateAll then overwrites this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowSearchNewlaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root RelativeLayout, 1 the ImageView and
        // 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSearchNewlaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been captured.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so the bind factories can find it again.
        setRootTag(root);
        // Schedules a first pass, so the row is filled even when no list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 lies in the 0x3 mask, so the next pass recomputes every
                // value.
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
        // Only id 7 is this layout's variable. Other ids return false and the value is ignored.
        if (7 == variableId) {
            setNewlaunch((com.norrirex.models.NewLaunchList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewlaunch(@Nullable NewLaunchList Newlaunch) {
        // The field is stored before the bit is set, so the scheduled pass reads the new list.
        this.mNewlaunch = Newlaunch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 7, matching the id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a NewLaunchList do not rebind; only calling
        // setNewlaunch again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together under the lock means a set that arrives during a
            // pass raises new bits and a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valNewData2MediasNotNull = false;
        boolean valNewData2MediasGreaterThan0 = false;
        boolean valNewData2HasImage = false;
        java.lang.String valNewData2Name2 = null;
        java.util.ArrayList<com.norrirex.models.ModelMedia> valNewData2Medias7 = null;
        com.norrirex.models.ModelMedia valNewData2FirstMedia = null;
        java.lang.String valNewData2FirstMediaThumbURL = null;
        java.lang.String currentThumbURL1 = null;
        com.norrirex.models.NewLaunchList valNewData2 = mNewlaunch;

        // Runs when the list was replaced (0x1) or everything was invalidated (0x2). A null list
        // leaves medias and name null, so the text is cleared and the URL becomes "".
        if ((dirtyFlags & 0x3L) != 0) {



                if (valNewData2 != null) {
                    // read valNewData.medias
                    valNewData2Medias7 = valNewData2.getMedias();
                    // read valNewData.name
                    valNewData2Name2 = valNewData2.getName();
                }


                // read valNewData.medias != null
                valNewData2MediasNotNull = (valNewData2Medias7) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(valNewData2MediasNotNull) {
                        // In this class 0x8 means medias is non-null, which allows the size read;
                        // 0x4 means it is null.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read valNewData.medias.size() > 0
                valNewData2MediasGreaterThan0 = ((valNewData2Medias7 != null) ? valNewData2Medias7.size() : 0) > (0);
        }

        // Example: a list with two medias gives notNull true and size 2 > 0, so HasImage is true.
        // An empty or null medias gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read valNewData.medias != null && valNewData.medias.size() > 0
                valNewData2HasImage = valNewData2MediasNotNull ? valNewData2MediasGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(valNewData2HasImage) {
                        // 0x20 gates the read of the first element; 0x10 marks the case with no
                        // image.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when HasImage is true, so get(0) runs on a list of at least one element. A
        // null first element leaves the URL null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read valNewData.medias.get(0).thumbURL
                if (valNewData2Medias7 != null) {
                    valNewData2FirstMedia = valNewData2Medias7.get(0);
                }
                if (valNewData2FirstMedia != null) {
                    valNewData2FirstMediaThumbURL = valNewData2FirstMedia.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With no image, "" is passed rather than null.
                currentThumbURL1 = valNewData2HasImage ? valNewData2FirstMediaThumbURL : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.imgSearch, currentThumbURL1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valNewData2Name2);
        }
    }
}
