package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.MyCropList;
import com.norrirex.utils.Utils;
import com.velvirio.R;

/**
 * Fills a row of the user's crops: crop name, sowing date as dd-MM-yyyy (the form the add-crop
 * dialog uses) and farm size followed by its unit.
 */
public class RowMyCropBindingImpl extends RowMyCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons have no expressions, so they are found by id into slots 4 and 5.
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowMyCropBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, three tagged text views 1 to 3, the id-only buttons 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMyCropBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for myCrop. Other ids return false.
        if (11 == variableId) {
            setMyCrop((MyCropList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyCrop(@Nullable MyCropList MyCrop) {
        this.mMyCrop = MyCrop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCropList myCrop = mMyCrop;
        com.norrirex.models.Crop myCropCropId = null;
        java.lang.String myCropCropIdName = null;
        java.lang.String myCropSowingDate = null;
        java.lang.String utilsConvertDateFormatMyCropSowingDate = null;
        java.lang.String myCropFarmSize = null;
        java.lang.String myCropUnit = null;
        java.lang.String myCropFarmSizeMyCropUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (myCrop != null) {
                    // read myCrop.cropId
                    myCropCropId = myCrop.getCropId();
                    // read myCrop.sowingDate
                    myCropSowingDate = myCrop.getSowingDate();
                    // read myCrop.farmSize
                    myCropFarmSize = myCrop.getFarmSize();
                    // read myCrop.unit
                    myCropUnit = myCrop.getUnit();
                }


                // A missing cropId leaves the name null, which clears the first text view.
                if (myCropCropId != null) {
                    // read myCrop.cropId.name
                    myCropCropIdName = myCropCropId.getName();
                }
                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyyy", myCrop.sowingDate)
                utilsConvertDateFormatMyCropSowingDate = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyyy", myCropSowingDate);
                // read ((myCrop.farmSize) + (" ")) + (myCrop.unit)
                myCropFarmSizeMyCropUnit = ((myCropFarmSize) + (" ")) + (myCropUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myCropCropIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilsConvertDateFormatMyCropSowingDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myCropFarmSizeMyCropUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCrop
        flag 1 (0x2L): null
      flag mapping end*/
}
