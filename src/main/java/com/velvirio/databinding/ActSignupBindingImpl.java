/*
 * Concrete binding for act_signup: it resolves all fourteen views that have ids in one pass and
 * stores them in the parent's final fields. mapBindings fills a 15-slot array using sViewsWithIds,
 * and the private constructor casts each slot to its field type. No variables or expressions
 * exist, so setVariable stores nothing and executeBindings only clears state. mDirtyFlags is the
 * shared flag: invalidateAll sets it and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvirio.R;

public class ActSignupBindingImpl extends ActSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 14 in the order the form lists them, and slot 0 is kept for the
        // root. That makes the array size 14 + 1 = 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_firstname, 1);
        sViewsWithIds.put(R.id.edit_lastname, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.spin_state, 4);
        sViewsWithIds.put(R.id.spin_dist, 5);
        sViewsWithIds.put(R.id.spin_mandal, 6);
        sViewsWithIds.put(R.id.edit_village, 7);
        sViewsWithIds.put(R.id.spin_crop, 8);
        sViewsWithIds.put(R.id.edit_farmsize, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.chkTerms, 11);
        sViewsWithIds.put(R.id.txtTerms, 12);
        sViewsWithIds.put(R.id.btn_signup, 13);
        sViewsWithIds.put(R.id.txt_signin, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L has all bits set, so the binding is pending from the start. invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds, not the parameter order. For example, btnSignup comes
        // first but reads bindings[13], while editFirstname reads bindings[1]. Changing the id map
        // without updating these indexes sends views to the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (CheckBox) bindings[11]
                , (EditText) bindings[9]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[10]
                , (EditText) bindings[7]
                , (Spinner) bindings[8]
                , (Spinner) bindings[5]
                , (Spinner) bindings[6]
                , (Spinner) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
        );
        // The cast throws ClassCastException unless slot 0, the layout root, is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Leaves the root's plain tag empty. setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings and hasPendingBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable field exists, so the argument is ignored and every variableId is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together. No view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
