/*
 * Abstract binding for the act_latest_things layout, exposing twelve views as public final fields:
 * four social icons, four SquareLayout tiles and four count labels. Static inflate and bind
 * factories create instances. Each short overload supplies DataBindingUtil's default component to
 * the overload that does the work and casts the result to this type.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.utils.SquareLayout;
import com.velvirio.R;

public abstract class ActLatestThingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFacebook;
    @NonNull
    public final ImageView imgLinkedin;
    @NonNull
    public final ImageView imgTwitter;
    @NonNull
    public final ImageView imgYoutube;
    @NonNull
    public final SquareLayout slNewCampaigns;
    @NonNull
    public final SquareLayout slNewEvents;
    @NonNull
    public final SquareLayout slNewLaunches;
    @NonNull
    public final SquareLayout slNewProduct;
    @NonNull
    public final TextView txtCampaignCount;
    @NonNull
    public final TextView txtEventCount;
    @NonNull
    public final TextView txtLaunchesCount;
    @NonNull
    public final TextView txtProductCount;

    /**
     * The twelve views are passed in alphabetical field order; a subclass must match it exactly,
     * since several parameters share a type and a swap would not fail to compile.
     */
    protected ActLatestThingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFacebook, ImageView imgLinkedin, ImageView imgTwitter, ImageView imgYoutube, SquareLayout slNewCampaigns, SquareLayout slNewEvents, SquareLayout slNewLaunches, SquareLayout slNewProduct, TextView txtCampaignCount, TextView txtEventCount, TextView txtLaunchesCount, TextView txtProductCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFacebook = imgFacebook;
        this.imgLinkedin = imgLinkedin;
        this.imgTwitter = imgTwitter;
        this.imgYoutube = imgYoutube;
        this.slNewCampaigns = slNewCampaigns;
        this.slNewEvents = slNewEvents;
        this.slNewLaunches = slNewLaunches;
        this.slNewProduct = slNewProduct;
        this.txtCampaignCount = txtCampaignCount;
        this.txtEventCount = txtEventCount;
        this.txtLaunchesCount = txtLaunchesCount;
        this.txtProductCount = txtProductCount;
    }
    @NonNull
    public static ActLatestThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLatestThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is added to root.
        return (ActLatestThingsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_latest_things, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActLatestThingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLatestThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view.
        return (ActLatestThingsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_latest_things, null, false, bindingComponent);
    }

    public static ActLatestThingsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLatestThingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of an inflated act_latest_things layout, whose layout id selects the
        // binding class cast here.
        return (ActLatestThingsBinding) bind(bindingComponent, view, R.layout.act_latest_things);
    }
}
