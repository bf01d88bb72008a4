/*
 * Hides or shows one inner LinearLayout of the market list layout according to the isNearBy flag.
 * setIsNearBy stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits; if bit 0x1 or the all-views bit 0x2 is set, it makes that layout GONE when
 * isNearBy is true and VISIBLE when it is false. The recycler view and three TextViews are only
 * handed to the base class, and nothing here writes to them.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvirio.R;

public class ActMarketListBindingImpl extends ActMarketListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 2 to 5 so mapBindings can place them; slots 0 and 1 hold the
        // outer and inner LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_crop, 2);
        sViewsWithIds.put(R.id.txt_state, 3);
        sViewsWithIds.put(R.id.recycler_market, 4);
        sViewsWithIds.put(R.id.txt_nodata, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActMarketListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots, with slots 2 to 5 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActMarketListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: the recycler
        // from slot 4, then the crop text from 2, the no-data text from 5 and the state text from
        // 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass apply visibility even if setIsNearBy is never called; mIsNearBy is
        // then false, so the inner layout is VISIBLE.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which lies inside mask 0x3, so this bit alone forces the visibility
     * write.
     */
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

    /**
     * Only id 23 is handled, matching notifyPropertyChanged(23) in setIsNearBy; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsNearBy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock after storing the flag, so the pass that sees the bit reads the
     * new value.
     */
    @Override
    public void setIsNearBy(boolean IsNearBy) {
        this.mIsNearBy = IsNearBy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNearBy = mIsNearBy;
        int isNearByViewGONEViewVISIBLE = 0;

        // Example: isNearBy true gives View.GONE and false gives View.VISIBLE; the value applies
        // to mboundView1 only.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isNearBy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read isNearBy ? View.GONE : View.VISIBLE
                isNearByViewGONEViewVISIBLE = ((isNearBy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isNearByViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNearBy
        flag 1 (0x2L): null
    flag mapping end*/
}
