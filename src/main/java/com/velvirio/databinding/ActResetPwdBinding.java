/*
 * Exposes the submit button, the password field and an OtpView from com.norrirex.utils for the
 * act_reset_pwd layout, with static factories that inflate that layout or bind an existing view.
 * The short overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.act_reset_pwd. No variables are declared, so the class holds only view references.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norrirex.utils.OtpView;
import com.velvirio.R;

public abstract class ActResetPwdBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final OtpView otpView;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; ActResetPwdBindingImpl passes 0.
     */
    protected ActResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, EditText editPassword, OtpView otpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editPassword = editPassword;
        this.otpView = otpView;
    }

    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the layout is bound to this class; another binding type would
        // throw ClassCastException.
        return (ActResetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view not yet placed in any
        // hierarchy.
        return (ActResetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_pwd, null, false, bindingComponent);
    }

    public static ActResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActResetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view already inflated from act_reset_pwd instead of inflating a new one.
        return (ActResetPwdBinding) bind(bindingComponent, view, R.layout.act_reset_pwd);
    }
}
