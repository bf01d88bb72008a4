/*
 * Renders one market price record into six text views, and keeps the other located views as plain
 * references for the screen to drive. setPrice stores the record, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the instance lock, derives every
 * display string from price.item, and writes them all in one pass. The constructor sets the
 * full-refresh bit, so the first pass runs even before any price is set. That pass leaves the
 * name, market and date texts null and shows the three amounts as 0 with the unit.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.ModelMarketPrice;
import com.velvirio.R;

/**
 * Binds the price summary from price.item: crop, market, date, and the min, max and modal prices
 * each followed by the rs_quintal unit. The list, chart and notice views are only located.
 */
public class ActMarketByStateBindingImpl extends ActMarketByStateBinding  {

    /**
     * With no included layouts, mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-found view to its slot in the array that mapBindings fills. Each slot must
     * match the index the constructor reads; for example, line_chart is slot 11 and is passed as
     * bindings[11].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the summary views, found by their binding tags; the views below have no
        // expression and are found by id.
        sViewsWithIds.put(R.id.txt_thirdpartymsg, 7);
        sViewsWithIds.put(R.id.img_toggle_chart, 8);
        sViewsWithIds.put(R.id.recycler_market, 9);
        sViewsWithIds.put(R.id.card_chart, 10);
        sViewsWithIds.put(R.id.line_chart, 11);
        sViewsWithIds.put(R.id.txt_nodata, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive the crop name, market name, date, minimum, maximum and
     * modal price, in that order.
     */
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

    /**
     * mapBindings returns one entry per slot, and 13 covers indices 0 to 12, the highest being
     * txt_nodata.
     */
    public ActMarketByStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActMarketByStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields. The id-found views follow in the base
        // constructor's parameter order, not in slot order, so the chart card at slot 10 comes
        // first.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared, and setRootTag then links the root to this binding.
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
        // Without this initial refresh bit, no pass would run until setPrice was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Plain assignment is enough because the 0x3
                // mask in executeBindings treats it like a price change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setPrice and executeBindings use.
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
        // 12 is the same id that setPrice passes to notifyPropertyChanged. Any other id returns
        // false, so callers can tell the variable is not this layout's, and a value of the wrong
        // type fails the cast.
        if (12 == variableId) {
            setPrice((ModelMarketPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable ModelMarketPrice Price) {
        // There is no equality check, so setting the same record again still re-renders every
        // text.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed together, a setPrice that arrives mid-pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMarketPrice price = mPrice;
        ModelMarketPrice.Item priceItem = null;
        int priceItemMinAmt = 0;
        int priceItemMaxAmt = 0;
        int priceItemModelPrice = 0;
        java.lang.String priceItemDate = null;
        com.norrirex.models.CropId priceItemCropId = null;
        ModelMarketPrice.MarketId priceItemMarketId = null;
        java.lang.String priceItemCropIdName = null;
        java.lang.String priceItemMarketIdName = null;
        java.lang.String utilsConvertDateFormatPriceItemDate = null;
        java.lang.String priceItemMinAmtMboundView4AndroidStringRsQuintal = null;
        java.lang.String priceItemMaxAmtMboundView5AndroidStringRsQuintal = null;
        java.lang.String priceItemModelPriceMboundView6AndroidStringRsQuintal = null;

        // 0x3 covers both the price bit and the full-refresh bit, so either one recomputes every
        // text; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

                if (price != null) {
                    // read price.item
                    priceItem = price.getItem();
                }
                // A null price or item leaves the amounts at 0 and the texts null, so the amount
                // views still show 0 and the unit.
                if (priceItem != null) {
                    // read price.item.minAmt
                    priceItemMinAmt = priceItem.getMinAmt();
                    // read price.item.maxAmt
                    priceItemMaxAmt = priceItem.getMaxAmt();
                    // read price.item.modelPrice
                    priceItemModelPrice = priceItem.getModelPrice();
                    // read price.item.date
                    priceItemDate = priceItem.getDate();
                    // read price.item.cropId
                    priceItemCropId = priceItem.getCropId();
                    // read price.item.marketId
                    priceItemMarketId = priceItem.getMarketId();
                }
                // The names are read separately, so a missing cropId or marketId blanks only its
                // own view.
                if (priceItemCropId != null) {
                    // read price.item.cropId.name
                    priceItemCropIdName = priceItemCropId.getName();
                }
                if (priceItemMarketId != null) {
                    // read price.item.marketId.name
                    priceItemMarketIdName = priceItemMarketId.getName();
                }
                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", price.item.date)
                utilsConvertDateFormatPriceItemDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", priceItemDate);
                // read (String.valueOf(price.item.minAmt) + " ") + (@string/rs_quintal)
                priceItemMinAmtMboundView4AndroidStringRsQuintal = (java.lang.String.valueOf(priceItemMinAmt) + " ") + (mboundView4.getResources().getString(R.string.rs_quintal));
                // read (String.valueOf(price.item.maxAmt) + " ") + (@string/rs_quintal)
                priceItemMaxAmtMboundView5AndroidStringRsQuintal = (java.lang.String.valueOf(priceItemMaxAmt) + " ") + (mboundView5.getResources().getString(R.string.rs_quintal));
                // read (String.valueOf(price.item.modelPrice) + " ") + (@string/rs_quintal)
                priceItemModelPriceMboundView6AndroidStringRsQuintal = (java.lang.String.valueOf(priceItemModelPrice) + " ") + (mboundView6.getResources().getString(R.string.rs_quintal));
        }
        // This is the same mask, so the views are written only when the texts were just computed;
        // a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceItemCropIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceItemMarketIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsConvertDateFormatPriceItemDate);
            // Example: minAmt 1500 becomes the text "1500 " followed by the rs_quintal string.
            // With no item, it becomes "0 " followed by that string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceItemMinAmtMboundView4AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceItemMaxAmtMboundView5AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceItemModelPriceMboundView6AndroidStringRsQuintal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
