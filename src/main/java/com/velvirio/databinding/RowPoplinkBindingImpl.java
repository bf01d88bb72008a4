/*
 * Binds one KcList to the row_poplink views. The name and description are both rendered from HTML,
 * the URL is shown as plain text in the link view, and the first media's thumbnail URL is handed
 * to ImageBinder with the progress bar. Setters and invalidateAll only set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears those bits and recomputes
 * all views when bit 0x1 or 0x2 is set.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrirex.models.KcList;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;
import com.velvirio.R;

import java.util.ArrayList;

public class RowPoplinkBindingImpl extends RowPoplinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_image and progressBar have ids but no expressions, so they take the last slots, 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RowPoplinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the image, 2 the title, 3 the description, 4 the
        // link, 5 the card and 6 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowPoplinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.imgBlog.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDescription.setTag(null);
        this.txtLink.setTag(null);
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
        // 29 is the variable id this class also reports through notifyPropertyChanged; other ids
        // return false.
        if (29 == variableId) {
            setKcList((KcList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKcList(@Nullable KcList KcList) {
        this.mKcList = KcList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass leave
            // bits for its own rebind.
            mDirtyFlags = 0;
        }
        Spanned kcListNameHtmlFromHtml = null;
        String kcListDescription = null;
        Spanned kcListDescriptionHtmlFromHtml = null;
        ArrayList<ModelMedia> kcListMedias = null;
        boolean kcListHasMedia = false;
        int kcListMediasSize = 0;
        String kcListMediasGetThumbURL = null;
        String kcListUrl = null;
        String kcListName = null;
        String imageUrl = null;
        KcList kcList = mKcList;

        if ((dirtyFlags & 0x3L) != 0) {
                if (kcList != null) {
                    kcListMedias = kcList.getMedias();
                    kcListUrl = kcList.getUrl();
                    kcListName = kcList.getName();
                    kcListDescription = kcList.getDescription();
                }

                kcListMediasSize = (kcListMedias != null) ? kcListMedias.size() : 0;
                // A null name or description is not parsed and stays null, so its text view is
                // given null.
                kcListNameHtmlFromHtml = (kcListName != null) ? Html.fromHtml(kcListName) : null;
                kcListDescriptionHtmlFromHtml = (kcListDescription != null) ? Html.fromHtml(kcListDescription) : null;
                // Example: three medias give size 3 and hasMedia true, while a null or empty list
                // gives size 0 and false.
                kcListHasMedia = kcListMediasSize > 0;

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks media to show and enables the thumbnail read below; 0x4 marks none.
                if (kcListHasMedia) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // thumbnail of the first media, only read when there is one
        if ((dirtyFlags & 0x8L) != 0) {
                ModelMedia kcListMedias0 = null;
                if (kcListMedias != null) {
                    kcListMedias0 = kcListMedias.get(0);
                }
                if (kcListMedias0 != null) {
                    kcListMediasGetThumbURL = kcListMedias0.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // No media yields "", not null; a null first item or a null thumbnail leaves null
                // here.
                imageUrl = kcListHasMedia ? kcListMediasGetThumbURL : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImageWithProgress(this.imgBlog, imageUrl, this.progressBar);
            TextViewBindingAdapter.setText(this.txtDescription, kcListDescriptionHtmlFromHtml);
            TextViewBindingAdapter.setText(this.txtLink, kcListUrl);
            TextViewBindingAdapter.setText(this.txtTitle, kcListNameHtmlFromHtml);
        }
    }

}
