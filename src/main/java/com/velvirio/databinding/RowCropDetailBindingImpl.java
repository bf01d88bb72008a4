/*
 * Shows one crop activity line. setCropActivity stores the model, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets 0x2. On rebind, executeBindings builds one string from the
 * activity's day range and its HTML description and puts it into txtCrop. imgCrop is exposed but
 * not written here.
 */
package com.velvirio.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.norrirex.models.CropActivity;
import com.velvirio.R;

public class RowCropDetailBindingImpl extends RowCropDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgCrop is found by id into slot 2 and is not written by executeBindings.
        sViewsWithIds.put(R.id.img_crop, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCropDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCropDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCrop.setTag(null);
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
        // Only id 3 reaches setCropActivity and returns true; other ids return false. A value of
        // the wrong type throws ClassCastException on the cast.
        if (3 == variableId) {
            setCropActivity((CropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCropActivity(@Nullable CropActivity CropActivity) {
        // Listeners hear id 3 at once, but txtCrop changes only when the requested rebind runs.
        this.mCropActivity = CropActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing the flags under the lock before building the text lets a concurrent setter
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cropDescription = null;
        int cropToDay = 0;
        CropActivity cropActivity = mCropActivity;
        int cropFromDay = 0;
        String cropFromDayCropToDayDays = null;
        boolean cropDescriptionNull = false;
        String cropText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves both days at 0 and the description null, which gives "0 -
                // 0 days - ".
                if (cropActivity != null) {
                    cropToDay = cropActivity.getToDay();
                    cropFromDay = cropActivity.getFromDay();
                    cropDescription = cropActivity.getDescription();
                }

                // A null description is swapped for "" below, so Html.fromHtml never receives
                // null.
                cropDescriptionNull = ((cropDescription) == (null));

            if((dirtyFlags & 0x3L) != 0) {
                if(cropDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, fromDay 3 and toDay 10 give "3 - 10 days - ".
                cropFromDayCropToDayDays = cropFromDay + " - " + cropToDay + " days - ";
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Html.fromHtml parses the markup, but concatenation turns the result into a plain
                // String, so tags such as <b>Sow</b> show as "Sow" with no styling; for example
                // the full text becomes "3 - 10 days - Sow".
                cropText = cropFromDayCropToDayDays + Html.fromHtml(cropDescriptionNull ? "" : cropDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole line is rewritten whenever bit 0x1 or 0x2 was set.
            TextViewBindingAdapter.setText(this.txtCrop, cropText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
