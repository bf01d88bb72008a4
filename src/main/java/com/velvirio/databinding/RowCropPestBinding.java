/*
 * Declares the typed view holder for the row_crop_pest layout: three TextView fields for the row
 * number, product name and dosage, plus one bindable product slot. Each inflate overload inflates
 * R.layout.row_crop_pest, and each bind overload attaches to a view that is already inflated; both
 * cast the ViewDataBinding that the library returns to this type. Overloads that take no component
 * fall back to DataBindingUtil's default component. A concrete subclass supplies setProduct and
 * the code that copies product values into the views.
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

import com.norrirex.models.ModelCropStageDetail;
import com.velvirio.R;

public abstract class RowCropPestBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDosage;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtSrno;
    /**
     * Holds whatever setProduct last stored; getProduct returns it as is, so it stays null until a
     * product is assigned.
     */
    @Bindable
    protected ModelCropStageDetail.Product mProduct;

    protected RowCropPestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView txtDosage, TextView txtProductName, TextView txtSrno) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDosage = txtDosage;
        this.txtProductName = txtProductName;
        this.txtSrno = txtSrno;
    }

    /**
     * The implementation stores the product, marks it dirty and schedules a rebind instead of
     * writing the views at once.
     */
    public abstract void setProduct(@Nullable ModelCropStageDetail.Product product);

    @Nullable
    public ModelCropStageDetail.Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static RowCropPestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and the row stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropPestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCropPestBinding) inflateInternal(inflater, R.layout.row_crop_pest, root, attachToRoot,
                                                    bindingComponent);
    }

    @NonNull
    public static RowCropPestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropPestBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // With no parent the row gets no layout parameters from a container until someone adds it
        // to one.
        return (RowCropPestBinding) inflateInternal(inflater, R.layout.row_crop_pest, null, false,
                                                    bindingComponent);
    }

    public static RowCropPestBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCropPestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowCropPestBinding) bind(bindingComponent, view, R.layout.row_crop_pest);
    }
}
