/*
 * Gives the about-us screen typed access to its single text view, either by inflating act_about_us
 * or by attaching to a view that is already inflated. The inflate overloads that take no component
 * pass the default binding component to their deprecated counterparts. Those counterparts hand the
 * layout id to the data binding library and cast what it returns, and bind does the same for an
 * existing root.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvirio.R;

/**
 * Holds the act_about_us text view, which the screen fills with the server's HTML text.
 */
public abstract class ActAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAbout;
    protected ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtAbout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is set once, from the slot the subclass found by the txt_about id, and because the
        // field is final the view cannot be swapped later.
        this.txtAbout = txtAbout;
    }
    @NonNull
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the inflated view is not added to it.
        return (ActAboutUsBinding)ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the four-argument form with no parent and attachToRoot false, so the returned
        // root gets no layout params from a parent.
        return (ActAboutUsBinding)ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
    }
    /**
     * The view must be the root of a act_about_us inflation, because the result is cast to this type.
     */
    public static ActAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAboutUsBinding)bind(component, view, R.layout.act_about_us);
    }
}
