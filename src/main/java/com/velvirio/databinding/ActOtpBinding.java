/*
 * Exposes the views of the one-time-password screen, a submit Button, an OtpView for entering the
 * code and a resend TextView. It offers static ways to inflate act_otp or to bind an existing view
 * to it. Every overload reaches inflateInternal or bind with R.layout.act_otp, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.norrirex.utils.OtpView;
import com.velvirio.R;

/**
 * The three view fields are final and assigned once from views a subclass supplies.
 */
public abstract class ActOtpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final TextView txtResend;
    /**
     * Views arrive in the order button, OtpView, resend text, and the local field count is passed
     * on unchanged.
     */
    protected ActOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , OtpView otpView
        , TextView txtResend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.otpView = otpView;
        this.txtResend = txtResend;
    }
    @NonNull
    public static ActOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActOtpBinding)ViewDataBinding.<ActOtpBinding>inflateInternal(inflater, R.layout.act_otp, root, attachToRoot, component);
    }
    @NonNull
    public static ActOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root stands alone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActOtpBinding)ViewDataBinding.<ActOtpBinding>inflateInternal(inflater, R.layout.act_otp, null, false, component);
    }
    /**
     * Binds an existing view instead of inflating, with act_otp selecting which binding is built.
     */
    public static ActOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActOtpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActOtpBinding)bind(component, view, R.layout.act_otp);
    }
}
