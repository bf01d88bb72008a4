/*
 * Declares the typed view holder for the row_chat_send layout. It keeps the bound ModelChat in
 * mChat and exposes six child views as final fields, which a subclass fills once through the
 * constructor. The static inflate overloads inflate R.layout.row_chat_send and cast the result,
 * and the bind overloads attach to a view that already exists. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 * Setting a chat goes through the abstract setChat, so the subclass decides how a new value leads
 * to a view refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.models.ModelChat;
import com.velvirio.R;

public abstract class RowChatSendBinding extends android.databinding.ViewDataBinding {
    /**
     * Last chat passed to setChat, read back by getChat and by the subclass when it refreshes the
     * views; it stays null until a chat is set.
     */
    @Bindable
    protected ModelChat mChat;
    @NonNull
    public final TextView foreground;
    @NonNull
    public final LinearLayout linearReply;
    @NonNull
    public final TextView txtAdmin;
    @NonNull
    public final TextView txtFarmer;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtName;
    /**
     * Stores the views the subclass took from the inflated layout; the fields are final, so a
     * binding stays tied to one view tree for its whole life.
     */
    protected RowChatSendBinding(Object bindingComponent, View root, int localFieldCount
        , TextView foreground, LinearLayout linearReply, TextView txtAdmin, TextView txtFarmer
        , TextView txtMessage, TextView txtName) {
        super(bindingComponent, root, localFieldCount);
        this.foreground = foreground;
        this.linearReply = linearReply;
        this.txtAdmin = txtAdmin;
        this.txtFarmer = txtFarmer;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
    }
    /**
     * The subclass stores the value in mChat and schedules a rebind; null is accepted, and the
     * rebind then fills the views from default values.
     */
    public abstract void setChat(@Nullable ModelChat Chat);
    @Nullable
    public ModelChat getChat() {
        return mChat;
    }

    /**
     * With attachToRoot false, the row only takes layout params from root and is not added to it,
     * which suits list rows that an adapter attaches later.
     */
    @NonNull
    public static RowChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowChatSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_chat_send, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view has no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static RowChatSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowChatSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_chat_send, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from row_chat_send instead of inflating a new one;
     * the cast assumes the view came from that layout.
     */
    public static RowChatSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowChatSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowChatSendBinding)bind(bindingComponent, view, R.layout.row_chat_send);
    }
}
