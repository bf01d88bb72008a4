/*
 * Base type for the video detail layout's binding, exposing the name, subtitle and description
 * text views and the KcList being shown. Its static inflate and bind methods use the default
 * binding component unless one is passed in. Subclasses supply setKcList and perform the view
 * updates.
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
import android.widget.TextView;

import com.norrirex.models.KcList;
import com.velvirio.R;

public abstract class ActYoutubeVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView vdoDescription;
    @NonNull
    public final TextView vdoName;
    @NonNull
    public final TextView vdoSubtitle;

    /**
     * Assigned by the subclass in setKcList and read back through getKcList; it is null until a
     * value is set.
     */
    @Bindable
    protected KcList mKcList;

    protected ActYoutubeVideoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView vdoDescription
        , TextView vdoName
        , TextView vdoSubtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.vdoDescription = vdoDescription;
        this.vdoName = vdoName;
        this.vdoSubtitle = vdoSubtitle;
    }
    public abstract void setKcList(@Nullable KcList KcList);

    @Nullable
    public KcList getKcList() {
        return mKcList;
    }

    /**
     * Inflates R.layout.act_youtube_video under root; when attachToRoot is false, the view is
     * returned unattached.
     */
    @NonNull
    public static ActYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActYoutubeVideoBinding)inflateInternal(inflater, R.layout.act_youtube_video, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the layout's root layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActYoutubeVideoBinding)inflateInternal(inflater, R.layout.act_youtube_video, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from act_youtube_video; the cast to this type assumes the view
     * came from that layout.
     */
    public static ActYoutubeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActYoutubeVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActYoutubeVideoBinding)bind(bindingComponent, view, R.layout.act_youtube_video);
    }
}
