/*
 * Binds one ModelMarketLocation.MarketList to a row: the market's name goes to the first text
 * view, and String.valueOf of its distance plus " km" goes to txtDistance. setMarket and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, reads the market
 * once and writes both texts. No fields are observed, so a change inside the market object shows
 * only after setMarket is called again.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.ModelMarketLocation;

/**
 * Fills a nearby-market row with the market name and its distance in km.
 */
public class RowMarketBylocationBindingImpl extends RowMarketBylocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views are found by their tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowMarketBylocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, the name tagged 1 and txtDistance tagged 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes to the base class as txtDistance. Clearing each tag removes the marker
     * mapBindings found the view by, and invalidateAll schedules the first bind.
     */
    private RowMarketBylocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value with
                // 0x2, which still passes the 0x3 test in executeBindings.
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
        // 20 is the same id that setMarket reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setMarket((ModelMarketLocation.MarketList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarket(@Nullable ModelMarketLocation.MarketList Market) {
        this.mMarket = Market;
        // This lock pairs with the one in executeBindings: a setMarket during binding sets bit 0x1
        // again after the snapshot was cleared, so the new market gets its own pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        ModelMarketLocation.MarketList market = mMarket;
        java.lang.String marketName = null;
        java.lang.String stringValueOfMarketDistance = null;
        java.lang.String stringValueOfMarketDistanceKm = null;

        // Example: after setMarket alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are recomputed. Both expressions share one mask, so they are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (market != null) {
                    // read market.name
                    marketName = market.getName();
                    // read String.valueOf(market.distance)
                    stringValueOfMarketDistance = java.lang.String.valueOf(market.getDistance());
                }


                // A null market leaves the distance null, so the view shows "null km".
                // read (String.valueOf(market.distance)) + (" km")
                stringValueOfMarketDistanceKm = (stringValueOfMarketDistance) + (" km");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, marketName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, stringValueOfMarketDistanceKm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): market
        flag 1 (0x2L): null
      flag mapping end*/
}
