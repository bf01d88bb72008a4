package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirex.models.KcList;
import com.velvirio.R;

/**
 * Typed holder for act_blog_detail. It has no public views: the image, name and description are
 * all bound from kcList by the subclass.
 */
public abstract class ActBlogDetailBinding extends ViewDataBinding {
    /**
     * Null until setKcList is called. The screen reads it back for sharing.
     */
    @Bindable
    protected KcList mKcList;

    protected ActBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKcList(@Nullable KcList kcList);
    @Nullable
    public KcList getKcList() {
        return mKcList;
    }

    @NonNull
    public static ActBlogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBlogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActBlogDetailBinding)ViewDataBinding.<ActBlogDetailBinding>inflateInternal(inflater, R.layout.act_blog_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBlogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActBlogDetailBinding)ViewDataBinding.<ActBlogDetailBinding>inflateInternal(inflater, R.layout.act_blog_detail, null, false, component);
    }
    /**
     * The view must be the root of an act_blog_detail inflation, because the result is cast to this
     * type.
     */
    public static ActBlogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActBlogDetailBinding)bind(component, view, R.layout.act_blog_detail);
    }
}
