/*
 * Exposes the two views of the act_select_lang layout, a Button and a Spinner, as final fields,
 * and provides factories to inflate that layout or bind an existing view. Each factory either
 * inflates R.layout.act_select_lang through ViewDataBinding.inflateInternal or binds it through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The abstract constructor
 * is reached only from a subclass, which supplies the views it has already looked up.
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
import android.widget.Spinner;

import com.velvirio.R;

public abstract class ActSelectLangBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Spinner spinLang;

    /**
     * Assigns the views exactly as passed, so the caller controls which looked-up view becomes
     * btnSubmit and which becomes spinLang.
     */
    protected ActSelectLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btnSubmit, Spinner spinLang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.spinLang = spinLang;
    }

    @NonNull
    public static ActSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSelectLangBinding>inflateInternal(inflater, R.layout.act_select_lang, root, attachToRoot, component);
    }

    @NonNull
    public static ActSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the inflated tree starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSelectLangBinding>inflateInternal(inflater, R.layout.act_select_lang, null, false, component);
    }

    /**
     * Wraps an already inflated act_select_lang view tree rather than creating a new one.
     */
    public static ActSelectLangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSelectLangBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static bind in ViewDataBinding, keyed by act_select_lang, and casts the
        // result.
        return (ActSelectLangBinding) bind(component, view, R.layout.act_select_lang);
    }
}
