/*
 * Declares the typed holder for act_product_detail: eight public views fixed at construction, and
 * one observable product item behind an abstract setter. A concrete subclass passes the located
 * views into the constructor and implements setProduct, while getProduct just returns the stored
 * field. The static inflate methods create the layout and the binding together, and bind attaches
 * to a root that is already inflated. Both go through the data-binding runtime.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.models.ModelProductDetail;
import com.velvirio.R;

/**
 * Holds the act_product_detail views: the image pager with its tab dots, the more-details link, the
 * video grid, the recommendation list with its label and no-data text, and the call icon. The
 * product's name, description and link are bound from product.
 */
public abstract class ActProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final RecyclerView recyclerRecommand;
    @NonNull
    public final RecyclerView recyclerVideos;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtLabelExpansion;
    @NonNull
    public final TextView txtMoreDetail;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Null until setProduct is called. The screen reads it back for sharing.
     */
    @Bindable
    protected ModelProductDetail.Item mProduct;

    /**
     * The parameters come in alphabetical field order, not layout order. Several share a type, so
     * a subclass that passes two views in swapped positions would still compile.
     */
    protected ActProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCall
        , RecyclerView recyclerRecommand
        , RecyclerView recyclerVideos
        , TabLayout tabLayout
        , TextView txtLabelExpansion
        , TextView txtMoreDetail
        , TextView txtNodata
        , ViewPager viewpager
        ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCall = imgCall;
        this.recyclerRecommand = recyclerRecommand;
        this.recyclerVideos = recyclerVideos;
        this.tabLayout = tabLayout;
        this.txtLabelExpansion = txtLabelExpansion;
        this.txtMoreDetail = txtMoreDetail;
        this.txtNodata = txtNodata;
        this.viewpager = viewpager;
    }

    /**
     * This setter is abstract, so the subclass decides how the item reaches the views. The
     * annotation allows null.
     */
    public abstract void setProduct(@Nullable ModelProductDetail.Item product);
    @Nullable
    public ModelProductDetail.Item getProduct() {
        return mProduct;
    }

    @NonNull
    public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, as the other overloads without one
        // do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because act_product_detail is inflated into this binding type.
        return (ActProductDetailBinding)ViewDataBinding.<ActProductDetailBinding>inflateInternal(inflater, R.layout.act_product_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return (ActProductDetailBinding)ViewDataBinding.<ActProductDetailBinding>inflateInternal(inflater, R.layout.act_product_detail, null, false, component);
    }
    /**
     * The view must be the root of an act_product_detail inflation, because the result is cast to
     * this type.
     */
    public static ActProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActProductDetailBinding)bind(component, view, R.layout.act_product_detail);
    }
}
