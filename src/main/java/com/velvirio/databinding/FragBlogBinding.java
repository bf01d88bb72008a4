/*
 * Base binding type for the blog layout, holding a language row with its spinner, the blog list
 * and a no-data text view as final fields. Its static inflate and bind methods create the binding
 * for R.layout.frag_blog or attach it to an existing view, using the default binding component
 * unless one is given.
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

public abstract class FragBlogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLanguage;
    @NonNull
    public final RecyclerView recyclerBlog;
    @NonNull
    public final Spinner spinLang;
    @NonNull
    public final TextView txtNodata;

    /**
     * Subclasses pass the four views in this order: language row, list, spinner, then the no-data
     * text.
     */
    protected FragBlogBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearLanguage
        , RecyclerView recyclerBlog
        , Spinner spinLang
        , TextView txtNodata
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLanguage = linearLanguage;
        this.recyclerBlog = recyclerBlog;
        this.spinLang = spinLang;
        this.txtNodata = txtNodata;
    }
    /**
     * Inflates under root and adds the view to it only when attachToRoot is true.
     */
    @NonNull
    public static FragBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragBlogBinding)inflateInternal(inflater, R.layout.frag_blog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragBlogBinding)inflateInternal(inflater, R.layout.frag_blog, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from frag_blog; the result is cast to this type.
     */
    public static FragBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragBlogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragBlogBinding)bind(bindingComponent, view, R.layout.frag_blog);
    }
}
