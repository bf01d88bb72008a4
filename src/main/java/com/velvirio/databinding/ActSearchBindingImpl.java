/*
 * Concrete binding for act_search: it finds the fourteen views that have ids once, hands them to
 * the parent's final fields, and then runs an empty rebind cycle, since there are no variables to
 * store and no expressions to evaluate. The public constructor calls mapBindings, which fills a
 * 15-slot array guided by sViewsWithIds. The private constructor then casts each slot to its field
 * type. mDirtyFlags is the only mutable state: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it, which is what hasPendingBindings reports.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.R;

public class ActSearchBindingImpl extends ActSearchBinding {

    /**
     * Null, so mapBindings has no included bound layouts to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // size passed to mapBindings is the highest slot plus one: 14 + 1 = 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.txt_product, 2);
        sViewsWithIds.put(R.id.recycler_product, 3);
        sViewsWithIds.put(R.id.txt_crop, 4);
        sViewsWithIds.put(R.id.recycler_crop, 5);
        sViewsWithIds.put(R.id.txt_knowledge, 6);
        sViewsWithIds.put(R.id.recycler_kc, 7);
        sViewsWithIds.put(R.id.txt_newlaunch, 8);
        sViewsWithIds.put(R.id.recycler_newlaunch, 9);
        sViewsWithIds.put(R.id.txt_cropstages, 10);
        sViewsWithIds.put(R.id.recycler_cropstages, 11);
        sViewsWithIds.put(R.id.txt_crop_recommand, 12);
        sViewsWithIds.put(R.id.recycler_crop_recommand, 13);
        sViewsWithIds.put(R.id.txt_nodata, 14);
    }

    /**
     * The layout root from slot 0. The cast in the constructor throws ClassCastException if that
     * root is not a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set (-1L), so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block. For example, recyclerCrop is
        // bindings[5] because R.id.recycler_crop was put at 5. If sViewsWithIds is changed without
        // changing these indexes, a field gets the wrong view or the cast fails.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Leaves the root view's plain tag empty. setRootTag then records this binding on root so
        // it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here. It is written under the same lock that
            // executeBindings and hasPendingBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field exists to hold a variable, so the value is dropped and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed here and every change report returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies, then zeroes, the flags under the lock. With nothing to bind, dirtyFlags is not
        // read afterwards, and the pass only ends the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
