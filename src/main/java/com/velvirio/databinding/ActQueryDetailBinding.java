/*
 * Declares the views of the query-detail layout plus a bindable ModelSolution that a subclass
 * writes into them. The views are a drawer with a navigation view, a toolbar, a RecyclerView,
 * three text views and a reply image. setSolution is abstract, so the concrete class can set its
 * dirty flags and request a rebind, while getSolution returns the stored field. The static inflate
 * and bind overloads resolve to R.layout.act_query_detail, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.norrirex.models.ModelSolution;
import com.velvirio.R;

public abstract class ActQueryDetailBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView imgReply;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RecyclerView recyclerSolution;

    /**
     * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View toolbarLayout;

    @NonNull
    public final TextView txtQuery;

    @NonNull
    public final TextView txtQuerydate;

    @NonNull
    public final TextView txtQuerydetail;

    @Bindable
    protected ModelSolution mSolution;

    protected ActQueryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, ImageView imgReply, NavigationView navView,
        RecyclerView recyclerSolution, View toolbarLayout, TextView txtQuery, TextView txtQuerydate,
        TextView txtQuerydetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgReply = imgReply;
        this.navView = navView;
        this.recyclerSolution = recyclerSolution;
        this.toolbarLayout = toolbarLayout;
        this.txtQuery = txtQuery;
        this.txtQuerydate = txtQuerydate;
        this.txtQuerydetail = txtQuerydetail;
    }

    /**
     * ActQueryDetailBindingImpl stores the value, sets flag 0x1 and schedules a rebind; the
     * annotation allows null.
     */
    public abstract void setSolution(@Nullable ModelSolution solution);

    @Nullable
    public ModelSolution getSolution() {
        // Returns whatever was last set, or null before any call.
        return mSolution;
    }

    @NonNull
    public static ActQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.act_query_detail is bound to this class; otherwise it throws
        // ClassCastException.
        return (ActQueryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_query_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back unattached.
        return (ActQueryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_query_detail, null, false, bindingComponent);
    }

    public static ActQueryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActQueryDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This attaches to a view already inflated from the same layout instead of inflating a new
        // one.
        return (ActQueryDetailBinding) bind(bindingComponent, view, R.layout.act_query_detail);
    }
}
