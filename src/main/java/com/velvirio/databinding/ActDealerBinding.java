/*
 * Abstract binding for the act_dealer layout that exposes its twelve views as public final fields,
 * set once by a subclass constructor. The static inflate overloads create the layout from a
 * LayoutInflater, and bind wraps a view that is already inflated. Each overload without a
 * component delegates to its counterpart, passing DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so the class only gives access to the views.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvirio.R;

public abstract class ActDealerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnDist;

  @NonNull
  public final RadioButton rbtnNearby;

  @NonNull
  public final RelativeLayout relNearby;

  @NonNull
  public final SeekBar seekDistance;

  @NonNull
  public final Spinner spinDist;

  @NonNull
  public final Spinner spinState;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  protected ActDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout llSpinner, RadioGroup radioGroup, RadioButton rbtnDist,
      RadioButton rbtnNearby, RelativeLayout relNearby, SeekBar seekDistance, Spinner spinDist,
      Spinner spinState, TextView txtDistance, TextView txtMax, TextView txtMin) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llSpinner = llSpinner;
    this.radioGroup = radioGroup;
    this.rbtnDist = rbtnDist;
    this.rbtnNearby = rbtnNearby;
    this.relNearby = relNearby;
    this.seekDistance = seekDistance;
    this.spinDist = spinDist;
    this.spinState = spinState;
    this.txtDistance = txtDistance;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
  }

  @NonNull
  public static ActDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects act_dealer, and the result is cast to this abstract type.
    return (ActDealerBinding)ViewDataBinding.<ActDealerBinding>inflateInternal(inflater, R.layout.act_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ActDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout params are not resolved
    // against any container.
    return (ActDealerBinding)ViewDataBinding.<ActDealerBinding>inflateInternal(inflater, R.layout.act_dealer, null, false, component);
  }

  public static ActDealerBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from act_dealer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ActDealerBinding)bind(component, view, R.layout.act_dealer);
  }
}
