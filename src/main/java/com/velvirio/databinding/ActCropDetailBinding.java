/*
 * Exposes the four views of the act_crop_detail layout as typed public fields. It also supplies
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * factory ends in a ViewDataBinding call keyed to the same layout resource and casts the result to
 * this type, so the object the library builds must be a subclass of it. No bindable variables are
 * declared, so the view fields are the only way callers reach the layout.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActCropDetailBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button btnCall;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCropDetail;
    @NonNull
    public final android.widget.TextView txtNodata;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Receives views that the subclass has already located and stores each one once;
     * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    protected ActCropDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button btnCall
        , android.support.v7.widget.RecyclerView recyclerCropDetail
        , android.widget.TextView txtNodata
        , android.widget.TextView txtTitle
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCall = btnCall;
        this.recyclerCropDetail = recyclerCropDetail;
        this.txtNodata = txtNodata;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActCropDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component; when attachToRoot is false, root
        // only supplies layout parameters and does not become the parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActCropDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCropDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCropDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActCropDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvirio.R.layout.act_crop_detail, null, false, bindingComponent);
    }
    public static ActCropDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCropDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view of this layout that is already inflated, then
        // casts it to this type.
        return (ActCropDetailBinding)bind(bindingComponent, view, com.velvirio.R.layout.act_crop_detail);
    }
}
