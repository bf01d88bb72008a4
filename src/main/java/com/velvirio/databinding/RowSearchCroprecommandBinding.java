/*
 * Declares the typed holder for the row_search_croprecommand layout. It exposes an ImageView and
 * three TextViews that the subclass fills with crop, stage and pest names, plus a bindable
 * ModelCropStageDetail.StageDetailList. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_search_croprecommand. They use
 * DataBindingUtil's default component unless one is passed. The subclass implements setCropstage
 * and writes the views.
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

import com.norrirex.models.ModelCropStageDetail;
import com.velvirio.R;

public abstract class RowSearchCroprecommandBinding extends ViewDataBinding {
    /**
     * Holds the stage detail shown by the row; it is assigned only through setCropstage in the
     * subclass and returned as is by getCropstage, null included.
     */
    @Bindable
    protected ModelCropStageDetail.StageDetailList mCropstage;

    /**
     * The four views arrive already located and cast by the subclass and are fixed in final fields
     * in the order given.
     */
    protected RowSearchCroprecommandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch, TextView txtCropname, TextView txtCropstagename, TextView txtPestname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
        this.txtCropname = txtCropname;
        this.txtCropstagename = txtCropstagename;
        this.txtPestname = txtPestname;
    }
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final TextView txtCropname;
    @NonNull
    public final TextView txtCropstagename;
    @NonNull
    public final TextView txtPestname;
    /**
     * The implementation stores the value, marks it dirty and asks for a rebind, so the views
     * update on the next executeBindings pass rather than immediately.
     */
    public abstract void setCropstage(@Nullable ModelCropStageDetail.StageDetailList cropstage);

    @Nullable
    public ModelCropStageDetail.StageDetailList getCropstage() {
        return mCropstage;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the new row
     * is added to root.
     */
    @NonNull
    public static RowSearchCroprecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCroprecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCroprecommandBinding>inflateInternal(inflater, R.layout.row_search_croprecommand, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static RowSearchCroprecommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCroprecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCroprecommandBinding>inflateInternal(inflater, R.layout.row_search_croprecommand, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from row_search_croprecommand instead of inflating a
     * new one.
     */
    public static RowSearchCroprecommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSearchCroprecommandBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchCroprecommandBinding)bind(component, view, R.layout.row_search_croprecommand);
    }
}
