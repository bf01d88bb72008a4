/*
 * Binds one ModelSolution to the edit-query layout. The constructor maps the layout's views into a
 * nine-slot array, hands them to the base binding and marks everything dirty. setSolution, or
 * setVariable with id 9, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears mDirtyFlags under the
 * object's lock and, if either bit is set, copies the solution item's description and name into
 * the two edit fields.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.ModelSolution;
import com.velvirio.R;

public class ActEditQueryBindingImpl extends ActEditQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 are found by view id here; slots 0 to 2 are the root layout and the
        // two edit fields, whose tags the constructor clears.
        sViewsWithIds.put(R.id.img_photo, 3);
        sViewsWithIds.put(R.id.img_audio, 4);
        sViewsWithIds.put(R.id.img_video, 5);
        sViewsWithIds.put(R.id.recycler_preview, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActEditQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 to 8, which must cover the highest slot used in the map
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActEditQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        // Only the views filled by expressions have their tags cleared; the id-mapped views keep
        // theirs.
        this.editQueryDetails.setTag(null);
        this.editQueryTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass writes both fields even if no solution was ever
        // set, passing null text in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but dropping a pending 0x1 is harmless because
                // executeBindings tests both bits together with 0x3.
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
        // 9 is the id this binding uses for solution, the same id passed to notifyPropertyChanged;
        // any other id leaves state untouched and returns false.
        if (9 == variableId) {
            setSolution((ModelSolution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolution(@Nullable ModelSolution Solution) {
        this.mSolution = Solution;
        synchronized(this) {
            // ORed in so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setSolution during the pass sets its
            // bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String solutionItemDescription = null;
        com.norrirex.models.SolutionList solutionItem = null;
        java.lang.String solutionItemName = null;
        // mSolution is read once so both texts come from the same model even if it is replaced
        // mid-pass.
        com.norrirex.models.ModelSolution solution = mSolution;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null solution or a null item leaves both strings null, so each field is then
                // given null text.
                if (solution != null) {
                    // read solution.item
                    solutionItem = solution.getItem();
                }


                if (solutionItem != null) {
                    // read solution.item.description
                    solutionItemDescription = solutionItem.getDescription();
                    // read solution.item.name
                    solutionItemName = solutionItem.getName();
                }
        }
        // Same test as above, so the two fields are written only when something was marked dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editQueryDetails, solutionItemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editQueryTitle, solutionItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solution
        flag 1 (0x2L): null
    flag mapping end*/
}
