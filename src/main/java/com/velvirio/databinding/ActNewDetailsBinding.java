/*
 * Declares the abstract binding for the act_new_details layout. It keeps references to an image, a
 * progress bar and four TextViews, holds a bindable NewLaunchList item, and offers static helpers
 * that inflate or bind that layout with the default or a given binding component. The setter for
 * the item is abstract, so a subclass decides how the item reaches the views. getNewLaunch returns
 * whatever was last stored, or null before any set.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrirex.models.NewLaunchList;
import com.velvirio.R;

public abstract class ActNewDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNewLaunch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtEventDate;
    @NonNull
    public final TextView txtMoreDetail;
    @NonNull
    public final TextView txtName;
    @Bindable
    protected NewLaunchList mNewLaunch;

    protected ActNewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNewLaunch, ProgressBar progressBar, TextView txtDescription, TextView txtEventDate, TextView txtMoreDetail, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNewLaunch = imgNewLaunch;
        this.progressBar = progressBar;
        this.txtDescription = txtDescription;
        this.txtEventDate = txtEventDate;
        this.txtMoreDetail = txtMoreDetail;
        this.txtName = txtName;
    }
    public abstract void setNewLaunch(@Nullable NewLaunchList NewLaunch);

    @Nullable
    public NewLaunchList getNewLaunch() {
        return mNewLaunch;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(), and root and attachToRoot are
     * passed on unchanged to the inflater.
     */
    @NonNull
    public static ActNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
        return ViewDataBinding.<ActNewDetailsBinding>inflateInternal(inflater, R.layout.act_new_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not added to
     * any container.
     */
    @NonNull
    public static ActNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActNewDetailsBinding>inflateInternal(inflater, R.layout.act_new_details, null, false, bindingComponent);
    }

    /**
     * Binds an existing view inflated from act_new_details, using the default component.
     */
    public static ActNewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNewDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActNewDetailsBinding)bind(bindingComponent, view, R.layout.act_new_details);
    }
}
