/*
 * Declares the typed view holder for the row_search_crop layout. It exposes the ImageView, the
 * bindable CropList variable, and static factories that either inflate the layout or wrap a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_search_crop, using DataBindingUtil's
 * default component unless one is passed. The concrete subclass supplies setCrop and the actual
 * view updates.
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

import com.norrirex.models.CropList;
import com.velvirio.R;

public abstract class RowSearchCropBinding extends ViewDataBinding {
    /**
     * Holds the crop shown by this row; the subclass assigns it in setCrop, and getCrop hands it
     * back as is, null included.
     */
    @Bindable
    protected CropList mCrop;

    /**
     * Takes the ImageView that the subclass has already pulled out of the inflated layout and
     * fixes it in a final field.
     */
    protected RowSearchCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
    }
    @NonNull
    public final ImageView imgSearch;
    /**
     * The implementation stores the crop, marks it dirty and requests a rebind; the views change
     * only on the next executeBindings pass.
     */
    public abstract void setCrop(@Nullable CropList crop);

    @Nullable
    public CropList getCrop() {
        return mCrop;
    }

    /**
     * Uses DataBindingUtil's default component and lets the caller decide whether the new row is
     * attached to root.
     */
    @NonNull
    public static RowSearchCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCropBinding>inflateInternal(inflater, R.layout.row_search_crop, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static RowSearchCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSearchCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCropBinding>inflateInternal(inflater, R.layout.row_search_crop, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from row_search_crop instead of inflating a new one.
     */
    public static RowSearchCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSearchCropBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchCropBinding)bind(component, view, R.layout.row_search_crop);
    }
}
