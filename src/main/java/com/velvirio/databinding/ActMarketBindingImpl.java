/*
 * Finds the thirteen market views once and passes them to ActMarketBinding; with no layout
 * variables, its binding cycle only sets and clears one flag. The static sViewsWithIds table gives
 * each view id a slot, mapBindings walks the inflated tree into a 14-entry array, and the private
 * constructor casts each slot and hands them to the superclass. invalidateAll, hasPendingBindings
 * and executeBindings read and write mDirtyFlags inside synchronized(this), so a check from
 * another thread sees either the set or the cleared flag, never a partial update.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

/**
 * This layout declares no variables, so binding only locates the views.
 */
public class ActMarketBindingImpl extends ActMarketBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id, so
        // mapBindings gets 14 slots.
        sViewsWithIds.put(R.id.txt_thirdpartymsg, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rbtn_crop, 3);
        sViewsWithIds.put(R.id.rbtn_nearby, 4);
        sViewsWithIds.put(R.id.ll_spinner, 5);
        sViewsWithIds.put(R.id.spin_state, 6);
        sViewsWithIds.put(R.id.spin_dist, 7);
        sViewsWithIds.put(R.id.spin_mandal, 8);
        sViewsWithIds.put(R.id.txt_showingdate, 9);
        sViewsWithIds.put(R.id.spin_crop, 10);
        sViewsWithIds.put(R.id.rel_nearby, 11);
        sViewsWithIds.put(R.id.seek_distance, 12);
        sViewsWithIds.put(R.id.txt_distance, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMarketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot, 13, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActMarketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. For example, llSpinner receives
        // bindings[5] because R.id.ll_spinner was put at slot 5, and txtThirdpartymsg receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so that a first pass is scheduled; hasPendingBindings returns true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; the field starts at all ones, and this call narrows it
                // to 0x1.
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
        // With no observed fields there is nothing to rebind on a change, so this always returns
        // false.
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
