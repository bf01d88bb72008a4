/*
 * Concrete binding for act_select_lang: it locates the Spinner and Button once and passes them to
 * the parent's final fields. There are no variables or expressions, so rebinding does no work.
 * mapBindings fills a three-slot array from sViewsWithIds, and the private constructor casts the
 * slots. mDirtyFlags, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings. hasPendingBindings reads it in between.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.velvirio.R;

public class ActSelectLangBindingImpl extends ActSelectLangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 and 2, giving an array size of 2 + 1 = 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_lang, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reports pending work before the constructor's
     * invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActSelectLangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActSelectLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the Button first, but the Button sits in slot 2, so the
        // indexes here run 2 then 1. They must follow sViewsWithIds, not the field order.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Spinner) bindings[1]
        );
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields, so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically. Nothing reads dirtyFlags afterwards, so the pass
        // only clears the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
