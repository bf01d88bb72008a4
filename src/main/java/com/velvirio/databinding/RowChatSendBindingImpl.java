/*
 * Fills one sent-chat row from a ModelChat. setChat stores the model, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the model's name, message, reply, time and
 * admin flag into the views. The constructor gets eleven views through mapBindings, clears their
 * tags and calls invalidateAll, which sets bit 0x2 so the first rebind runs even before any chat
 * is set. Both bits are read through the 0x3 mask, so either change refreshes the whole row at
 * once.
 */
package com.velvirio.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;

import com.norrirex.models.ModelChat;
import com.norrirex.models.ModelChatReply;
import com.velvirio.R;

public class RowChatSendBindingImpl extends RowChatSendBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings finds the foreground view by its id and puts it in slot 10, which becomes
        // the foreground field; executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foreground, 10);
    }
    /**
     * Views with no public field that executeBindings still writes: slot 0 is the root, 2 is the
     * card, and 6, 7 and 8 show the sender name, the time and the message.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RowChatSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots is one more than the highest index used below, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowChatSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout, so these casts must stay in step with it; for
        // example slot 1 becomes txtAdmin and slot 4 becomes txtName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.linearReply.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtAdmin.setTag(null);
        this.txtFarmer.setTag(null);
        this.txtMessage.setTag(null);
        this.txtName.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so a pending 0x1 is dropped; 0x2 alone
                // still passes the 0x3 mask, so the next pass still refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setChat or invalidateAll until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setChat and returns true; any other id leaves the binding unchanged and
        // returns false. A value that is not a ModelChat throws ClassCastException on the cast.
        if (25 == variableId) {
            setChat((ModelChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable ModelChat Chat) {
        // The field is written first, then bit 0x1 is set under the lock; listeners hear id 25 at
        // once, but the views change only when the requested rebind runs executeBindings.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no model field is observed and no change here can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before any work, so a setChat that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mChat once, so every value below comes from the same model even if setChat
        // replaces it meanwhile.
        ModelChat chat = mChat;
        String chatName = null;
        String chatMessage = null;
        ModelChatReply chatReply = null;
        boolean chatIsReply = false;
        boolean chatIsAdmin = false;
        long chatCreateAt = 0;
        String chatReplyMessage = null;
        String chatReplyName = null;
        String chatNameFirstChar = null;
        CharSequence createdAtText = null;
        int replyVisibility = 0;
        int replyBackgroundColor = 0;
        int cardBackgroundColor = 0;
        int chatNameColor = 0;
        int createdAtColor = 0;
        int chatMessageColor = 0;
        int replyMessageColor = 0;
        int replyNameColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null chat every local keeps its default: null texts, both flags false and
                // a time of 0.
                if (chat != null) {
                    chatMessage = chat.getMessage();
                    chatName = chat.getName();
                    chatReply = chat.getReply();
                    chatIsReply = chat.isReply();
                    chatCreateAt = chat.getCreateAt();
                    chatIsAdmin = chat.isAdmin();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chatIsReply) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(chatIsAdmin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // first letter of the sender's name, shown as avatar text
                char chatNameCharAt0 = chatName != null && !chatName.isEmpty() ? chatName.charAt(0) : '\0';

                // The reply texts stay null when getReply() returns null, even if isReply() is
                // true, because linearReply's visibility depends only on isReply().
                if (chatReply != null) {
                    chatReplyMessage = chatReply.getMessage();
                    chatReplyName = chatReply.getName();
                }

                // GONE rather than INVISIBLE, so a row that is not a reply leaves no empty space
                // for the reply block.
                replyVisibility = chatIsReply ? View.VISIBLE : View.GONE;
                // Time is formatted relative to now and treated as epoch milliseconds; false asks
                // for the form without a preposition, and a null chat formats time 0.
                createdAtText = DateUtils.getRelativeTimeSpanString(getRoot().getContext(), chatCreateAt, false);
                // Each color is resolved through the view it will be applied to: admin rows get
                // white text on the admin card and reply colors, other rows black text on a white
                // card.
                chatMessageColor = chatIsAdmin ? getColorFromResource(mboundView8, android.R.color.white) : getColorFromResource(mboundView8, android.R.color.black);
                // txtName and txtMessage show the name and message of the reply; the chat's own
                // name and message go to mboundView6 and mboundView8.
                replyNameColor = chatIsAdmin ? getColorFromResource(txtName, android.R.color.white) : getColorFromResource(txtName, android.R.color.black);
                createdAtColor = chatIsAdmin ? getColorFromResource(mboundView7, android.R.color.white) : getColorFromResource(mboundView7, android.R.color.black);
                replyMessageColor = chatIsAdmin ? getColorFromResource(txtMessage, android.R.color.white) : getColorFromResource(txtMessage, android.R.color.black);
                chatNameColor = chatIsAdmin ? getColorFromResource(mboundView6, android.R.color.white) : getColorFromResource(mboundView6, android.R.color.black);
                replyBackgroundColor = chatIsAdmin ? getColorFromResource(linearReply, R.color.color_78ae60) : getColorFromResource(linearReply, R.color.color_f5f5f5);
                cardBackgroundColor = chatIsAdmin ? getColorFromResource(mboundView2, R.color.color_389045) : getColorFromResource(mboundView2, android.R.color.white);
                // A one-character string; a null or empty name gives the '\0' character instead of
                // an empty string.
                chatNameFirstChar = String.valueOf(chatNameCharAt0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written under the same 0x3 test, so a change to any model field
            // rewrites the whole row.
            ViewBindingAdapter.setBackground(this.linearReply, Converters.convertColorToDrawable(replyBackgroundColor));
            this.linearReply.setVisibility(replyVisibility);
            this.mboundView2.setCardBackgroundColor(cardBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView6, chatName);
            this.mboundView6.setTextColor(chatNameColor);
            TextViewBindingAdapter.setText(this.mboundView7, createdAtText);
            this.mboundView7.setTextColor(createdAtColor);
            TextViewBindingAdapter.setText(this.mboundView8, chatMessage);
            this.mboundView8.setTextColor(chatMessageColor);
            // txtAdmin and txtFarmer both get the same first character; this code changes the
            // visibility of neither.
            TextViewBindingAdapter.setText(this.txtAdmin, chatNameFirstChar);
            TextViewBindingAdapter.setText(this.txtFarmer, chatNameFirstChar);
            TextViewBindingAdapter.setText(this.txtMessage, chatReplyMessage);
            this.txtMessage.setTextColor(replyMessageColor);
            TextViewBindingAdapter.setText(this.txtName, chatReplyName);
            this.txtName.setTextColor(replyNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
