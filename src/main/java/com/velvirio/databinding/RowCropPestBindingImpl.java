/*
 * Fills one pest-product row from a ModelCropStageDetail.Product. setProduct and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits, reads the product once, builds three display strings and writes them to
 * the TextViews. The views come from mapBindings, which returns them in the slot order that the
 * private constructor unpacks. No observable fields are watched, so a changed product shows only
 * after setProduct is called again.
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

public class RowCropPestBindingImpl extends RowCropPestBinding  {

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

    public RowCropPestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 is txtSrno, 2 is txtProductName and 3 is txtDosage; a
     * local field count of 0 means no observable is tracked.
     */
    private RowCropPestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to locate views during mapBindings, so they are cleared; setRootTag
        // then stores this binding on the root view.
        this.txtDosage.setTag(null);
        this.txtProductName.setTag(null);
        this.txtSrno.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings finds a dirty bit and fills all three views
        // even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full redraw; assigning instead of ORing loses nothing,
                // because executeBindings treats 0x1 and 0x2 the same.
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
        // 17 is the only variable id this row accepts; any other id returns false, so the caller
        // can tell the variable was not applied.
        if (17 == variableId) {
            setProduct((com.norrirex.models.ModelCropStageDetail.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.norrirex.models.ModelCropStageDetail.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed; ORing keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 17 as setVariable, so listeners on the product property are notified of
        // the change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setProduct that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrirex.models.ModelCropStageDetail.Product product = mProduct;
        boolean productIsLabelExpansion = false;
        java.lang.String productDosage = null;
        int productSNO = 0;
        int srnoJavaLangObjectNullProduct0 = 0;
        java.lang.String productDosageUnit = null;
        java.lang.String dosageJavaLangObjectNullProduct = null;
        java.lang.String productProductIdName = null;
        com.norrirex.models.ModelCropStageDetail.ProductId productProductId = null;
        java.lang.String productProductIdJavaLangObjectNullProductId1 = null;
        java.lang.String javaLangObjectNullProductId0 = null;
        java.lang.String productJavaLangObjectNullProductId2 = null;
        java.lang.String productProductName = null;

        // Either bit in 0x3 (product changed or full invalidate) triggers recomputation; with a
        // null product the defaults stay false, 0 and null, so txtSrno still shows "1".
        if ((dirtyFlags & 0x3L) != 0) {


            if (product != null) {
                // read product.labelExpansion
                productIsLabelExpansion = product.isLabelExpansion();
                // read product.SNO
                productSNO = product.getSNO();
                // read product.dosage
                productDosage = product.getDosage();
                // read product.dosageUnit
                productDosageUnit = product.getDosageUnit();
                // read product.productId
                productProductId = product.getProductId();
            }
            // The 0x4 and 0x8 bits only record which labelExpansion branch was taken; the writes
            // below depend on the 0x3 mask alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsLabelExpansion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read productSNO + 1
                srnoJavaLangObjectNullProduct0 = (productSNO) + (1);


                // read product.dosage + " "
                dosageJavaLangObjectNullProduct = (productDosage) + (" ");


                // read !productIsLabelExpansion ? "" : "*"
                productProductName = ((productIsLabelExpansion) ? ("*") : (""));



                // read String.valueOf(srnoJavaLangObjectNullProduct0)
                javaLangObjectNullProductId0 = java.lang.String.valueOf((srnoJavaLangObjectNullProduct0));


                // read dosageJavaLangObjectNullProduct + product.dosageUnit
                productProductIdJavaLangObjectNullProductId1 = (dosageJavaLangObjectNullProduct) + (productDosageUnit);


                // read product.productId != null ? product.productId.name : null
                productProductIdName = ((productProductId != null) ? (productProductId.getName()) : (null));


                // read productProductName + productProductIdName
                productJavaLangObjectNullProductId2 = (productProductName) + (productProductIdName);
        }
        // Example: SNO 0, dosage "250", unit "ml", labelExpansion true and product id name
        // "Sulphur" give txtSrno "1", txtDosage "250 ml" and txtProductName "*Sulphur".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtDosage, productProductIdJavaLangObjectNullProductId1);
            TextViewBindingAdapter.setText(this.txtProductName, productJavaLangObjectNullProductId2);
            // txtSrno receives the String.valueOf result directly, so the shown number is always
            // SNO plus one.
            this.txtSrno.setText(javaLangObjectNullProductId0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
