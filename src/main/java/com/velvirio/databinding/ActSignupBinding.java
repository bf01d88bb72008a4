/*
 * Binds the act_signup layout's fourteen widgets to final, non-null fields and offers factories
 * that inflate R.layout.act_signup or wrap a view already inflated from it. The factories call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The protected
 * constructor of this abstract class runs only from a subclass, which looks the views up and
 * passes them in a fixed order.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvirio.R;

public abstract class ActSignupBinding extends ViewDataBinding {

    /**
     * One Button, one CheckBox, six EditTexts, four Spinners and two TextViews make up the
     * fourteen fields.
     */
    @NonNull
    public final Button btnSignup;
    @NonNull
    public final CheckBox chkTerms;
    @NonNull
    public final EditText editFarmsize;
    @NonNull
    public final EditText editFirstname;
    @NonNull
    public final EditText editLastname;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editVillage;
    @NonNull
    public final Spinner spinCrop;
    @NonNull
    public final Spinner spinDist;
    @NonNull
    public final Spinner spinMandal;
    @NonNull
    public final Spinner spinState;
    @NonNull
    public final TextView txtSignin;
    @NonNull
    public final TextView txtTerms;

    /**
     * The parameters are matched by position. Six EditTexts and four Spinners arrive back to back,
     * so a misordered caller would swap fields without any type error.
     */
    protected ActSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button btnSignup, CheckBox chkTerms, EditText editFarmsize, EditText editFirstname,
                               EditText editLastname, EditText editMobile, EditText editPassword,
                               EditText editVillage, Spinner spinCrop, Spinner spinDist, Spinner spinMandal,
                               Spinner spinState, TextView txtSignin, TextView txtTerms) {
        // _localFieldCount sets how many observable slots the base class keeps, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.chkTerms = chkTerms;
        this.editFarmsize = editFarmsize;
        this.editFirstname = editFirstname;
        this.editLastname = editLastname;
        this.editMobile = editMobile;
        this.editPassword = editPassword;
        this.editVillage = editVillage;
        this.spinCrop = spinCrop;
        this.spinDist = spinDist;
        this.spinMandal = spinMandal;
        this.spinState = spinState;
        this.txtSignin = txtSignin;
        this.txtTerms = txtTerms;
    }

    @NonNull
    public static ActSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.act_signup tells inflateInternal which binding class to build.
        return ViewDataBinding.<ActSignupBinding>inflateInternal(inflater, R.layout.act_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSignupBinding>inflateInternal(inflater, R.layout.act_signup, null, false, component);
    }

    /**
     * Builds the binding over an existing act_signup view tree instead of inflating.
     */
    public static ActSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // Forwards to the static bind in ViewDataBinding using layout id act_signup and casts the
        // result to this type.
        return (ActSignupBinding) bind(component, view, R.layout.act_signup);
    }
}
