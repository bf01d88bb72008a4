/*
 * Fills the dealer row from a DealerList item. The first name plus a trailing space, the place,
 * and the names of the mandal, district and state objects go into five private text views. The
 * mobile number is wrapped in <u> and </u>, parsed by Utils.fromHtml and shown in txtPhone.
 * setDealer stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the object's lock and, when either was set,
 * reads the dealer once and rewrites all six text views.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.DealerList;

public class RowDealerBindingImpl extends RowDealerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every bound view carries a binding tag, so the bindings array is
        // filled from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowDealerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0 and the six text views at 1 through 6, of which slot 2
        // is txtPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowDealerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the superclass as txtPhone; the other text views stay private
        // because only executeBindings uses them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPhone.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the views are populated even before setDealer runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone forces the full rebind and any
                // pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 matches the id setDealer passes to notifyPropertyChanged; other ids are not handled
        // and return false.
        if (28 == variableId) {
            setDealer((DealerList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDealer(@Nullable DealerList Dealer) {
        this.mDealer = Dealer;
        synchronized(this) {
            // Set under the lock that executeBindings also holds while it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear happen in one locked step, so a setDealer arriving mid-pass
            // leaves a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealerList dealer = mDealer;

        java.lang.String dealerFirstNameSpace = null;
        java.lang.String dealerMobileUnderlineStart = null;
        com.norrirex.models.StateId dealerDistrictId = null;
        java.lang.String dealerDistrictIdName = null;
        java.lang.String dealerFirstName = null;
        com.norrirex.models.StateId dealerStateId = null;
        java.lang.String dealerStateIdName = null;
        java.lang.String dealerMandalIdName = null;
        java.lang.String dealerPlace = null;
        com.norrirex.models.StateId dealerMandalId = null;
        android.text.Spanned utilsFromHtmlDealerMobile = null;
        java.lang.String dealerMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When dealer is null, every read field stays null and each of the nested name
                // lookups below is skipped.
                if (dealer != null) {
                    // read dealer.firstName
                    dealerFirstName = dealer.getFirstName();
                    // read dealer.districtId
                    dealerDistrictId = dealer.getDistrictId();
                    // read dealer.stateId
                    dealerStateId = dealer.getStateId();
                    // read dealer.mobile
                    dealerMobile = dealer.getMobile();
                    // read dealer.place
                    dealerPlace = dealer.getPlace();
                    // read dealer.mandalId
                    dealerMandalId = dealer.getMandalId();
                }


                // read dealer.firstName + " "
                dealerFirstNameSpace = (dealerFirstName) + (" ");
                // read "<u>" + dealer.mobile
                dealerMobileUnderlineStart = ("<u>") + (dealerMobile);
                // Each of the three location objects is checked separately, so a missing district
                // still lets the mandal and state names show.
                if (dealerDistrictId != null) {
                    // read dealer.districtId.name
                    dealerDistrictIdName = dealerDistrictId.getName();
                }
                if (dealerStateId != null) {
                    // read dealer.stateId.name
                    dealerStateIdName = dealerStateId.getName();
                }
                if (dealerMandalId != null) {
                    // read dealer.mandalId.name
                    dealerMandalIdName = dealerMandalId.getName();
                }


                // read Utils.fromHtml("<u>" + dealer.mobile + "</u>")
                utilsFromHtmlDealerMobile = com.norrirex.utils.Utils.fromHtml((dealerMobileUnderlineStart) + ("</u>"));
        }
        // All six views are written on every pass that had bit 0x1 or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dealerFirstNameSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dealerPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dealerMandalIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dealerDistrictIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dealerStateIdName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, utilsFromHtmlDealerMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealer
        flag 1 (0x2L): null
      flag mapping end*/
}
