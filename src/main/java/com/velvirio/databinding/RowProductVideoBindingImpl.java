/*
 * Fills the product video row with a ProductVideos thumbnail, loaded through
 * ImageBinder.loadVideoThumb, and with its title text. No view is looked up by id: the root
 * layout, the image and the title come from slots 0 to 2 of the mapped array and are held
 * privately. setVideo and invalidateAll mark dirty bits under the instance lock and request a
 * rebind. executeBindings clears the bits and refreshes both views when any bit in 0x3 was set.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.models.ProductVideos;
import com.norrirex.utils.SquareLayout;

public class RowProductVideoBindingImpl extends RowProductVideoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null id table means each of the three slots is filled from a view's binding tag.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the first check reports pending work; the constructor's
     * invalidateAll then sets the word to 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final SquareLayout squareLayout;

    @NonNull
    private final ImageView imgVideo;

    @NonNull
    private final TextView txtTitle;

    public RowProductVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowProductVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.squareLayout = (com.norrirex.utils.SquareLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.imgVideo = (android.widget.ImageView) bindings[1];
        this.imgVideo.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[2];
        this.txtTitle.setTag(null);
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
            if (5 == variableId) {
                setVideo((com.norrirex.models.ProductVideos) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable ProductVideos Video) {
        this.mVideo = Video;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners see property id 5 change, which is the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(5);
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
            // The flags are taken and zeroed in one locked step, so a setVideo arriving mid-pass
            // leaves a fresh bit and triggers a new pass.
            this.dirtyFlags = 0;
        }
            java.lang.String videoGetThumbURL = null;
            java.lang.String videoGetTitle = null;
            com.norrirex.models.ProductVideos video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null video both values stay null, so loadVideoThumb receives a null url
                // and the title is cleared.
                if (video != null) {
                    // read video.getThumbURL()
                    videoGetThumbURL = video.getThumbURL();
                    // read video.getTitle()
                    videoGetTitle = video.getTitle();
                }
        }
        // Repeats the 0x3 test from the read step. After invalidateAll alone the flags are 0x2,
        // and 0x2 & 0x3 is 2, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norrirex.utils.ImageBinder.loadVideoThumb(this.imgVideo, videoGetThumbURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, videoGetTitle);
        }
    }
}
