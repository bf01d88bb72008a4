/*
 * Base binding type for the query form layout, holding nine views as fields: two text inputs, four
 * image views, a save and a cancel button, and a preview list. Callers reach these views through
 * the fields. It declares no data variables. The static inflate and bind methods create or attach
 * the binding for R.layout.frag_askquery, using the default binding component unless one is given.
 */
package com.velvirio.databinding;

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

import com.velvirio.R;

public abstract class FragAskqueryBinding extends ViewDataBinding {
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
    public final ImageView imgCall;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final RecyclerView recyclerPreview;

    /**
     * Subclasses pass the views in this parameter order; each is stored once in a final field.
     */
    protected FragAskqueryBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnCancel
        , Button btnSave
        , EditText editQueryDetails
        , EditText editQueryTitle
        , ImageView imgAudio
        , ImageView imgCall
        , ImageView imgPhoto
        , ImageView imgVideo
        , RecyclerView recyclerPreview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.editQueryDetails = editQueryDetails;
        this.editQueryTitle = editQueryTitle;
        this.imgAudio = imgAudio;
        this.imgCall = imgCall;
        this.imgPhoto = imgPhoto;
        this.imgVideo = imgVideo;
        this.recyclerPreview = recyclerPreview;
    }
    /**
     * When attachToRoot is true, the inflated view is also added to root.
     */
    @NonNull
    public static FragAskqueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragAskqueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragAskqueryBinding)inflateInternal(inflater, R.layout.frag_askquery, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the result is detached and its root layout parameters are not
     * resolved.
     */
    @NonNull
    public static FragAskqueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragAskqueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragAskqueryBinding)inflateInternal(inflater, R.layout.frag_askquery, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from frag_askquery; the cast to this type assumes it was.
     */
    public static FragAskqueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragAskqueryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragAskqueryBinding)bind(bindingComponent, view, R.layout.frag_askquery);
    }
}
