/*
 * Builds the crop screen binding. Four view ids map to slots 1 to 4, the root takes slot 0, and
 * all five views go to FragCropBinding, which keeps the root as fragCropLayout. A one-bit dirty
 * flag, guarded by the instance lock, is set by invalidateAll and cleared by executeBindings;
 * nothing else is bound.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

public class FragCropBindingImpl extends FragCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids begin at 1 because slot 0 holds the root layout.
        sViewsWithIds.put(R.id.linear_hearder, 1);
        sViewsWithIds.put(R.id.recycler_crop, 2);
        sViewsWithIds.put(R.id.txt_nodata, 3);
        sViewsWithIds.put(R.id.img_addcrop, 4);
    }

    private long mDirtyFlags = -1L;

    public FragCropBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root at 0 plus the four ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragCropBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Uses the superclass field because this class has no root field of its own; the tag is
        // cleared before setRootTag stores this binding on the root.
        this.fragCropLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once zeroed under the lock, hasPendingBindings returns false until invalidateAll
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With 0 local fields passed to the superclass, no field id can match, so the change is
        // never handled and false comes back.
        return false;
    }
}
