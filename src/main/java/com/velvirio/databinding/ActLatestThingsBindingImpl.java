/*
 * Finds the views of the latest-things layout once and hands them to ActLatestThingsBinding; the
 * layout has no variables, so the rebind cycle kept here runs but changes nothing on screen. The
 * static sViewsWithIds table maps each view id to a slot, and mapBindings walks the inflated tree
 * to fill a 13-entry array. The private constructor then casts each slot to its view type for the
 * superclass. After construction, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

/**
 * This layout declares no variables, so binding only locates the tiles, their count labels and the
 * four social icons.
 */
public class ActLatestThingsBindingImpl extends ActLatestThingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id, so
        // mapBindings gets 13 slots.
        sViewsWithIds.put(R.id.sl_new_product, 1);
        sViewsWithIds.put(R.id.txt_product_count, 2);
        sViewsWithIds.put(R.id.sl_new_launches, 3);
        sViewsWithIds.put(R.id.txt_launches_count, 4);
        sViewsWithIds.put(R.id.sl_new_events, 5);
        sViewsWithIds.put(R.id.txt_event_count, 6);
        sViewsWithIds.put(R.id.sl_new_campaigns, 7);
        sViewsWithIds.put(R.id.txt_campaign_count, 8);
        sViewsWithIds.put(R.id.img_facebook, 9);
        sViewsWithIds.put(R.id.img_twitter, 10);
        sViewsWithIds.put(R.id.img_linkedin, 11);
        sViewsWithIds.put(R.id.img_youtube, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActLatestThingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views in its own parameter order, not slot order: the first view
     * passed is bindings[9], the view stored under R.id.img_facebook. Reordering slots without
     * matching this call would give a field the wrong view or fail a cast.
     */
    private ActLatestThingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.norrirex.utils.SquareLayout) bindings[7]
            , (com.norrirex.utils.SquareLayout) bindings[5]
            , (com.norrirex.utils.SquareLayout) bindings[3]
            , (com.norrirex.utils.SquareLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that mapBindings used to find
        // it, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and calling requestRebind makes
                // hasPendingBindings return true until the scheduled executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only clears the flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
