package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvirio.R;

/**
 * Binding for the frag_signup1 layout, the first signup page. It exposes no views and declares no
 * variables.
 */
public abstract class FragSignup1Binding extends ViewDataBinding {

    protected FragSignup1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragSignup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragSignup1Binding) inflateInternal(inflater, R.layout.frag_signup1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSignup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (FragSignup1Binding) inflateInternal(inflater, R.layout.frag_signup1, null, false, bindingComponent);
    }

    public static FragSignup1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSignup1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_signup1 layout.
        return (FragSignup1Binding) bind(bindingComponent, view, R.layout.frag_signup1);
    }
}
