/*
 * Declares the typed view holder for the row_crop_recommand layout: four TextView fields for acre,
 * crop, hectare and pest, plus one bindable RecommandList slot. Each inflate overload inflates
 * R.layout.row_crop_recommand, and each bind overload attaches to a view that is already inflated;
 * both cast the returned ViewDataBinding to this type. Overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies setRecommand and the code that
 * turns the recommendation into view text.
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

import com.norrirex.models.RecommandList;
import com.velvirio.R;

public abstract class RowCropRecommandBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAcre;
    @NonNull
    public final TextView txtCrop;
    @NonNull
    public final TextView txtHectare;
    @NonNull
    public final TextView txtPest;
    /**
     * Holds whatever setRecommand last stored; getRecommand returns it as is, so it is null until
     * a recommendation is assigned.
     */
    @Bindable
    protected RecommandList mRecommand;

    protected RowCropRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView txtAcre, TextView txtCrop, TextView txtHectare, TextView txtPest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAcre = txtAcre;
        this.txtCrop = txtCrop;
        this.txtHectare = txtHectare;
        this.txtPest = txtPest;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind rather than
     * updating the views immediately.
     */
    public abstract void setRecommand(@Nullable RecommandList recommand);

    @Nullable
    public RecommandList getRecommand() {
        return mRecommand;
    }

    @NonNull
    public static RowCropRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropRecommandBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCropRecommandBinding) inflateInternal(inflater, R.layout.row_crop_recommand, root,
                                                         attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCropRecommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCropRecommandBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // No parent is given, so the row is created detached and without container layout
        // parameters.
        return (RowCropRecommandBinding) inflateInternal(inflater, R.layout.row_crop_recommand, null,
                                                         false, bindingComponent);
    }

    public static RowCropRecommandBinding bind(@NonNull View view) {
        // Wraps an existing, already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCropRecommandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowCropRecommandBinding) bind(bindingComponent, view, R.layout.row_crop_recommand);
    }
}
