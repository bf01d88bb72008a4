/*
 * Gives typed access to the root of act_profile_old, eight input views and two bindable values,
 * mUser and mIsEdit. The views are final and are set once by the constructor. setUser and
 * setIsEdit are abstract, so how a new value reaches the views is decided by a subclass. The
 * getters return the protected fields as they stand. Every factory resolves
 * R.layout.act_profile_old, using the given component or DataBindingUtil's default, and casts the
 * result to this type.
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
import android.widget.EditText;
import android.widget.Spinner;

import com.norrirex.models.User;
import com.velvirio.R;

/**
 * Typed holder for act_profile_old: four text fields filled from user and four location spinners,
 * all enabled or disabled by isEdit.
 */
public abstract class ActProfileOldBinding extends ViewDataBinding {
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editFirstname;
    @NonNull
    public final EditText editLastname;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final Spinner spinDist;
    @NonNull
    public final Spinner spinMandal;
    @NonNull
    public final Spinner spinState;
    @NonNull
    public final Spinner spinVillage;
    /**
     * This is null until something assigns it, and getUser returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    protected User mUser;
    /**
     * A Java boolean field defaults to false, so getIsEdit reports false until a value is stored.
     */
    @Bindable
    protected boolean mIsEdit;

    /**
     * The views are stored in parameter order. Swapping two arguments of the same type, such as
     * two Spinners, would still compile but would bind the wrong view.
     */
    protected ActProfileOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editEmail
        , EditText editFirstname
        , EditText editLastname
        , EditText editMobile
        , Spinner spinDist
        , Spinner spinMandal
        , Spinner spinState
        , Spinner spinVillage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editEmail = editEmail;
        this.editFirstname = editFirstname;
        this.editLastname = editLastname;
        this.editMobile = editMobile;
        this.spinDist = spinDist;
        this.spinMandal = spinMandal;
        this.spinState = spinState;
        this.spinVillage = spinVillage;
    }

    /**
     * Abstract: the subclass decides how the new user is stored and applied to the four text
     * fields.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Abstract like setUser. The value is meant to enable or disable the inputs.
     */
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }

    @NonNull
    public static ActProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The cast holds only if
        // the binding created for R.layout.act_profile_old is of this type.
        return (ActProfileOldBinding)ViewDataBinding.<ActProfileOldBinding>inflateInternal(inflater, R.layout.act_profile_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view, which the caller must add
        // to a parent.
        return (ActProfileOldBinding)ViewDataBinding.<ActProfileOldBinding>inflateInternal(inflater, R.layout.act_profile_old, null, false, component);
    }
    /**
     * The view must be the root of an act_profile_old inflation, because the result is cast to this
     * type.
     */
    public static ActProfileOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActProfileOldBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding of an already inflated view by the layout id
        // R.layout.act_profile_old.
        return (ActProfileOldBinding)bind(component, view, R.layout.act_profile_old);
    }
}
