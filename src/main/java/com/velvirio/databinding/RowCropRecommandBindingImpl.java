/*
 * Fills one recommendation row from a RecommandList: crop name, pest name, and hectare and acre
 * amounts each followed by the unit. setRecommand and invalidateAll set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the recommendation once, builds four strings and writes them to the TextViews. No observable
 * fields are watched, so edits to the same RecommandList object show only after setRecommand is
 * called again.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class RowCropRecommandBindingImpl extends RowCropRecommandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final LinearLayout mboundView0;

    public RowCropRecommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 is txtCrop, 2 is txtPest, 3 is txtHectare and 4 is
     * txtAcre; the argument order follows the parent constructor, not the slot order.
     */
    private RowCropRecommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate views during mapBindings; they are cleared and setRootTag
        // stores this binding on the root.
        this.txtAcre.setTag(null);
        this.txtCrop.setTag(null);
        this.txtHectare.setTag(null);
        this.txtPest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass fills every view even if no recommendation is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full redraw; executeBindings treats it the same as 0x1, so
                // overwriting any pending 0x1 loses nothing.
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
        // 6 is the only variable id this row accepts; any other id returns false.
        if (6 == variableId) {
            setRecommand((com.norrirex.models.RecommandList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommand(@Nullable com.norrirex.models.RecommandList Recommand) {
        this.mRecommand = Recommand;
        synchronized(this) {
            // Bit 0x1 marks the recommendation as changed; ORing keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 as setVariable, so property listeners hear about the new value.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setRecommand during this pass set
            // a new bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrirex.models.RecommandList recommand = mRecommand;
        com.norrirex.models.CropId recommandCropId = null;
        java.lang.String recommandCropIdName = null;
        java.lang.String recommandAcre = null;
        java.lang.String recommandHectareJavaLangObjectNullRecommand0 = null;
        java.lang.String recommandHectare = null;
        com.norrirex.models.PestId recommandPestId = null;
        java.lang.String recommandPestIdName = null;
        java.lang.String recommandExpansionCropIdName = null;
        java.lang.String recommandUnit = null;
        boolean recommandExpansion = false;

        // Either 0x1 or 0x2 triggers recomputation; with a null recommendation the fields stay
        // null and expansion stays false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (recommand != null) {
                // read recommand.hectare
                recommandHectare = recommand.getHectare();
                // read recommand.pestId
                recommandPestId = recommand.getPestId();
                // read recommand.cropId
                recommandCropId = recommand.getCropId();
                // read recommand.acre
                recommandAcre = recommand.getAcre();
                // read recommand.expansion
                recommandExpansion = recommand.getExpansion();
                // read recommand.unit
                recommandUnit = recommand.getUnit();
            }
            // The 0x4 and 0x8 bits record which expansion branch was taken; what follows depends
            // only on the computed values and the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommandExpansion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read recommand.hectare + " "
                recommandHectareJavaLangObjectNullRecommand0 = (recommandHectare) + (" ");


                // read recommand.acre + " "
                java.lang.String recommandAcreJavaLangObjectNullRecommand0 = (recommandAcre) + (" ");


                // read !recommand.expansion ? "" : "*"
                java.lang.String recommandExpansionCropId = ((recommandExpansion) ? ("*") : (""));


                // read recommand.pestId != null ? recommand.pestId.name : null
                recommandPestIdName = ((recommandPestId != null) ? (recommandPestId.getName()) : (null));


                // read recommand.cropId != null ? recommand.cropId.name : null
                recommandCropIdName = ((recommandCropId != null) ? (recommandCropId.getName()) : (null));


                // read recommandHectare + recommandUnit
                recommandHectare = (recommandHectareJavaLangObjectNullRecommand0) + (recommandUnit);


                // read recommandAcre + recommandUnit
                recommandAcre = (recommandAcreJavaLangObjectNullRecommand0) + (recommandUnit);
            // read recommandCropIdName != null
            boolean recommandCropIdNameJavaLangObjectNull = (recommandCropIdName) != (null);
            // The 0x10 and 0x20 bits likewise record whether a crop name was present.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommandCropIdNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }




            // Unlike the pest name, a null crop name becomes "", so expansion true with crop name
            // "Wheat" shows "*Wheat", and a null crop name shows just "*" (or "" when expansion is
            // false).
            recommandExpansionCropIdName = (recommandExpansionCropId) + (((recommandCropIdNameJavaLangObjectNull) ? (recommandCropIdName) : ("")));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // By now recommandAcre and recommandHectare hold composed text rather than the raw
            // getter values; for example hectare "1" and unit "ltr" give "1 ltr".
            TextViewBindingAdapter.setText(this.txtAcre, recommandAcre);
            TextViewBindingAdapter.setText(this.txtCrop, recommandExpansionCropIdName);
            TextViewBindingAdapter.setText(this.txtHectare, recommandHectare);
            // The pest name is passed through as is, so a missing pestId hands null to setText.
            TextViewBindingAdapter.setText(this.txtPest, recommandPestIdName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
