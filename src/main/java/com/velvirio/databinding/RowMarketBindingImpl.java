/*
 * Fills the market row from a MarketList item. The market's name and the variety go into two text
 * views unchanged. Arrival, minimum amount, maximum amount and model price are int values that are
 * turned into strings for the other four. setMarket stores the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object's lock and, when either was set, rewrites all six text views from a single read
 * of the item.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.MarketList;

public class RowMarketBindingImpl extends RowMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by binding tag only, none by id.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowMarketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0 and six text views at 1 to 6, all kept private because
        // the superclass takes no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMarketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the item is observed, so onFieldChange
        // returns false and only setMarket or invalidateAll trigger a refresh.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows values even before setMarket is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x2 alone already forces every view to be
                // rewritten.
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
        // 20 is the id setMarket passes to notifyPropertyChanged; any other id returns false
        // without changing state.
        if (20 == variableId) {
            setMarket((MarketList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarket(@Nullable MarketList Market) {
        this.mMarket = Market;
        synchronized(this) {
            // Guarded by the same lock that executeBindings holds while it takes and clears the
            // flags.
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
            // Reading and zeroing in one locked step keeps a concurrent setMarket from being lost,
            // since it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketList market = mMarket;

        java.lang.String stringValueOfMarketArrival = null;
        java.lang.String stringValueOfMarketModelPrice = null;
        com.norrirex.models.Market marketMarketId = null;
        int marketMinAmt = 0;
        java.lang.String stringValueOfMarketMaxAmt = null;
        java.lang.String marketVariety = null;
        int marketMaxAmt = 0;
        java.lang.String marketMarketIdName = null;
        java.lang.String stringValueOfMarketMinAmt = null;
        int marketModelPrice = 0;
        // The int locals start at 0, so a null market shows 0 in the four numeric views while the
        // name and variety get null text.
        int marketArrival = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (market != null) {
                    // read market.arrival
                    marketArrival = market.getArrival();
                    // read market.minAmt
                    marketMinAmt = market.getMinAmt();
                    // read market.variety
                    marketVariety = market.getVariety();
                    // read market.modelPrice
                    marketModelPrice = market.getModelPrice();
                    // read market.maxAmt
                    marketMaxAmt = market.getMaxAmt();
                    // read market.marketId
                    marketMarketId = market.getMarketId();
                }


                // read String.valueOf(market.arrival)
                stringValueOfMarketArrival = java.lang.String.valueOf(marketArrival);
                // read String.valueOf(market.minAmt)
                stringValueOfMarketMinAmt = java.lang.String.valueOf(marketMinAmt);
                // read String.valueOf(market.modelPrice)
                stringValueOfMarketModelPrice = java.lang.String.valueOf(marketModelPrice);
                // read String.valueOf(market.maxAmt)
                stringValueOfMarketMaxAmt = java.lang.String.valueOf(marketMaxAmt);
                // Example: an arrival of 150 has already become the string 150 above; here a null
                // marketId leaves the market name null instead of failing.
                if (marketMarketId != null) {
                    // read market.marketId.name
                    marketMarketIdName = marketMarketId.getName();
                }
        }
        // All six views are written together on any pass that had bit 0x1 or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, marketMarketIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfMarketArrival);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, marketVariety);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMarketMinAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfMarketMaxAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfMarketModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): market
        flag 1 (0x2L): null
      flag mapping end*/
}
