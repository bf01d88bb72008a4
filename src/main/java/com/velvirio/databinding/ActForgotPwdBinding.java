/*
 * Abstract binding for the act_forgot_pwd layout, exposing its submit button, mobile-number field
 * and sign-in text as public final fields. Static inflate and bind factories create instances,
 * each short overload passing DataBindingUtil's default component to the overload that does the
 * work and casts the result to this type.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velvirio.R;

public abstract class ActForgotPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final TextView txtSignin;

    /**
     * Views are passed in alphabetical field order, which any subclass must follow.
     */
    protected ActForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText editMobile, TextView txtSignin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editMobile = editMobile;
        this.txtSignin = txtSignin;
    }
    @NonNull
    public static ActForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is added to root.
        return (ActForgotPwdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_forgot_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to add the root view.
        return (ActForgotPwdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_forgot_pwd, null, false, bindingComponent);
    }

    public static ActForgotPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActForgotPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of an inflated act_forgot_pwd layout, whose layout id selects the
        // binding class cast here.
        return (ActForgotPwdBinding) bind(bindingComponent, view, R.layout.act_forgot_pwd);
    }
}
