/*
 * Shows or hides one container LinearLayout, in slot 1, depending on the isNearBy flag.
 * setIsNearBy stores the value, sets bit 0x1 and schedules a rebind. executeBindings then sets the
 * container to GONE when the flag is true and VISIBLE when it is false. The other six views have
 * only IDs and are mapped once in the constructor.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

public class ActDealerListBindingImpl extends ActDealerListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 hold the ID-only views, while slots 0 and 1 are the root and the bound
        // container.
        sViewsWithIds.put(R.id.txt_state, 2);
        sViewsWithIds.put(R.id.txt_district, 3);
        sViewsWithIds.put(R.id.recycler_dealer, 4);
        sViewsWithIds.put(R.id.linear_map, 5);
        sViewsWithIds.put(R.id.txt_nodata, 6);
        sViewsWithIds.put(R.id.img_toggle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActDealerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActDealerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is the container whose visibility depends on isNearBy.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and it passes the 0x3 test just as a changed flag
                // does.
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
        // 23 is the id for isNearBy. A null value fails when the Boolean is unboxed for
        // setIsNearBy, throwing NullPointerException.
        if (23 == variableId) {
            setIsNearBy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNearBy(boolean IsNearBy) {
        // The field is written before the bit is set, so the scheduled pass sees the new value.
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
        // The field is read once, so a single pass uses one consistent value.
        boolean IsNearBy = mIsNearBy;
        int IsNearByViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // These bits mark the branch in the local copy only, and they never reach
                // mDirtyFlags.
                if (IsNearBy) {
                    dirtyFlags |= 0x8L;
                }
                else
                {
                    dirtyFlags |= 0x4L;
                }

                // read !IsNearBy ? View.VISIBLE : View.GONE
                IsNearByViewVISIBLEViewGONE = IsNearBy ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the flag changed or a full rebind was requested.
            this.mboundView1.setVisibility(IsNearByViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }
}
