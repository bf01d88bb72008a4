/*
 * Gives typed access to the crop screen's views and static factories that inflate frag_crop or
 * bind to a view tree already inflated. Unlike the chat binding, the root RelativeLayout is itself
 * a public field, fragCropLayout, so callers can reach it directly. Only the four-argument and
 * two-argument inflate and the two-argument bind carry the layout id; the other overloads just add
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.R;

public abstract class FragCropBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fragCropLayout;
    @NonNull
    public final ImageView imgAddcrop;
    @NonNull
    public final LinearLayout linearHearder;
    @NonNull
    public final RecyclerView recyclerCrop;
    @NonNull
    public final TextView txtNodata;
    /**
     * The parameter order is the contract with subclasses, which must pass the root first, then
     * the image, header, list and no-data text.
     */
    protected FragCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout fragCropLayout
        , ImageView imgAddcrop
        , LinearLayout linearHearder
        , RecyclerView recyclerCrop
        , TextView txtNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragCropLayout = fragCropLayout;
        this.imgAddcrop = imgAddcrop;
        this.linearHearder = linearHearder;
        this.recyclerCrop = recyclerCrop;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static FragCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component. If attachToRoot is true, the inflated tree is added to
        // root; if false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return (FragCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_crop, null, false, bindingComponent);
    }

    public static FragCropBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragCropBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds to a view tree already inflated from frag_crop, using ViewDataBinding's static
        // bind.
        return (FragCropBinding)bind(bindingComponent, root, R.layout.frag_crop);
    }

}
