/*
 * Exposes the views of the act_splash layout as typed fields and holds a bindable image-URL
 * string. The static bind and inflate overloads either attach to a view that is already inflated
 * or inflate the layout. The shorter ones pass DataBindingUtil's default component to the longer
 * ones, which call ViewDataBinding's bind or inflateInternal with R.layout.act_splash. A subclass
 * supplies setImageurl, and getImageurl reads the protected field.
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

import com.velvirio.R;

public abstract class ActSplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSplash;
    @NonNull
    public final TextView logo;
    @Bindable
    protected String mImageurl;

    /**
     * Receives views that a subclass has already located. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSplash, TextView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSplash = imgSplash;
        this.logo = logo;
    }

    public static ActSplashBinding bind(@NonNull View view) {
        return ActSplashBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the component comes first, this call resolves to the static bind inherited from
        // ViewDataBinding, not to this class's overload. The result is cast to this type.
        return (ActSplashBinding) ActSplashBinding.bind(component, view, R.layout.act_splash);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActSplashBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ActSplashBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated layout comes back unattached.
        return (ActSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, null, false, component);
    }

    /**
     * The subclass decides how the value reaches mImageurl and whether a rebind follows.
     */
    public abstract void setImageurl(@Nullable String str);

    @Nullable
    public String getImageurl() {
        return this.mImageurl;
    }
}
