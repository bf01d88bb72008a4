/*
 * Keeps a search row's thumbnail and title in step with a KcList. setKc and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock. It then reads medias and name, sends a thumbnail URL to ImageBinder.loadImage and sends
 * the name to the TextView. The first media's thumbnail is used only when medias exists and is
 * non-empty; otherwise an empty string is sent. Bits 0x1 and 0x2 request a pass, and bits 0x4 to
 * 0x20 are set only inside a pass to record which branches apply.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.KcList;
import com.norrirex.utils.ImageBinder;

public class RowSearchKcBindingImpl extends RowSearchKcBinding  {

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
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowSearchKcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root
        // RelativeLayout, 1 the ImageView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSearchKcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view has its tag cleared once it has been mapped.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the bind factories can find it later.
        setRootTag(root);
        // Forces a first pass, so the row is filled even when setKc is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own falls inside the 0x3 mask that
                // executeBindings tests, so every value is recomputed.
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
        // Only id 13 maps to the KcList variable. Any other id returns false, so a caller can tell
        // the value was not accepted.
        if (13 == variableId) {
            setKc((com.norrirex.models.KcList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKc(@Nullable KcList Kc) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.mKc = Kc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 13, the same id that setVariable accepts, so listeners on that property
        // see the change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside a KcList does not trigger a rebind;
        // only a new setKc call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setKc that arrives during
            // a pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean kcMediasNotNull = false;
        boolean kcMediasGreaterThan0 = false;
        boolean kcHasImage = false;
        java.lang.String kcName1 = null;
        com.norrirex.models.KcList kc = mKc;
        java.util.ArrayList<com.norrirex.models.ModelMedia> kcMedias4 = null;
        com.norrirex.models.ModelMedia kcFirstMedia = null;
        java.lang.String kcFirstMediaThumbURL = null;
        java.lang.String currentThumbURL = null;

        // Runs when the variable changed (0x1) or everything was invalidated (0x2). A null kc
        // leaves both medias and name null, so the text is cleared and no URL is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (kc != null) {
                    // read kc.medias
                    kcMedias4 = kc.getMedias();
                    // read kc.name
                    kcName1 = kc.getName();
                }


                // read kc.medias != null
                kcMediasNotNull = (kcMedias4) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(kcMediasNotNull) {
                        // 0x20 records that medias exists, so its size may be read; 0x10 records
                        // that it does not.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read kc.medias.size() > 0
                kcMediasGreaterThan0 = ((kcMedias4 != null) ? kcMedias4.size() : 0) > (0);
        }

        // Example: an empty medias gives notNull true and size 0, so kcHasImage is false and the
        // URL is "". A null medias skips the size read and gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // read kc.medias != null && kc.medias.size() > 0
                kcHasImage = kcMediasNotNull ? kcMediasGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(kcHasImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when kcHasImage is true, so get(0) runs on a list with at least one
        // element. If that element is null, the URL stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                // read kc.medias.get(0).thumbURL
                if (kcMedias4 != null) {
                    kcFirstMedia = kcMedias4.get(0);
                }
                if (kcFirstMedia != null) {
                    kcFirstMediaThumbURL = kcFirstMedia.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Uses "" instead of null whenever there is no image, so ImageBinder gets a
                // non-null string in that case.
                currentThumbURL = kcHasImage ? kcFirstMediaThumbURL : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.imgSearch, currentThumbURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kcName1);
        }
    }
}
