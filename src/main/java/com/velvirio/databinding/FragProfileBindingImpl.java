package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.User;
import com.velvirio.R;

/**
 * Binds a User and an edit switch onto the profile form: the user supplies the text of the five
 * fields, and the switch enables or disables the inputs. The mobile number is shown but never
 * enabled or disabled here.
 */
public class FragProfileBindingImpl extends FragProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The photo, its progress bar and the save button have no expressions, so they follow the
        // ten tagged views in slots 11 to 13.
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.btn_savechanges, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, tagged views 1 to 10, id-only views 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (com.norrirex.utils.CircleImage) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[9]
            );
        this.editEmail.setTag(null);
        this.editFirstname.setTag(null);
        this.editLastname.setTag(null);
        this.editMobile.setTag(null);
        this.editVillage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinDist.setTag(null);
        this.spinLang.setTag(null);
        this.spinMandal.setTag(null);
        this.spinState.setTag(null);
        this.spinVillage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // 30: user, 24: isEdit
        if (30 == variableId) {
            setUser((User) variable);
        }
        else if (24 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the two setters cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userEmail = null;
        java.lang.String userMobile = null;
        java.lang.String userVillage = null;
        boolean isEdit = mIsEdit;

        // Mask 0x5 is user or full refresh. With a null user the five strings stay null and still
        // clear the fields.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.village
                    userVillage = user.getVillage();
                }
        }
        // Mask 0x6 is isEdit or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.editEmail.setEnabled(isEdit);
            this.editFirstname.setEnabled(isEdit);
            this.editLastname.setEnabled(isEdit);
            this.editVillage.setEnabled(isEdit);
            this.spinDist.setEnabled(isEdit);
            this.spinLang.setEnabled(isEdit);
            this.spinMandal.setEnabled(isEdit);
            this.spinState.setEnabled(isEdit);
            this.spinVillage.setEnabled(isEdit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstname, userFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLastname, userLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editMobile, userMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editVillage, userVillage);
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
