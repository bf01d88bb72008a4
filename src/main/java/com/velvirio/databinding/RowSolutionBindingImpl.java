/*
 * Binds one SolutionList to a list row. The title shows its name, and the date shows its createdAt
 * as converted by Utils.convertDateFormat. The edit image is visible only when the status equals
 * "open", ignoring case. setSolList or setVariable(18, ...) stores the model, sets dirty bit 0x1
 * and requests a rebind, while the constructor starts with 0x2. executeBindings then takes the
 * flags and writes the views whenever 0x1 or 0x2 is set.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.utils.Utils;
import com.velvirio.R;

public class RowSolutionBindingImpl extends RowSolutionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the img_resolved view gets a fixed slot by id, slot 4. The bound views fill slots 0
        // to 3, so mapBindings below needs 5 slots.
        sViewsWithIds.put(R.id.img_resolved, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowSolutionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSolutionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's order: 2 is imgEdit, 4 is img_resolved, 3 is
        // txtDate and 1 is txtTitle. The 0 means no observable local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if no model is ever set; in that
        // case the title and date get null and the edit image is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it, dropping any other pending bits. 0x2
                // alone is enough because executeBindings only tests the mask 0x3.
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
        // Only variable id 18 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (18 == variableId) {
            setSolList((com.norrirex.models.SolutionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolList(@Nullable com.norrirex.models.SolutionList solList) {
        this.mSolList = solList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setSolList call made during
        // this pass leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String txtTitleSolListName = null;
        com.norrirex.models.SolutionList solList = mSolList;
        java.lang.String txtDateGetUtils = null;
        boolean solListStatusEqualsOpen = false;
        java.lang.String solListCreatedAt = null;
        java.lang.String solListStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null solList the three strings stay null, and the null createdAt is still
                // handed to convertDateFormat.
                if (solList != null) {
                    // read solList.name
                    txtTitleSolListName = solList.getName();
                    // read solList.createdAt
                    solListCreatedAt = solList.getCreatedAt();
                    // read solList.status
                    solListStatus = solList.getStatus();
                }


                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", solList.createdAt)
                txtDateGetUtils = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", solListCreatedAt);
                solListStatusEqualsOpen = false;
            // The status is compared case-insensitively: "open" or "OPEN" gives true, while
            // "closed" or null gives false.
            if (solListStatus != null) {
                // read solList.status.equalsIgnoreCase("open")
                solListStatusEqualsOpen = solListStatus.equalsIgnoreCase("open");
            }
            // The 0x4 and 0x8 bits go only into the local copy, and nothing later in this method
            // reads them; the view writes depend on the 0x3 mask alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(solListStatusEqualsOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, not GONE, so the image keeps its space in the row for statuses other than
            // open.
            this.imgEdit.setVisibility((solListStatusEqualsOpen) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, txtDateGetUtils);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleSolListName);
        }
    }
    // dirty flags: 0x1 solList, 0x2 rebind all, 0x4 / 0x8 status is not / is "open"
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
