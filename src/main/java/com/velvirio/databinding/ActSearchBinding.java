/*
 * Holds typed references to the views of the act_search layout and offers static factories that
 * either inflate that layout or wrap a view tree that is already inflated. Every public field is
 * final and set once by the protected constructor. Because the class is abstract, that constructor
 * is reached only through a subclass such as ActSearchBindingImpl. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * both paths end in the same inflateInternal or bind call keyed by R.layout.act_search.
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
import android.widget.TextView;

import com.velvirio.R;

public abstract class ActSearchBinding extends ViewDataBinding {

    /**
     * Six RecyclerView fields, seven TextView fields and one plain View are all marked non-null.
     * The constructor assigns them exactly as passed, so the subclass decides which looked-up view
     * lands in each field.
     */
    @NonNull
    public final RecyclerView recyclerCrop;
    @NonNull
    public final RecyclerView recyclerCropRecommand;
    @NonNull
    public final RecyclerView recyclerCropstages;
    @NonNull
    public final RecyclerView recyclerKc;
    @NonNull
    public final RecyclerView recyclerNewlaunch;
    @NonNull
    public final RecyclerView recyclerProduct;
    /**
     * Typed as a plain View rather than a specific widget, so callers must cast it before using
     * anything beyond View methods.
     */
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final TextView txtCrop;
    @NonNull
    public final TextView txtCropRecommand;
    @NonNull
    public final TextView txtCropstages;
    @NonNull
    public final TextView txtKnowledge;
    @NonNull
    public final TextView txtNewlaunch;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtProduct;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The argument order
     * must match the subclass call exactly, because views of the same type, such as two
     * RecyclerViews, would be swapped with no error.
     */
    protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerCrop, RecyclerView recyclerCropRecommand, RecyclerView recyclerCropstages,
                               RecyclerView recyclerKc, RecyclerView recyclerNewlaunch, RecyclerView recyclerProduct,
                               View toolbarLayout, TextView txtCrop,
                               TextView txtCropRecommand, TextView txtCropstages, TextView txtKnowledge, TextView txtNewlaunch,
                               TextView txtNodata, TextView txtProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCrop = recyclerCrop;
        this.recyclerCropRecommand = recyclerCropRecommand;
        this.recyclerCropstages = recyclerCropstages;
        this.recyclerKc = recyclerKc;
        this.recyclerNewlaunch = recyclerNewlaunch;
        this.recyclerProduct = recyclerProduct;
        this.toolbarLayout = toolbarLayout;
        this.txtCrop = txtCrop;
        this.txtCropRecommand = txtCropRecommand;
        this.txtCropstages = txtCropstages;
        this.txtKnowledge = txtKnowledge;
        this.txtNewlaunch = txtNewlaunch;
        this.txtNodata = txtNodata;
        this.txtProduct = txtProduct;
    }

    /**
     * Inflates act_search using root. When attachToRoot is false, root only supplies layout
     * parameters and the returned binding's root is not added to it.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds, and the explicit
        // type argument gives the call its return type.
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the new view tree is
        // detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_search instead of inflating a new one.
     */
    public static ActSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static bind in ViewDataBinding with layout id act_search, then casts
        // the result to this type.
        return (ActSearchBinding) bind(component, view, R.layout.act_search);
    }
}
