/*
 * Holds the video list and no-data text of the frag_video layout as final fields and supplies
 * static factories: inflate builds the view tree from R.layout.frag_video, bind wraps a tree that
 * exists already. Overloads that take no component use DataBindingUtil's default one and forward
 * to the deprecated overloads, where the layout id goes to the base class helpers.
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

/**
 * Binding for the frag_video layout: the video list and its empty text. No variables.
 */
public abstract class FragVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerVideo;
    @NonNull
    public final TextView txtNodata;

    /**
     * Protected so a subclass can supply the two views it located; both fields stay fixed for the
     * life of the binding.
     */
    protected FragVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerVideo
        , TextView txtNodata
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerVideo = recyclerVideo;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params, or none if it is null.
        return (FragVideoBinding) inflateInternal(inflater, R.layout.frag_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (FragVideoBinding) inflateInternal(inflater, R.layout.frag_video, null, false, bindingComponent);
    }

    /**
     * The result comes from the base class lookup keyed by R.layout.frag_video.
     */
    public static FragVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_video layout.
        return (FragVideoBinding) bind(bindingComponent, view, R.layout.frag_video);
    }
}
