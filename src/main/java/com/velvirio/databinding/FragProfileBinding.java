/*
 * Holds the profile screen's views as typed fields: name, contact and village text inputs,
 * location and language spinners, a save button, a progress bar and a round profile image. It also
 * holds two bindable values, an edit flag and the User being shown. The setters are abstract, so
 * the subclass decides how a new value reaches the views; the getters only return the protected
 * fields. Static factories inflate frag_profile or bind to a view tree already inflated, and the
 * short overloads add DataBindingUtil's default component.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.norrirex.models.User;
import com.norrirex.utils.CircleImage;
import com.velvirio.R;

public abstract class FragProfileBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsEdit;
    /**
     * Stays null until setUser is called with a value.
     */
    @Bindable
    protected User mUser;
    @NonNull
    public final Button btnSavechanges;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editFirstname;
    @NonNull
    public final EditText editLastname;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final EditText editVillage;
    @NonNull
    public final CircleImage imgProfile;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner spinDist;
    @NonNull
    public final Spinner spinLang;
    @NonNull
    public final Spinner spinMandal;
    @NonNull
    public final Spinner spinState;
    @NonNull
    public final Spinner spinVillage;
    /**
     * Subclasses must pass all thirteen views in this exact order, because each one lands in the
     * field at the same position.
     */
    protected FragProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSavechanges
        , EditText editEmail
        , EditText editFirstname
        , EditText editLastname
        , EditText editMobile
        , EditText editVillage
        , CircleImage imgProfile
        , ProgressBar progressBar
        , Spinner spinDist
        , Spinner spinLang
        , Spinner spinMandal
        , Spinner spinState
        , Spinner spinVillage
    ) {
        // Sets the superclass up with its observable field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSavechanges = btnSavechanges;
        this.editEmail = editEmail;
        this.editFirstname = editFirstname;
        this.editLastname = editLastname;
        this.editMobile = editMobile;
        this.editVillage = editVillage;
        this.imgProfile = imgProfile;
        this.progressBar = progressBar;
        this.spinDist = spinDist;
        this.spinLang = spinLang;
        this.spinMandal = spinMandal;
        this.spinState = spinState;
        this.spinVillage = spinVillage;
    }
    /**
     * An implementation must write mIsEdit itself, or getIsEdit keeps returning the old value.
     */
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * Same rule for mUser: the implementation stores the value, and null is accepted.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when frag_profile resolves to a FragProfileBinding subclass.
        return (FragProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the tree detached, with no parent layout params.
        return (FragProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_profile, null, false, bindingComponent);
    }

    public static FragProfileBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragProfileBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Wraps an existing frag_profile view tree through ViewDataBinding's static bind.
        return (FragProfileBinding)bind(bindingComponent, root, R.layout.frag_profile);
    }

}
