/*
 * Gives typed access to the root of the frag_signup2 layout and its five EditText inputs. The
 * fields are final and are set once by the constructor, so a binding always refers to the views of
 * the layout it was created from. Each factory resolves R.layout.frag_signup2, either by inflating
 * it or by wrapping an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvirio.R;

/**
 * Binding for the frag_signup2 layout: the five signup fields, read by FragSignup2. No variables.
 */
public abstract class FragSignup2Binding extends ViewDataBinding {
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editFirstname;
    @NonNull
    public final EditText editLastname;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final EditText editPassword;

    /**
     * The argument order must match the caller's slot order. FragSignup2BindingImpl passes slot 4
     * as editEmail and slot 1 as editFirstname, so reordering these parameters would store the
     * wrong views.
     */
    protected FragSignup2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editEmail
        , EditText editFirstname
        , EditText editLastname
        , EditText editMobile
        , EditText editPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editEmail = editEmail;
        this.editFirstname = editFirstname;
        this.editLastname = editLastname;
        this.editMobile = editMobile;
        this.editPassword = editPassword;
    }

    @NonNull
    public static FragSignup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component keeps callers from having to hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root. The cast holds only if the binding
        // made for R.layout.frag_signup2 is of this type.
        return (FragSignup2Binding) inflateInternal(inflater, R.layout.frag_signup2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSignup2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSignup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (FragSignup2Binding) inflateInternal(inflater, R.layout.frag_signup2, null, false, bindingComponent);
    }

    public static FragSignup2Binding bind(@NonNull View view) {
        // The view passed in must already come from frag_signup2, because the overload below casts
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSignup2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_signup2 layout.
        return (FragSignup2Binding) bind(bindingComponent, view, R.layout.frag_signup2);
    }
}
