/*
 * Declares the typed handle that callers use for a row_blog row, with RowBlogBindingImpl supplying
 * setKcList. The static inflate and bind methods build or attach an instance through the
 * framework, each short form passing the default binding component to the long form. The progress
 * bar is fixed at construction, and the kcList value lives in mKcList, written by the setter and
 * read back by getKcList.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.norrirex.models.KcList;
import com.velvirio.R;

/**
 * Binding for the row_blog layout: a blog's first thumbnail, name and subtitle, filled from
 * mKcList. Only the progress bar is exposed.
 */
public abstract class RowBlogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected KcList mKcList;

    protected RowBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, so the subclass's thumbnail load always gets this same bar.
        this.progressBar = progressBar;
    }

    /**
     * The implementation stores the value, sets its dirty bit, notifies id 29 and schedules a
     * rebind; null is accepted.
     */
    public abstract void setKcList(@Nullable KcList kcList);

    @Nullable
    public KcList getKcList() {
        // Returns the stored value only; reading it does not trigger a rebind.
        return mKcList;
    }

    @NonNull
    public static RowBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: supplies the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowBlogBinding) inflateInternal(inflater, R.layout.row_blog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (RowBlogBinding) inflateInternal(inflater, R.layout.row_blog, null, false, bindingComponent);
    }

    public static RowBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBlogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a row_blog layout.
        return (RowBlogBinding) bind(bindingComponent, view, R.layout.row_blog);
    }
}
