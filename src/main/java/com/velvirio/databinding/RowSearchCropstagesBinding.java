/*
 * Declares the typed holder for the row_search_cropstages layout. It exposes an ImageView and two
 * TextViews that the subclass fills with crop and stage names, plus a bindable
 * ModelCropStage.StageList. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_search_cropstages. They use
 * DataBindingUtil's default component unless a component is passed. The subclass implements
 * setCropstage and performs the view updates.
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
import android.widget.TextView;

import com.norrirex.models.ModelCropStage;
import com.velvirio.R;

public abstract class RowSearchCropstagesBinding extends ViewDataBinding {
    /**
     * Holds the stage shown by the row; it is assigned only through setCropstage in the subclass
     * and returned unchanged by getCropstage, null included.
     */
    @Bindable
    protected ModelCropStage.StageList mCropstage;

    /**
     * The three views arrive already located and cast by the subclass and are fixed in final
     * fields in the order given.
     */
    protected RowSearchCropstagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch, TextView txtCropname, TextView txtCropstagename) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
        this.txtCropname = txtCropname;
        this.txtCropstagename = txtCropstagename;
    }
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final TextView txtCropname;
    @NonNull
    public final TextView txtCropstagename;
    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
     * change on the next executeBindings pass.
     */
    public abstract void setCropstage(@Nullable ModelCropStage.StageList cropstage);

    @Nullable
    public ModelCropStage.StageList getCropstage() {
        return mCropstage;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the new row
     * is added to root.
     */
    @NonNull
    public static RowSearchCropstagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCropstagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCropstagesBinding>inflateInternal(inflater, R.layout.row_search_cropstages, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static RowSearchCropstagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCropstagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCropstagesBinding>inflateInternal(inflater, R.layout.row_search_cropstages, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from row_search_cropstages instead of inflating a new
     * one.
     */
    public static RowSearchCropstagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSearchCropstagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchCropstagesBinding)bind(component, view, R.layout.row_search_cropstages);
    }
}
