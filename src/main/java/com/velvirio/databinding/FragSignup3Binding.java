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
 * Binding for the frag_signup3 layout, the last signup page. It exposes no views and declares no
 * variables.
 */
public abstract class FragSignup3Binding extends ViewDataBinding {

    protected FragSignup3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragSignup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragSignup3Binding) inflateInternal(inflater, R.layout.frag_signup3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSignup3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (FragSignup3Binding) inflateInternal(inflater, R.layout.frag_signup3, null, false, bindingComponent);
    }

    public static FragSignup3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSignup3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_signup3 layout.
        return (FragSignup3Binding) bind(bindingComponent, view, R.layout.frag_signup3);
    }
}
