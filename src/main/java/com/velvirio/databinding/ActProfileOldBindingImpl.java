/*
 * Binds a User and an edit switch onto a profile form of four text fields and four spinners inside
 * a root LinearLayout. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and writes only
 * the views tied to them. The user supplies the first-name, last-name, email and mobile texts,
 * while the switch sets the enabled state of the fields and spinners it covers.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.User;

public class ActProfileOldBindingImpl extends ActProfileOldBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActProfileOldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array where slot 0 is the root and slots 1 to 8 are the
        // form views; both static tables are null, so no id table takes part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActProfileOldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not slot order: email
        // comes from slot 4 while first name comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            );
        this.editEmail.setTag(null);
        this.editFirstname.setTag(null);
        this.editLastname.setTag(null);
        this.editMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinDist.setTag(null);
        this.spinMandal.setTag(null);
        this.spinState.setTag(null);
        this.spinVillage.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with the single 0x4 bit, so the first
        // executeBindings writes both the texts and the enabled states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x5 and 0x6), so one pass
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: user, 24: isEdit
        if (30 == variableId) {
            setUser((User) variable);
        }
        else if (24 == variableId) {
            // The Boolean is unboxed into the boolean parameter of setIsEdit.
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies only inside mask 0x5, so a new user rewrites the four texts but leaves
            // the enabled states alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x2 lies only inside mask 0x6. For example, setIsEdit(false) alone leaves the
            // flags at 0x2; 0x2 & 0x5 is 0, so the texts are untouched, and 0x2 & 0x6 is 2, so the
            // views are disabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Copying and zeroing under the lock means a setter running during the pass either
            // lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userEmail = null;
        java.lang.String userMobile = null;
        boolean isEdit = mIsEdit;

        if ((dirtyFlags & 0x5L) != 0) {




                // With a null user, all four strings stay null and are passed as null to the text
                // fields.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.mobile
                    userMobile = user.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.editEmail.setEnabled(isEdit);
            this.editFirstname.setEnabled(isEdit);
            this.editLastname.setEnabled(isEdit);
            this.spinDist.setEnabled(isEdit);
            this.spinMandal.setEnabled(isEdit);
            this.spinState.setEnabled(isEdit);
            this.spinVillage.setEnabled(isEdit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstname, userFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLastname, userLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editMobile, userMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): null
    flag mapping end*/
}
