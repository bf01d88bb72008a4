/*
 * Abstract binding for the act_edit_query layout, exposing its two buttons, two text fields, three
 * image views and a preview list as public final fields. It holds one bindable ModelSolution,
 * which a subclass sets through setSolution and getSolution returns as stored. The inflate and
 * bind overloads create or wrap the act_edit_query layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velvirio.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.norrirex.models.ModelSolution;
import com.velvirio.R;

public abstract class ActEditQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editQueryDetails;

  @NonNull
  public final EditText editQueryTitle;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RecyclerView recyclerPreview;

  /**
   * Stays null until setSolution is called.
   */
  @Bindable
  protected ModelSolution mSolution;

  protected ActEditQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EditText editQueryDetails, EditText editQueryTitle,
      ImageView imgAudio, ImageView imgPhoto, ImageView imgVideo, RecyclerView recyclerPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editQueryDetails = editQueryDetails;
    this.editQueryTitle = editQueryTitle;
    this.imgAudio = imgAudio;
    this.imgPhoto = imgPhoto;
    this.imgVideo = imgVideo;
    this.recyclerPreview = recyclerPreview;
  }

  /**
   * Accepts null, and implementations store whatever they are given in mSolution.
   */
  public abstract void setSolution(@Nullable ModelSolution solution);

  @Nullable
  public ModelSolution getSolution() {
    // May return null when no solution has been set.
    return mSolution;
  }

  @NonNull
  public static ActEditQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects act_edit_query, and the result is cast to this abstract type.
    return (ActEditQueryBinding)ViewDataBinding.<ActEditQueryBinding>inflateInternal(inflater, R.layout.act_edit_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against a
    // container.
    return (ActEditQueryBinding)ViewDataBinding.<ActEditQueryBinding>inflateInternal(inflater, R.layout.act_edit_query, null, false, component);
  }

  public static ActEditQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to build the binding for an already inflated view.
    return (ActEditQueryBinding)bind(component, view, R.layout.act_edit_query);
  }
}
