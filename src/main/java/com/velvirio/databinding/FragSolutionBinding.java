/*
 * Holds the call image, solution list and no-data text of the frag_solution layout as final
 * fields, and gives static ways to get a binding for it: inflate creates the view tree from
 * R.layout.frag_solution, while bind attaches to a view tree that already exists. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to the base class helpers. A concrete subclass looks the
 * views up and hands them to the protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.velvirio.R;

/**
 * Binding for the frag_solution layout: the query list, its empty text and the call button. No
 * variables.
 */
public abstract class FragSolutionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final RecyclerView recyclerSolution;
    @NonNull
    public final TextView txtNodata;

    /**
     * A subclass passes in views it has already found in the inflated tree; _localFieldCount, the
     * number of observed fields, goes to the base class unchanged.
     */
    protected FragSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCall
        , RecyclerView recyclerSolution
        , TextView txtNodata
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCall = imgCall;
        this.recyclerSolution = recyclerSolution;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static FragSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding built for R.layout.frag_solution being of this type.
        return (FragSolutionBinding) inflateInternal(inflater, R.layout.frag_solution, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (FragSolutionBinding) inflateInternal(inflater, R.layout.frag_solution, null, false, bindingComponent);
    }

    public static FragSolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSolutionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_solution layout.
        return (FragSolutionBinding) bind(bindingComponent, view, R.layout.frag_solution);
    }
}
