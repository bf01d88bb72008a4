/*
 * Exposes the views of the act_weather layout as typed public fields, alongside a bindable
 * WeatherCurrentData. The views are a LineChart, two CardView containers, four TextViews, a cloud
 * ImageView and seven LinearLayouts. Static bind and inflate overloads either attach to a view
 * that is already inflated or inflate the layout. The shorter overloads pass DataBindingUtil's
 * default component to the component-taking ones, which cast the result of ViewDataBinding's bind
 * or inflateInternal for R.layout.act_weather. Storing the weather data is left to a subclass
 * through setWeather, and getWeather reads the protected field.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.models.WeatherCurrentData;
import com.velvirio.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActWeatherBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chartWeather;
    @NonNull
    public final CardView containerBottom;
    @NonNull
    public final CardView containerTop;
    @NonNull
    public final TextView dateTime;
    @NonNull
    public final ImageView imgCloud;
    @NonNull
    public final LinearLayout linear15days;
    @NonNull
    public final LinearLayout linear7days;
    @NonNull
    public final LinearLayout linearHourly;
    @NonNull
    public final LinearLayout linearHumidity;
    @NonNull
    public final LinearLayout linearRainfall;
    @NonNull
    public final LinearLayout linearTemp;
    @NonNull
    public final LinearLayout linearWind;
    /**
     * Protected so a subclass can assign it in setWeather. getWeather returns whatever was last
     * stored there.
     */
    @Bindable
    protected WeatherCurrentData mWeather;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView txtCurrentAddress;
    @NonNull
    public final TextView txtThirdpartymsg;

    /**
     * Stores the fifteen views in argument order. With seven LinearLayouts and four TextViews in
     * the list, a swapped argument still compiles but puts a view in the wrong field.
     */
    protected ActWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chartWeather, CardView containerBottom, CardView containerTop, TextView dateTime, ImageView imgCloud, LinearLayout linear15days, LinearLayout linear7days, LinearLayout linearHourly, LinearLayout linearHumidity, LinearLayout linearRainfall, LinearLayout linearTemp, LinearLayout linearWind, TextView textView, TextView txtCurrentAddress, TextView txtThirdpartymsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartWeather = chartWeather;
        this.containerBottom = containerBottom;
        this.containerTop = containerTop;
        this.dateTime = dateTime;
        this.imgCloud = imgCloud;
        this.linear15days = linear15days;
        this.linear7days = linear7days;
        this.linearHourly = linearHourly;
        this.linearHumidity = linearHumidity;
        this.linearRainfall = linearRainfall;
        this.linearTemp = linearTemp;
        this.linearWind = linearWind;
        this.textView = textView;
        this.txtCurrentAddress = txtCurrentAddress;
        this.txtThirdpartymsg = txtThirdpartymsg;
    }

    public static ActWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind, which takes the component first, resolves to the static method
        // inherited from ViewDataBinding, not to this class's two-argument overload. Its result is
        // cast to this type.
        return (ActWeatherBinding) bind(component, view, R.layout.act_weather);
    }

    @NonNull
    public static ActWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_weather into root and attaches it only when attachToRoot is true.
        return (ActWeatherBinding) inflateInternal(inflater, R.layout.act_weather, root, attachToRoot, component);
    }

    @NonNull
    public static ActWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout comes back unattached.
        return (ActWeatherBinding) inflateInternal(inflater, R.layout.act_weather, null, false, component);
    }

    /**
     * A subclass implements this and decides how a new value reaches mWeather and whether the
     * views refresh.
     */
    public abstract void setWeather(@Nullable WeatherCurrentData weatherCurrentData);

    @Nullable
    public WeatherCurrentData getWeather() {
        return this.mWeather;
    }
}
