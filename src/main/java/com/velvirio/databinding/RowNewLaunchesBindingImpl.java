/*
 * Binds one NewLaunchList to the row_new_launches views. The title gets the name, the description
 * gets its HTML rendered to styled text, and the image view gets the first media's thumbnail URL
 * through ImageBinder together with the progress bar. Setters and invalidateAll only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and recomputes every view value when bit 0x1 or 0x2 is set; bits 0x4 to 0x80 live
 * only inside one pass, where they pick branches.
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

import com.norrirex.models.ModelMedia;
import com.norrirex.models.NewLaunchList;
import com.norrirex.utils.ImageBinder;
import com.velvirio.R;

import java.util.ArrayList;

public class RowNewLaunchesBindingImpl extends RowNewLaunchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression are given the last binding slots, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_image, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView rootCard;

    public RowNewLaunchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 the image, 2 the title, 3 the description, 4 rel_image
        // and 5 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNewLaunchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imgProduct.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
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
        // 21 is the variable id this class also reports in notifyPropertyChanged; any other id is
        // ignored and false is returned.
        if (21 == variableId) {
            setNewLaunch((NewLaunchList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewLaunch(@Nullable NewLaunchList NewLaunch) {
        this.mNewLaunch = NewLaunch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change right away, while the views only update in the rebind
        // pass requested next.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String newLaunchDescription = null;
        boolean newLaunchDescriptionIsNull = false;
        ArrayList<ModelMedia> newLaunchMedias = null;
        boolean newLaunchMediasIsNotNull = false;
        boolean newLaunchHasMedia = false;
        String newLaunchName = null;
        Spanned newLaunchDescriptionHtml = null;
        String newLaunchMediasGetThumbURL = null;
        String imageUrl = null;
        NewLaunchList newLaunch = mNewLaunch;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null, and the branches below then treat it
                // like a row with no media and no description.
                if (newLaunch != null) {
                    newLaunchMedias = newLaunch.getMedias();
                    newLaunchName = newLaunch.getName();
                    newLaunchDescription = newLaunch.getDescription();
                }

                newLaunchMediasIsNotNull = newLaunchMedias != null;
                newLaunchDescriptionIsNull = newLaunchDescription == null;

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 means the media list exists and 0x4 that it is null; below, 0x80 means a
                // null description and 0x40 a present one.
                if (newLaunchMediasIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (newLaunchDescriptionIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                int newLaunchMediasSize = 0;
                if (newLaunchMedias != null) {
                    newLaunchMediasSize = newLaunchMedias.size();
                }
                // Example: a list of two items gives size 2 and hasMedia true, while an empty list
                // gives false.
                newLaunchHasMedia = newLaunchMediasSize > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A null description is rendered from "", so the text view gets empty styled text
                // rather than null.
                newLaunchDescriptionHtml = Html.fromHtml(newLaunchDescriptionIsNull ? "" : newLaunchDescription);
                if (!newLaunchMediasIsNotNull) {
                    newLaunchHasMedia = false;
                }
                // 0x20 marks media to show and enables the thumbnail read below; 0x10 marks none.
                if (newLaunchHasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
                newLaunchHasMedia = false;
        }

        // thumbnail of the first media, only read when there is one
        if ((dirtyFlags & 0x20L) != 0) {
                ModelMedia newLaunchMedias0 = null;
                if (newLaunchMedias != null) {
                    newLaunchMedias0 = newLaunchMedias.get(0);
                }
                if (newLaunchMedias0 != null) {
                    newLaunchMediasGetThumbURL = newLaunchMedias0.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Without media the URL is "", not null. If the first list item is null, the thumbnail
            // stays null and null is passed on.
            imageUrl = newLaunchHasMedia ? newLaunchMediasGetThumbURL : "";
            ImageBinder.loadImageWithProgress(this.imgProduct, imageUrl, this.progressBar);
            TextViewBindingAdapter.setText(this.txtDescription, newLaunchDescriptionHtml);
            TextViewBindingAdapter.setText(this.txtTitle, newLaunchName);
        }
    }

}
