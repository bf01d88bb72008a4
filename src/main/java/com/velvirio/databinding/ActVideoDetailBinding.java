/*
 * Exposes the views of the act_video_detail layout as typed fields: a TextView named audioView, a
 * thumbnail ImageView, a ProgressBar, a VideoView and two text views. It also holds a bindable
 * KcList that supplies their content. Static bind and inflate overloads attach to an existing view
 * or inflate the layout. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones, which call ViewDataBinding with R.layout.act_video_detail. Setting the KcList is
 * abstract, so a subclass decides how a new list marks itself dirty and schedules a rebind.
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
import android.widget.VideoView;

import com.norrirex.models.KcList;
import com.velvirio.R;

public abstract class ActVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioView;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected KcList mKcList;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final VideoView videoview;

    /**
     * Each argument is stored as given. A subclass must pass the views in exactly this order: the
     * three TextViews share a type, so a swap would still compile but bind the wrong view.
     */
    protected ActVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView audioView, ImageView imgThumb, ProgressBar progressBar, TextView txtDescription, TextView txtName, VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.imgThumb = imgThumb;
        this.progressBar = progressBar;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.videoview = videoview;
    }

    public static ActVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (ActVideoDetailBinding) ViewDataBinding.bind(component, view, R.layout.act_video_detail);
    }

    @NonNull
    public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches the result only when attachToRoot is true.
        return (ActVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_video_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root is returned unattached.
        return (ActVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_video_detail, null, false, component);
    }

    /**
     * In ActVideoDetailBindingImpl this stores the list, sets a dirty bit, notifies observers and
     * requests a rebind. getKcList only reads the field.
     */
    public abstract void setKcList(@Nullable KcList kcList);

    @Nullable
    public KcList getKcList() {
        return this.mKcList;
    }
}
