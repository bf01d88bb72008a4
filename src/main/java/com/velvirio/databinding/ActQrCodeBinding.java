/*
 * Holds typed references to the scan and cancel buttons and a FrameLayout of the act_qr_code
 * layout, and offers static factories that inflate that layout or attach to an existing view. Each
 * short overload passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * takes an explicit component. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_qr_code. The layout declares no variables, so the class carries no model state.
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
import android.widget.FrameLayout;

import com.velvirio.R;

public abstract class ActQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; ActQrCodeBindingImpl passes 0 because
     * the layout observes no fields.
     */
    protected ActQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnScan, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnScan = btnScan;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout being bound to this class; a layout bound to another type
        // would raise ClassCastException here.
        return (ActQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_qr_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view comes back
        // detached from any hierarchy.
        return (ActQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_qr_code, null, false, bindingComponent);
    }

    public static ActQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActQrCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This attaches to a view already inflated from act_qr_code instead of inflating a new
        // one.
        return (ActQrCodeBinding) bind(bindingComponent, view, R.layout.act_qr_code);
    }
}
