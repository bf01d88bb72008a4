/*
 * Binds one ModelMarketPrice.Item to a row of four text views: the date, reformatted by
 * Utils.convertDateFormat from an ISO timestamp pattern to dd/MM/yyyy, and then the min, max and
 * modal price as String.valueOf of their ints. setPrice and invalidateAll mark bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings snapshots and clears the bits,
 * computes all four strings from one read of mPrice and writes them. Nothing inside the item is
 * observed, so edits to the item appear only after setPrice is called again.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.ModelMarketPrice;
import com.norrirex.utils.Utils;

/**
 * Fills a price-trend row with the date (dd/MM/yyyy) and the minimum, maximum and modal price of
 * one ModelMarketPrice.Item.
 */
public class RowMarketBystateBindingImpl extends RowMarketBystateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; each bound view is found by its tag.
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowMarketBystateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0 and four text views tagged 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMarketBystateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views, so the four text views are held only in the private
        // fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings fills the row even if setPrice is
        // never called.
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
        // 12 is the variable id for price. Other ids return false.
        if (12 == variableId) {
            setPrice((ModelMarketPrice.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable ModelMarketPrice.Item Price) {
        this.mPrice = Price;
        // Setting 0x1 here after a snapshot was taken makes hasPendingBindings true again and
        // triggers another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 matches the id that setVariable accepts, so listeners on this binding see the price
        // property change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setPrice causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps any bits set by a concurrent setPrice for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMarketPrice.Item price = mPrice;

        java.lang.String priceDate = null;
        java.lang.String utilsConvertDateFormatPriceDate = null;
        // The numeric values default to 0, so a null item shows "0" in the three price views.
        int priceMinAmt = 0;
        int priceMaxAmt = 0;
        int priceModelPrice = 0;
        java.lang.String stringValueOfPriceMinAmt = null;
        java.lang.String stringValueOfPriceMaxAmt = null;
        java.lang.String stringValueOfPriceModelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with minAmt 1200, maxAmt 1500 and modelPrice 1350 yields
                // "1200", "1500" and "1350" in views 2, 3 and 4.
                if (price != null) {
                    // read price.date
                    priceDate = price.getDate();
                    // read price.minAmt
                    priceMinAmt = price.getMinAmt();
                    // read price.maxAmt
                    priceMaxAmt = price.getMaxAmt();
                    // read price.modelPrice
                    priceModelPrice = price.getModelPrice();
                }


                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", price.date)
                utilsConvertDateFormatPriceDate = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", priceDate);
                // read String.valueOf(price.minAmt)
                stringValueOfPriceMinAmt = java.lang.String.valueOf(priceMinAmt);
                // read String.valueOf(price.maxAmt)
                stringValueOfPriceMaxAmt = java.lang.String.valueOf(priceMaxAmt);
                // read String.valueOf(price.modelPrice)
                stringValueOfPriceModelPrice = java.lang.String.valueOf(priceModelPrice);
        }
        // This block uses the same 0x3 mask as the compute block, so the strings are never written
        // without being recomputed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilsConvertDateFormatPriceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfPriceMinAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPriceMaxAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfPriceModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
      flag mapping end*/
}
