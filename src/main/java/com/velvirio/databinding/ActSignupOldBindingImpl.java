/*
 * Concrete binding for act_signup_old: it finds the ViewPager, page indicator and text view once
 * and passes them to the parent's final fields. mapBindings fills a four-slot array from
 * sViewsWithIds, and the private constructor casts each slot. With no variables or expressions,
 * rebinding only resets state. mDirtyFlags links the methods: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings checks it, all under the same
 * lock.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.R;
import com.rd.PageIndicatorView;

public class ActSignupOldBindingImpl extends ActSignupOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids and slot 0 holds the root, so mapBindings is told 3
        // + 1 = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.txt_next, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins as -1L, with all bits set, so pending work is reported until the first
     * executeBindings call.
     */
    private long mDirtyFlags = -1L;

    public ActSignupOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActSignupOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds: pageIndicatorView reads bindings[2] and viewpager reads
        // bindings[1], even though viewpager is passed last.
        super(bindingComponent, root, 0
                , (PageIndicatorView) bindings[2]
                , (TextView) bindings[3]
                , (ViewPager) bindings[1]
        );
        // Slot 0 must be a RelativeLayout, or the cast throws ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Leaves the root's plain tag empty, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit used here, and it is set under this object's lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a scheduled executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable field exists, so the value is discarded and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no field is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. No view update follows, so this pass only clears
        // the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
