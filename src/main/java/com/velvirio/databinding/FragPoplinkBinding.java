/*
 * Exposes four views of the frag_poplink layout as typed, final fields: a container, a list, a
 * spinner and a no-data text. Static factories inflate the layout or bind to a view tree already
 * inflated. The overloads without a component fill in DataBindingUtil's default one and pass on to
 * the overloads that carry the layout id.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvirio.R;

public abstract class FragPoplinkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLanguage;
    @NonNull
    public final RecyclerView recyclerLink;
    @NonNull
    public final Spinner spinLang;
    @NonNull
    public final TextView txtNodata;
    /**
     * Subclasses must pass the views in this order; the view's position in the tree does not
     * matter.
     */
    protected FragPoplinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLanguage
        , RecyclerView recyclerLink
        , Spinner spinLang
        , TextView txtNodata
    ) {
        // Lets ViewDataBinding set itself up for the given number of observable fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLanguage = linearLanguage;
        this.recyclerLink = recyclerLink;
        this.spinLang = spinLang;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static FragPoplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragPoplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on frag_poplink resolving to a FragPoplinkBinding subclass. With
        // attachToRoot set, the tree is added to root.
        return (FragPoplinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_poplink, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragPoplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragPoplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false inflates the tree detached, with no parent layout params.
        return (FragPoplinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_poplink, null, false, bindingComponent);
    }

    public static FragPoplinkBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragPoplinkBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Wraps an existing frag_poplink view tree through ViewDataBinding's static bind.
        return (FragPoplinkBinding)bind(bindingComponent, root, R.layout.frag_poplink);
    }

}
