/*
 * Binds one NotificationList to the row_notification views: the title is set as plain text, and
 * the description is rendered from HTML into styled text. Setters and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * refreshing both views when bit 0x1 (model replaced) or 0x2 (full invalidate) was set.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrirex.models.NotificationList;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView rootCard;

    public RowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the title and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this class also passes to notifyPropertyChanged; other ids return
        // false and change nothing.
        if (8 == variableId) {
            setNotification((NotificationList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationList Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing this pass sets new bits and gets its
            // own rebind.
            mDirtyFlags = 0;
        }
        String notificationDescription = null;
        boolean notificationDescriptionIsNull = false;
        String notificationTitle = null;
        Spanned notificationDescriptionHtml = null;
        NotificationList notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves title and description null; the title view then gets null
                // text and the description gets empty styled text.
                if (notification != null) {
                    notificationDescription = notification.getDescription();
                    notificationTitle = notification.getTitle();
                }

                notificationDescriptionIsNull = notificationDescription == null;

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 records a null description and 0x4 a present one; these bits live only in
                // this pass.
                if (notificationDescriptionIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: "<b>New</b>" becomes styled text showing New in bold, while null
                // becomes "" and so empty text.
                notificationDescriptionHtml = Html.fromHtml(notificationDescriptionIsNull ? "" : notificationDescription);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtDescription, notificationDescriptionHtml);
            TextViewBindingAdapter.setText(this.txtTitle, notificationTitle);
        }
    }

}
