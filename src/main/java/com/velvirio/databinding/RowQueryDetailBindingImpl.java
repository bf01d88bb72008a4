/*
 * Renders one query-thread entry from a Reply: the author's name, an HTML description, a
 * reformatted creation date, and a colour scheme chosen by the entry's query type. setReply and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings takes
 * and clears the bits. If any bit in 0x3 was set, it reads the reply and its creator, works out
 * the texts and four colours, and writes the background, text and text colours to the views. The
 * RecyclerView in slot 4 is mapped here but receives no binding.
 */
package com.velvirio.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norrirex.models.CreatedBy;
import com.norrirex.models.Reply;
import com.norrirex.utils.Utils;
import com.velvirio.R;

public class RowQueryDetailBindingImpl extends RowQueryDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is filled by id; slots 1 to 3, and the root in slot 0, come from binding tags.
        sViewsWithIds.put(R.id.recycler_query, 4);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout layoutQuery;

    public RowQueryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowQueryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order list, query text, date, user; the user view sits
        // in slot 1 even though it is passed last.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutQuery = (android.widget.LinearLayout) bindings[0];
        this.layoutQuery.setTag(null);
        this.txtQuery.setTag(null);
        this.txtQuerydate.setTag(null);
        this.txtUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setReply((com.norrirex.models.Reply) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable Reply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll alongside this setter's 0x1.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the same lock lets a setReply that arrives during this pass leave a
            // fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        Reply reply = mReply;

        if ((dirtyFlags & 0x3L) != 0) {
            String replyQueryType = null;
            CreatedBy replyCreatedBy = null;
            String replyDescription = null;
            String replyCreatedAt = null;
            // A null reply leaves every value null, so isReply is false and the row takes the
            // non-reply colours.
            if (reply != null) {
                replyQueryType = reply.getQueryType();
                replyCreatedBy = reply.getCreatedBy();
                replyDescription = reply.getDescription();
                replyCreatedAt = reply.getCreatedAt();
            }
            // The match ignores case, so a type of REPLY or Reply also counts; a null type does
            // not.
            boolean isReply = replyQueryType != null && replyQueryType.equalsIgnoreCase("reply");

            String replyCreatedByLastName = null;
            String replyCreatedByFirstName = null;
            if (replyCreatedBy != null) {
                replyCreatedByLastName = replyCreatedBy.getLastName();
                replyCreatedByFirstName = replyCreatedBy.getFirstName();
            }
            Spanned replyDescriptionHtml = Utils.fromHtml(replyDescription);
            // The input pattern is a UTC timestamp with milliseconds and a literal Z; the output
            // pattern gives day, short month name and year.
            String replyDate = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", replyCreatedAt);

            // rows of type "reply" use a light background with grey text
            int dateColor = isReply ? getColorFromResource(txtQuerydate, R.color.color_676767)
                    : getColorFromResource(txtQuerydate, android.R.color.white);
            // getColorFromResource resolves each colour through the context of the view passed to
            // it, so each view's own context supplies its colour.
            int backgroundColor = isReply ? getColorFromResource(layoutQuery, R.color.color_EFEFEF)
                    : getColorFromResource(layoutQuery, R.color.color_389045);
            int userColor = isReply ? getColorFromResource(txtUser, R.color.color_676767)
                    : getColorFromResource(txtUser, R.color.colorPrimary);
            int queryColor = isReply ? getColorFromResource(txtQuery, R.color.color_676767)
                    : getColorFromResource(txtQuery, android.R.color.white);
            String replyUserName = replyCreatedByFirstName + " " + replyCreatedByLastName;

            // Converters turns the background colour into a ColorDrawable before it is applied to
            // the root layout.
            ViewBindingAdapter.setBackground(this.layoutQuery, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.txtQuery, replyDescriptionHtml);
            this.txtQuery.setTextColor(queryColor);
            TextViewBindingAdapter.setText(this.txtQuerydate, replyDate);
            this.txtQuerydate.setTextColor(dateColor);
            TextViewBindingAdapter.setText(this.txtUser, replyUserName);
            this.txtUser.setTextColor(userColor);
        }
    }
}
