/*
 * Exposes the chat screen's views as typed, final fields and offers static factories that either
 * inflate the frag_chat layout or bind a view that is already inflated. Only the four-argument
 * inflate, the two-argument inflate and the two-argument bind touch the layout; the shorter
 * overloads just supply DataBindingUtil's default component. A subclass must pass every view to
 * the constructor in the declared order, because each field is set once there.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.R;

public abstract class FragChatBinding extends ViewDataBinding {
    @NonNull
    public final EditText editMessage;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    public final LinearLayout linearReply;
    @NonNull
    public final RecyclerView recyclerChat;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtName;
    protected FragChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editMessage
        , ImageView imgCancel
        , ImageView imgSend
        , LinearLayout linearReply
        , RecyclerView recyclerChat
        , TextView txtMessage
        , TextView txtName
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.editMessage = editMessage;
        this.imgCancel = imgCancel;
        this.imgSend = imgSend;
        this.linearReply = linearReply;
        this.recyclerChat = recyclerChat;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
    }

    @NonNull
    public static FragChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the process-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when frag_chat resolves to a FragChatBinding subclass. When
        // attachToRoot is true, the new tree is added to root.
        return (FragChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the tree stays detached and no parent layout
        // params are applied.
        return (FragChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_chat, null, false, bindingComponent);
    }

    public static FragChatBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragChatBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Builds the binding over an existing view tree through ViewDataBinding's static bind,
        // passing the frag_chat layout id.
        return (FragChatBinding)bind(bindingComponent, root, R.layout.frag_chat);
    }

}
