/*
 * Gives typed, final access to the five views of the nav_product_filter layout. Static inflate
 * factories build the layout from R.layout.nav_product_filter, and bind wraps a tree already
 * inflated; overloads without a component take DataBindingUtil's default and forward to the
 * deprecated overloads, which hand the layout id to base class helpers. The protected constructor
 * is the only place the fields are set, from views a subclass has located.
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

/**
 * Binding for the nav_product_filter drawer header: category, crop and pest spinners with apply
 * and reset buttons. It is bound onto an already inflated header view. No variables.
 */
public abstract class NavProductFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Spinner spinCategory;
    @NonNull
    public final Spinner spinCrop;
    @NonNull
    public final Spinner spinPest;

    /**
     * Parameters follow alphabetical field order, btnApply through spinPest, so a subclass must
     * match each view to its field's position, not to its place in the layout.
     */
    protected NavProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply
        , Button btnReset
        , Spinner spinCategory
        , Spinner spinCrop
        , Spinner spinPest
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.spinCategory = spinCategory;
        this.spinCrop = spinCrop;
        this.spinPest = spinPest;
    }

    @NonNull
    public static NavProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding made for R.layout.nav_product_filter being of this type;
        // attachToRoot false with a non-null root only borrows its layout params.
        return (NavProductFilterBinding) inflateInternal(inflater, R.layout.nav_product_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (NavProductFilterBinding) inflateInternal(inflater, R.layout.nav_product_filter, null, false, bindingComponent);
    }

    public static NavProductFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavProductFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a nav_product_filter layout.
        return (NavProductFilterBinding) bind(bindingComponent, view, R.layout.nav_product_filter);
    }
}
