/*
 * Exposes the views of the product list screen: a DrawerLayout with a NavigationView, sort
 * controls (a LinearLayout, an icon and a text), filter controls (a LinearLayout and a text), a
 * RecyclerView of products and a no-data text. Static overloads inflate act_product or bind an
 * existing view to it, all ending in inflateInternal or bind with R.layout.act_product. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.R;

/**
 * The nine view fields are public and final and are assigned once in the constructor.
 */
public abstract class ActProductBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imgSort;
    @NonNull
    public final LinearLayout linearFilter;
    @NonNull
    public final LinearLayout linearSort;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recyclerProduct;
    @NonNull
    public final TextView txtFilter;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtSort;
    /**
     * A subclass must pass the nine views in exactly this parameter order; since several share a
     * type (two LinearLayouts, three TextViews), swapping two of them would compile and store the
     * wrong view in a field.
     */
    protected ActProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , ImageView imgSort
        , LinearLayout linearFilter
        , LinearLayout linearSort
        , NavigationView navView
        , RecyclerView recyclerProduct
        , TextView txtFilter
        , TextView txtNodata
        , TextView txtSort
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgSort = imgSort;
        this.linearFilter = linearFilter;
        this.linearSort = linearSort;
        this.navView = navView;
        this.recyclerProduct = recyclerProduct;
        this.txtFilter = txtFilter;
        this.txtNodata = txtNodata;
        this.txtSort = txtSort;
    }
    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActProductBinding)ViewDataBinding.<ActProductBinding>inflateInternal(inflater, R.layout.act_product, root, attachToRoot, component);
    }
    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, returning an unattached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActProductBinding)ViewDataBinding.<ActProductBinding>inflateInternal(inflater, R.layout.act_product, null, false, component);
    }
    /**
     * Creates the binding for an already inflated view instead of inflating, with act_product
     * selecting the binding to build.
     */
    public static ActProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActProductBinding)bind(component, view, R.layout.act_product);
    }
}
