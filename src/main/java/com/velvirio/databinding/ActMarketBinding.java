/*
 * Gives typed access to the market layout's thirteen views and creates the binding from
 * act_market, either by inflating it or by binding a tree that is already inflated. The fields are
 * final and are set once by the protected constructor, in the order the subclass passes them. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent and forward.
 * Only the component-taking inflate and bind calls name R.layout.act_market, so changing the
 * layout id means changing those three lines.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvirio.R;

/**
 * Holds the act_market views: the crop/nearby radio group, the state, district, mandi and crop
 * spinners with the date field, the distance seek bar and the third-party notice.
 */
public abstract class ActMarketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSpinner;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbtnCrop;
    @NonNull
    public final RadioButton rbtnNearby;
    @NonNull
    public final RelativeLayout relNearby;
    @NonNull
    public final SeekBar seekDistance;
    @NonNull
    public final Spinner spinCrop;
    @NonNull
    public final Spinner spinDist;
    @NonNull
    public final Spinner spinMandal;
    @NonNull
    public final Spinner spinState;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtShowingdate;
    @NonNull
    public final TextView txtThirdpartymsg;
    /**
     * The views arrive already located; _localFieldCount is passed on to ViewDataBinding, which
     * uses it to size the table of fields it observes.
     */
    protected ActMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSpinner
        , RadioGroup radioGroup
        , RadioButton rbtnCrop
        , RadioButton rbtnNearby
        , RelativeLayout relNearby
        , SeekBar seekDistance
        , Spinner spinCrop
        , Spinner spinDist
        , Spinner spinMandal
        , Spinner spinState
        , TextView txtDistance
        , TextView txtShowingdate
        , TextView txtThirdpartymsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSpinner = llSpinner;
        this.radioGroup = radioGroup;
        this.rbtnCrop = rbtnCrop;
        this.rbtnNearby = rbtnNearby;
        this.relNearby = relNearby;
        this.seekDistance = seekDistance;
        this.spinCrop = spinCrop;
        this.spinDist = spinDist;
        this.spinMandal = spinMandal;
        this.spinState = spinState;
        this.txtDistance = txtDistance;
        this.txtShowingdate = txtShowingdate;
        this.txtThirdpartymsg = txtThirdpartymsg;
    }
    @NonNull
    public static ActMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMarketBinding)ViewDataBinding.<ActMarketBinding>inflateInternal(inflater, R.layout.act_market, root, attachToRoot, component);
    }
    @NonNull
    public static ActMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActMarketBinding)ViewDataBinding.<ActMarketBinding>inflateInternal(inflater, R.layout.act_market, null, false, component);
    }
    /**
     * The view must be the root of a act_market inflation, because the result is cast to this type.
     */
    public static ActMarketBinding bind(@NonNull View view) {
        // Binds an existing view with the default component, which may be null if none was set on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMarketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMarketBinding)bind(component, view, R.layout.act_market);
    }
}
