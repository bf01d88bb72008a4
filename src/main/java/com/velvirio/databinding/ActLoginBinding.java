/*
 * Gives typed access to the login layout's mobile and password fields, its sign-in button and its
 * two text links. The binding is created either by inflating act_login or by binding a tree that
 * is already inflated. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent, so only the component-taking versions name
 * R.layout.act_login.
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
import android.widget.TextView;

import com.velvirio.R;

/**
 * Holds the act_login views: mobile and password fields, the sign-in button and the forgot and
 * sign-up links.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignin;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final TextView txtForgot;
    @NonNull
    public final TextView txtSignup;
    /**
     * The subclass passes in the views it has already found; they are stored in final fields, so a
     * binding keeps the same view objects for its whole life.
     */
    protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSignin
        , EditText editMobile
        , EditText editPassword
        , TextView txtForgot
        , TextView txtSignup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignin = btnSignin;
        this.editMobile = editMobile;
        this.editPassword = editPassword;
        this.txtForgot = txtForgot;
        this.txtSignup = txtSignup;
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root (which
        // may be null) only supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActLoginBinding)ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActLoginBinding)ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
    }
    /**
     * The view must be the root of a act_login inflation, because the result is cast to this type.
     */
    public static ActLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLoginBinding)bind(component, view, R.layout.act_login);
    }
}
