/*
 * Binds the preview row layout: a root FrameLayout holding two image views that are found by id.
 * The constructor maps the inflated views into a three-slot array, hands the two images to the
 * superclass, then marks everything dirty and requests a rebind. Pending work is kept in a private
 * dirty-flag word guarded by the instance lock. executeBindings takes and clears that word without
 * writing to any view.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.velvirio.R;

public class RowPreviewBindingImpl extends RowPreviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 are filled by id lookup because these views carry no binding tags; slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
    }

    /**
     * With all bits set, the binding starts out pending; the constructor's invalidateAll narrows
     * this to 0x2, and executeBindings resets it to zero.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout frameLayout;

    public RowPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag now that the root has been mapped into the bindings array.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; once executeBindings has zeroed the word,
            // this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 4 is handled; any other id returns false and leaves the state untouched.
            if (4 == variableId) {
                setMedia((com.norrirex.models.ModelMedia) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.norrirex.models.ModelMedia Media) {
        this.mMedia = Media;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
