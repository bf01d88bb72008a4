/*
 * Shows four market-price records, called state, district, country and market, in a LinearLayout
 * holding twenty-three TextViews. Each setter stores its ModelMarketPrice.Item, sets one dirty bit
 * under the object lock, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears the bits and rebuilds text only for groups whose own bit, or the shared
 * all-views bit 0x10, is set. The market item fills views 1 to 6, district 7 to 11, state 12 to 16
 * and country 17 to 23. Amounts get a space and the rs_quintal resource appended, and dates go
 * through Utils.convertDateFormat into a dd/MM/yyyy pattern.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.ModelMarketPrice;
import com.velvirio.R;

/**
 * The four item fields mState, mDistrict, mCountry and mMarket are inherited from
 * ActMarketCropDetailBinding; this class holds the view references, the dirty bits and the logic
 * that builds the text.
 */
public class ActMarketCropDetailBindingImpl extends ActMarketCropDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is registered by resource id, so every entry in the bindings array
     * comes from a numbered slot in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the TextView from slot N of the array mapBindings returns; which item
     * feeds it is fixed by the setText calls at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Fields run in string order of their slot numbers (1, 10, 11 ... 19, 2, 20 ...), so position
     * in this list says nothing about screen position or data group.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings scans root and returns an array of 24 slots, slot 0 for the root LinearLayout
     * and 1 to 23 for the TextViews, which the private constructor unpacks.
     */
    public ActMarketCropDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActMarketCropDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks; the items are read only
        // when a setter or invalidateAll marks them dirty, not when their own contents change.
        super(bindingComponent, root, 0
        );
        // The casts require a LinearLayout at slot 0 and a TextView at every slot from 1 to 23;
        // any other view type at a slot throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field; from then on the view is reached
        // only through that field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from that
        // view.
        setRootTag(root);
        // Must run after every view field is set. It forces the first executeBindings to write all
        // 23 TextViews even if no setter is ever called; in that case the amount views show 0, a
        // space and the rs_quintal text.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing because bit 0x10 is in every mask tested in executeBindings (0x11,
     * 0x12, 0x14, 0x18). That one bit rebuilds all four groups, so any item bits already set add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until executeBindings zeroes the flags. The lock keeps
     * this read in step with setters on other threads. No child bindings exist, so the flags are
     * the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter; ids 15, 26, 2 and 20 are the same ids the setters
     * pass to notifyPropertyChanged. An unknown id returns false and changes nothing. The cast to
     * ModelMarketPrice.Item throws ClassCastException for any other type, while null is passed on
     * to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setState((ModelMarketPrice.Item) variable);
        }
        else if (26 == variableId) {
            setDistrict((ModelMarketPrice.Item) variable);
        }
        else if (2 == variableId) {
            setCountry((ModelMarketPrice.Item) variable);
        }
        else if (20 == variableId) {
            setMarket((ModelMarketPrice.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, so the pass that sees the bit also
     * reads the new item. Example: with flags at 0, setState leaves 0x1, which matches only mask
     * 0x11. The next pass rewrites views 12 to 16 and leaves the other nineteen TextViews alone.
     */
    @Override
    public void setState(@Nullable ModelMarketPrice.Item State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Same order of steps as setState, with bit 0x2 and id 26; 0x2 matches only mask 0x12, so just
     * views 7 to 11 are rebuilt.
     */
    @Override
    public void setDistrict(@Nullable ModelMarketPrice.Item District) {
        this.mDistrict = District;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Same order of steps with bit 0x4 and id 2; only mask 0x14 matches, so views 17 to 23 are
     * rebuilt.
     */
    @Override
    public void setCountry(@Nullable ModelMarketPrice.Item Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same order of steps with bit 0x8 and id 20; only mask 0x18 matches, so views 1 to 6 are
     * rebuilt.
     */
    @Override
    public void setMarket(@Nullable ModelMarketPrice.Item Market) {
        this.mMarket = Market;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Runs when a rebind requested by a setter or invalidateAll takes place. The flags are copied
     * and zeroed in one locked step, so a setter that runs during this pass sets a new bit and
     * requests another pass rather than having its bit wiped. The four items are copied to locals
     * once, and every read below uses those copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMarketPrice.Item state = mState;
        ModelMarketPrice.Item district = mDistrict;
        ModelMarketPrice.Item country = mCountry;
        ModelMarketPrice.Item market = mMarket;
        // Every local starts at 0 or null and keeps that value when its item, or any link on the
        // path to it, is null. For example, a null state still gives view 15 the text 0, a space
        // and the rs_quintal resource, while its name views receive null.
        int stateMaxAmt = 0;
        java.lang.String stateDate = null;
        java.lang.String javaLangStringMaxAmt1 = null;
        java.lang.String javaLangStringMaxAmt1MboundView15AndroidStringRsQuintal = null;
        com.norrirex.models.CropId stateCropId = null;
        com.norrirex.models.ModelMarketPrice.MarketId startColonstateMarketId = null;
        java.lang.String maxPriceStateD = null;
        java.lang.String maxPriceStateString = null;
        java.lang.String startColonstateMarketIdName = null;
        java.lang.String javaLangStringMaxAmt1Date = null;
        com.norrirex.models.StateId startColonstateMarketIdStateId = null;
        java.lang.String cropNameCheckCropId1AndroidDatabindingTmpState = null;
        java.lang.String stateIdNameCheckStartColonstateMarketIdStateId1AndroidDatabindingTmpState = null;
        int districtMaxAmt = 0;
        java.lang.String maxPriceDistrictD = null;
        java.lang.String districtDate = null;
        java.lang.String convertDateFormatDistrictDate = null;
        java.lang.String districtName = null;
        java.lang.String districtMaxAmtMboundView10 = null;
        java.lang.String javaLangStringDistrictMaxAmtMboundView10AndroidStringRsQuintal = null;
        com.norrirex.models.CropId districtCropId = null;
        com.norrirex.models.ModelMarketPrice.DistrictId startColondistrictMarketIdDistrictId = null;
        java.lang.String maxPriceDistrictString = null;
        com.norrirex.models.ModelMarketPrice.MarketId startColondistrictMarketId = null;
        java.lang.String cropNameCheckDistrictCropId3AndroidDatabindingTmpDistrict = null;
        java.lang.String districtIdNameCheckStartColondistrictMarketIdDistrictId1AndroidDatabindingTmpDistrict = null;
        int countryMaxAmt = 0;
        java.lang.String maxPriceCountryD = null;
        java.lang.String countryDate = null;
        java.lang.String convertDateFormatCountryDate = null;
        com.norrirex.models.StateId startColoncountryMarketIdStateId = null;
        com.norrirex.models.ModelMarketPrice.DistrictId startColoncountryMarketIdDistrictId = null;
        java.lang.String countryMaxAmtMboundView22 = null;
        com.norrirex.models.CountryId startColoncountryMarketIdCountryId = null;
        java.lang.String countryJavaLangStringCountryMaxAmtMboundView22AndroidStringRsQuintal = null;
        com.norrirex.models.CropId countryCropId = null;
        com.norrirex.models.ModelMarketPrice.MarketId startColoncountryMarketId = null;
        java.lang.String maxPriceCountryString = null;
        java.lang.String startColoncountryMarketIdName = null;
        java.lang.String cropNameCheckCountryCropId4AndroidDatabindingTmpCountry = null;
        java.lang.String districtIdNameCheckStartColoncountryMarketIdDistrictId2AndroidDatabindingTmpCountry = null;
        java.lang.String countryIdNameCheckStartColoncountryMarketIdCountryId2AndroidDatabindingTmpCountry = null;
        java.lang.String stateIdNameCheckStartColoncountryMarketIdStateId2AndroidDatabindingTmpCountry = null;
        int marketMaxAmt2 = 0;
        java.lang.String marketDate = null;
        int marketMinAmt = 0;
        int marketModelPrice = 0;
        java.lang.String marketIdDate = null;
        com.norrirex.models.ModelMarketPrice.DistrictId startColonmarketMarketIdDistrictId = null;
        java.lang.String marketMinAmtMboundView4 = null;
        java.lang.String javaLangStringMarketModelPriceMboundView6 = null;
        java.lang.String marketMaxAmt2MboundView5 = null;
        java.lang.String marketMinAmtMboundView4AndroidStringRsQuintal = null;
        java.lang.String javaLangStringMarketModelPriceMboundView6AndroidStringRsQuintal = null;
        com.norrirex.models.CropId marketCropId = null;
        java.lang.String javaLangStringMarketMaxAmt2MboundView5AndroidStringRsQuintal = null;
        com.norrirex.models.ModelMarketPrice.MarketId startColonmarketMarketId = null;
        java.lang.String cropNameCheckMarketCropId5AndroidDatabindingTmpMarket = null;
        java.lang.String districtIdNameCheckStartColonmarketMarketIdDistrictId1AndroidDatabindingTmpMarket = null;

        // State group, entered when bit 0x1 or 0x10 is set. Example: the first pass has flags
        // 0x10, and 0x10 & 0x11 = 0x10 is nonzero, so this block runs. A pass with only 0x2 from
        // setDistrict gives 0x2 & 0x11 = 0 and skips it.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null state none of its four values are read, so the defaults declared
                // above are used.
                if (state != null) {
                    // read state.maxAmt
                    stateMaxAmt = state.getMaxAmt();
                    // read state.date
                    stateDate = state.getDate();
                    // read state.cropId
                    stateCropId = state.getCropId();
                    // read state.marketId
                    startColonstateMarketId = state.getMarketId();
                }

                // read String.valueOf(state.maxAmt)
                javaLangStringMaxAmt1 = java.lang.String.valueOf(stateMaxAmt);
                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", state.date)
                javaLangStringMaxAmt1Date = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", stateDate);
                // Each link is null-checked on its own, so a missing crop leaves only the crop
                // name null while the market and state names are still read.
                if(stateCropId != null) {
                    // read state.cropId.getName()
                    cropNameCheckCropId1AndroidDatabindingTmpState = stateCropId.getName();
                }
                // The market link supplies the market name for view 13 and the state link whose
                // name completes the headline in view 12. The state's name comes through
                // marketId.getStateId(), not from a field of the item itself.
                if(startColonstateMarketId != null) {
                    // read state.marketId.getStateId()
                    startColonstateMarketIdStateId = startColonstateMarketId.getStateId();
                    // read state.marketId.getName()
                    startColonstateMarketIdName = startColonstateMarketId.getName();
                }

                // read state.maxAmt + " "
                javaLangStringMaxAmt1 = (javaLangStringMaxAmt1) + (" ");
                // Example: maxAmt 2500 gives the string 2500 with a trailing space, and the
                // rs_quintal resource is then appended for view 15. The headline for view 12 is
                // the max_price_state resource, a space and the name read here.
                if(startColonstateMarketIdStateId != null) {
                    // read state.marketId.getStateId().getName()
                    stateIdNameCheckStartColonstateMarketIdStateId1AndroidDatabindingTmpState = startColonstateMarketIdStateId.getName();
                }

                // read (state.maxAmt + " ") + (@string/rs_quintal)
                javaLangStringMaxAmt1MboundView15AndroidStringRsQuintal = (javaLangStringMaxAmt1) + (mboundView15.getResources().getString(R.string.rs_quintal));
                // read @string/max_price_state
                maxPriceStateD = mboundView12.getResources().getString(R.string.max_price_state);
                // read (@string/max_price_state) + (" ")
                maxPriceStateString = (maxPriceStateD) + (" ");
                // read ((@string/max_price_state) + (" ")) + (state.marketId.getStateId().getName())
                maxPriceStateString = (maxPriceStateString) + (stateIdNameCheckStartColonstateMarketIdStateId1AndroidDatabindingTmpState);
        }

        // District group, entered for bit 0x2 or 0x10. It fills views 7 to 11: a headline made of
        // the max_price_district resource, a space and the district name; the market name, held in
        // districtName; the crop name; the amount text; and the converted date.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null district skips all four reads, and the amount then formats as 0.
                if (district != null) {
                    // read district.date
                    districtDate = district.getDate();
                    // read district.maxAmt
                    districtMaxAmt = district.getMaxAmt();
                    // read district.cropId
                    districtCropId = district.getCropId();
                    // read district.marketId
                    startColondistrictMarketId = district.getMarketId();
                }

                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", district.date)
                convertDateFormatDistrictDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", districtDate);
                // read String.valueOf(district.maxAmt)
                districtMaxAmtMboundView10 = java.lang.String.valueOf(districtMaxAmt);
                // Crop name for view 9; it stays null when the item or its crop link is null.
                if(districtCropId != null) {
                    // read district.cropId.getName()
                    cropNameCheckDistrictCropId3AndroidDatabindingTmpDistrict = districtCropId.getName();
                }
                // One market link gives both the market name for view 8 and the district link
                // whose name goes into the headline.
                if(startColondistrictMarketId != null) {
                    // read district.marketId.getName()
                    districtName = startColondistrictMarketId.getName();
                    // read district.marketId.getDistrictId()
                    startColondistrictMarketIdDistrictId = startColondistrictMarketId.getDistrictId();
                }

                // read district.maxAmt + " "
                districtMaxAmtMboundView10 = (districtMaxAmtMboundView10) + (" ");
                // The district name is read last because it is needed only for the headline string
                // built just below.
                if(startColondistrictMarketIdDistrictId != null) {
                    // read district.marketId.getDistrictId().getName()
                    districtIdNameCheckStartColondistrictMarketIdDistrictId1AndroidDatabindingTmpDistrict = startColondistrictMarketIdDistrictId.getName();
                }

                // read (district.maxAmt + " ") + (@string/rs_quintal)
                javaLangStringDistrictMaxAmtMboundView10AndroidStringRsQuintal = (districtMaxAmtMboundView10) + (mboundView10.getResources().getString(R.string.rs_quintal));
                // read @string/max_price_district
                maxPriceDistrictD = mboundView7.getResources().getString(R.string.max_price_district);
                // read (@string/max_price_district) + (" ")
                maxPriceDistrictString = (maxPriceDistrictD) + (" ");
                // read ((@string/max_price_district) + (" ")) + (district.marketId.getDistrictId().getName())
                maxPriceDistrictString = (maxPriceDistrictString) + (districtIdNameCheckStartColondistrictMarketIdDistrictId1AndroidDatabindingTmpDistrict);
        }

        // Country group, entered for bit 0x4 or 0x10. It fills views 17 to 23 and is the only
        // group that reads country, state and district links from one market link.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null country leaves every value in this group at its default, so the amount
                // formats as 0.
                if (country != null) {
                    // read country.cropId
                    countryCropId = country.getCropId();
                    // read country.date
                    countryDate = country.getDate();
                    // read country.marketId
                    startColoncountryMarketId = country.getMarketId();
                    // read country.maxAmt
                    countryMaxAmt = country.getMaxAmt();
                }

                // Crop name for view 21.
                if(countryCropId != null) {
                    // read country.cropId.getName()
                    cropNameCheckCountryCropId4AndroidDatabindingTmpCountry = countryCropId.getName();
                }
                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", country.date)
                convertDateFormatCountryDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", countryDate);
                // read String.valueOf(country.maxAmt)
                countryMaxAmtMboundView22 = java.lang.String.valueOf(countryMaxAmt);
                // Four reads come from the market link: its district, country and state links plus
                // its name. These go to views 19, 17 (the headline), 18 and 20.
                if(startColoncountryMarketId != null) {
                    // read country.marketId.getDistrictId()
                    startColoncountryMarketIdDistrictId = startColoncountryMarketId.getDistrictId();
                    // read country.marketId.getCountryId()
                    startColoncountryMarketIdCountryId = startColoncountryMarketId.getCountryId();
                    // read country.marketId.getName()
                    startColoncountryMarketIdName = startColoncountryMarketId.getName();
                    // read country.marketId.getStateId()
                    startColoncountryMarketIdStateId = startColoncountryMarketId.getStateId();
                }

                // read String.valueOf(country.maxAmt) + " "
                countryMaxAmtMboundView22 = (countryMaxAmtMboundView22) + (" ");
                // Each of the three names below has its own null check, so one missing link leaves
                // only its own name null.
                if(startColoncountryMarketIdDistrictId != null) {
                    // read country.marketId.getDistrictId().getName()
                    districtIdNameCheckStartColoncountryMarketIdDistrictId2AndroidDatabindingTmpCountry = startColoncountryMarketIdDistrictId.getName();
                }
                if(startColoncountryMarketIdCountryId != null) {
                    // read country.marketId.getCountryId().getName()
                    countryIdNameCheckStartColoncountryMarketIdCountryId2AndroidDatabindingTmpCountry = startColoncountryMarketIdCountryId.getName();
                }
                if(startColoncountryMarketIdStateId != null) {
                    // read country.marketId.getStateId().getName()
                    stateIdNameCheckStartColoncountryMarketIdStateId2AndroidDatabindingTmpCountry = startColoncountryMarketIdStateId.getName();
                }

                // read (String.valueOf(country.maxAmt) + " ") + (@string/rs_quintal)
                countryJavaLangStringCountryMaxAmtMboundView22AndroidStringRsQuintal = (countryMaxAmtMboundView22) + (mboundView22.getResources().getString(R.string.rs_quintal));
                // read @string/max_price_in
                maxPriceCountryD = mboundView17.getResources().getString(R.string.max_price_in);
                // read (@string/max_price_in) + (" ")
                maxPriceCountryString = (maxPriceCountryD) + (" ");
                // read ((@string/max_price_in) + (" ")) + (country.marketId.getCountryId().getName())
                maxPriceCountryString = (maxPriceCountryString) + (countryIdNameCheckStartColoncountryMarketIdCountryId2AndroidDatabindingTmpCountry);
        }

        // Market group, entered for bit 0x8 or 0x10. It is the only group that shows three
        // amounts, minimum, maximum and model price, each formatted as number, space and the
        // rs_quintal resource.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null market leaves all three amounts at 0, so views 4, 5 and 6 each show 0, a
                // space and the rs_quintal text.
                if (market != null) {
                    // read market.date
                    marketDate = market.getDate();
                    // read market.minAmt
                    marketMinAmt = market.getMinAmt();
                    // read market.cropId
                    marketCropId = market.getCropId();
                    // read market.modelPrice
                    marketModelPrice = market.getModelPrice();
                    // read market.maxAmt
                    marketMaxAmt2 = market.getMaxAmt();
                    // read market.marketId
                    startColonmarketMarketId = market.getMarketId();
                }

                // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", market.date)
                marketIdDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", marketDate);
                // read String.valueOf(market.minAmt)
                marketMinAmtMboundView4 = java.lang.String.valueOf(marketMinAmt);
                // read String.valueOf(market.modelPrice)
                javaLangStringMarketModelPriceMboundView6 = java.lang.String.valueOf(marketModelPrice);
                // read String.valueOf(market.maxAmt)
                marketMaxAmt2MboundView5 = java.lang.String.valueOf(marketMaxAmt2);
                // Crop name for view 1.
                if(marketCropId != null) {
                    // read market.cropId.getName()
                    cropNameCheckMarketCropId5AndroidDatabindingTmpMarket = marketCropId.getName();
                }
                // Only the district link is taken from this market link; its name goes to view 2,
                // and this group does not show the market name itself.
                if(startColonmarketMarketId != null) {
                    // read market.marketId.getDistrictId()
                    startColonmarketMarketIdDistrictId = startColonmarketMarketId.getDistrictId();
                }

                // read market.minAmt + " "
                marketMinAmtMboundView4 = (marketMinAmtMboundView4) + (" ");
                // read String.valueOf(market.modelPrice) + " "
                javaLangStringMarketModelPriceMboundView6 = (javaLangStringMarketModelPriceMboundView6) + (" ");
                // read String.valueOf(market.maxAmt) + " "
                marketMaxAmt2MboundView5 = (marketMaxAmt2MboundView5) + (" ");
                if(startColonmarketMarketIdDistrictId != null) {
                    // read market.marketId.getDistrictId().getName()
                    districtIdNameCheckStartColonmarketMarketIdDistrictId1AndroidDatabindingTmpMarket = startColonmarketMarketIdDistrictId.getName();
                }

                // read (market.minAmt + " ") + (@string/rs_quintal)
                marketMinAmtMboundView4AndroidStringRsQuintal = (marketMinAmtMboundView4) + (mboundView4.getResources().getString(R.string.rs_quintal));
                // read (String.valueOf(market.modelPrice) + " ") + (@string/rs_quintal)
                javaLangStringMarketModelPriceMboundView6AndroidStringRsQuintal = (javaLangStringMarketModelPriceMboundView6) + (mboundView6.getResources().getString(R.string.rs_quintal));
                // read (String.valueOf(market.maxAmt) + " ") + (@string/rs_quintal)
                javaLangStringMarketMaxAmt2MboundView5AndroidStringRsQuintal = (marketMaxAmt2MboundView5) + (mboundView5.getResources().getString(R.string.rs_quintal));
        }
        // View writes come after all text is built and reuse the same masks, so a pass triggered
        // by one setter leaves other groups' views as they were. Locals of skipped groups keep
        // their defaults and are never written.
        if ((dirtyFlags & 0x18L) != 0) {

            // Market views: 1 crop, 2 district name, 3 date, 4 minimum, 5 maximum, 6 model price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cropNameCheckMarketCropId5AndroidDatabindingTmpMarket);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, districtIdNameCheckStartColonmarketMarketIdDistrictId1AndroidDatabindingTmpMarket);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, marketIdDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, marketMinAmtMboundView4AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringMarketMaxAmt2MboundView5AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringMarketModelPriceMboundView6AndroidStringRsQuintal);
        }
        // Gated by the district mask 0x12, the same test that built this text above.
        if ((dirtyFlags & 0x12L) != 0) {

            // District views: 10 amount, 11 date, 7 headline, 8 market name, 9 crop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringDistrictMaxAmtMboundView10AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, convertDateFormatDistrictDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, maxPriceDistrictString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, districtName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cropNameCheckDistrictCropId3AndroidDatabindingTmpDistrict);
        }
        // Gated by the state mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {

            // State views: 12 headline, 13 market name, 14 crop, 15 amount, 16 date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, maxPriceStateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, startColonstateMarketIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, cropNameCheckCropId1AndroidDatabindingTmpState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, javaLangStringMaxAmt1MboundView15AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringMaxAmt1Date);
        }
        // Gated by the country mask 0x14.
        if ((dirtyFlags & 0x14L) != 0) {

            // Country views: 17 headline with the country name, 18 state name, 19 district name,
            // 20 market name, 21 crop, 22 amount, 23 date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, maxPriceCountryString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stateIdNameCheckStartColoncountryMarketIdStateId2AndroidDatabindingTmpCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, districtIdNameCheckStartColoncountryMarketIdDistrictId2AndroidDatabindingTmpCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, startColoncountryMarketIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, cropNameCheckCountryCropId4AndroidDatabindingTmpCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, countryJavaLangStringCountryMaxAmtMboundView22AndroidStringRsQuintal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, convertDateFormatCountryDate);
        }
    }

    /**
     * Returns false for every call because the constructor registers zero observable fields, so no
     * field change marks a view dirty. Updates arrive only through the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): district
        flag 2 (0x4L): country
        flag 3 (0x8L): market
        flag 4 (0x10L): null
    flag mapping end*/
}
