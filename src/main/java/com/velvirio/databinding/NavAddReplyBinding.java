/*
 * Gives typed, final access to the seven views of the nav_add_reply layout. Static inflate
 * factories build the layout from R.layout.nav_add_reply, and bind wraps a tree that already
 * exists; both routes end in base class helpers that receive the layout id, with DataBindingUtil's
 * default component used when none is given. Fields are set once by the protected constructor from
 * views a subclass has looked up.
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

/**
 * Binding for the nav_add_reply drawer header: reply text, media buttons, the preview list and
 * the save and cancel buttons. It is bound onto an already inflated header view. No variables.
 */
public abstract class NavAddReplyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editQueryDetails;
    @NonNull
    public final ImageView imgAudio;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final RecyclerView recyclerPreview;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so a subclass must
     * pass each view in the position of its field: btnCancel first and recyclerPreview last.
     */
    protected NavAddReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnSave
        , EditText editQueryDetails
        , ImageView imgAudio
        , ImageView imgPhoto
        , ImageView imgVideo
        , RecyclerView recyclerPreview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.editQueryDetails = editQueryDetails;
        this.imgAudio = imgAudio;
        this.imgPhoto = imgPhoto;
        this.imgVideo = imgVideo;
        this.recyclerPreview = recyclerPreview;
    }

    @NonNull
    public static NavAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths and both bind paths end in a base class helper keyed by
        // R.layout.nav_add_reply; the cast relies on the binding made for that layout being of
        // this type.
        return (NavAddReplyBinding) inflateInternal(inflater, R.layout.nav_add_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params apply yet.
        return (NavAddReplyBinding) inflateInternal(inflater, R.layout.nav_add_reply, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static NavAddReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavAddReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a nav_add_reply layout.
        return (NavAddReplyBinding) bind(bindingComponent, view, R.layout.nav_add_reply);
    }
}
