/*
 * Exposes four views of the act_crop_stage layout as typed public fields: a call image, a stage
 * list, a crop label and a no-data label. Static factories either inflate the layout or wrap a
 * view that is already inflated. Every factory funnels into ViewDataBinding calls keyed to the
 * same layout id and casts the result to this type. No bindable variables are declared, so the
 * view fields are the only way in.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActCropStageBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView imgCall;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCropstage;
    @NonNull
    public final android.widget.TextView txtCrop;
    @NonNull
    public final android.widget.TextView txtNodata;

    /**
     * Receives the views found by the subclass; each field is final and is assigned exactly once
     * here.
     */
    protected ActCropStageBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imgCall
        , android.support.v7.widget.RecyclerView recyclerCropstage
        , android.widget.TextView txtCrop
        , android.widget.TextView txtNodata
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgCall = imgCall;
        this.recyclerCropstage = recyclerCropstage;
        this.txtCrop = txtCrop;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static ActCropStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActCropStageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_stage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCropStageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return (ActCropStageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_stage, null, false, bindingComponent);
    }
    public static ActCropStageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCropStageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view of this layout that is already inflated, then casts it
        // to this type.
        return (ActCropStageBinding)bind(bindingComponent, view, com.velvirio.R.layout.act_crop_stage);
    }
}
