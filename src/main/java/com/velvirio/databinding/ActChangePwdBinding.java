/*
 * Gives the change-password screen typed access to its three password fields and its cancel and
 * save buttons, either by inflating act_change_pwd or by attaching to a root that is already
 * inflated. Overloads without a component fill in the default binding component and delegate to
 * the deprecated forms, which pass the layout id to the data binding library and cast what comes
 * back.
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

import com.velvirio.R;

/**
 * Holds the act_change_pwd views: the three password fields and the cancel and save buttons.
 */
public abstract class ActChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editConfirmPwd;
    @NonNull
    public final EditText editCurrentPwd;
    @NonNull
    public final EditText editNewPwd;
    /**
     * The parameters are ordered alphabetically by field name rather than in screen order. A
     * subclass must pass its slots in exactly this order, because swapping two EditText arguments
     * still compiles but puts the wrong field behind a name.
     */
    protected ActChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnSave
        , EditText editConfirmPwd
        , EditText editCurrentPwd
        , EditText editNewPwd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.editConfirmPwd = editConfirmPwd;
        this.editCurrentPwd = editCurrentPwd;
        this.editNewPwd = editNewPwd;
    }
    @NonNull
    public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the inflated view is not added to it.
        return (ActChangePwdBinding)ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the returned root gets no layout params from one.
        return (ActChangePwdBinding)ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, null, false, component);
    }
    /**
     * The view must be the root of a act_change_pwd inflation, because the result is cast to this type.
     */
    public static ActChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActChangePwdBinding)bind(component, view, R.layout.act_change_pwd);
    }
}
