/*
 * Binds one KcList to a video row. The title shows its name, the description shows its HTML
 * description parsed by Html.fromHtml, and ImageBinder.loadImageWithProgress loads the first media
 * item's thumbURL into the image along with the progress bar. setKcList or setVariable(29, ...)
 * stores the model, sets dirty bit 0x1 and requests a rebind, while the constructor starts with
 * 0x2. executeBindings takes and clears the flags under the lock, computes the values, and writes
 * all three views when 0x1 or 0x2 is set.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

public class RowVideoBindingImpl extends RowVideoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card, layout and progress bar get fixed slots 4 to 6 by id. The bound image and text
        // views take slots 1 to 3, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.rel_video, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's order: 4 is the card, 1 the image, 6 the
        // progress bar, 5 the layout, 3 the description and 2 the title.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgVideo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 29 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (29 == variableId) {
            setKcList((com.norrirex.models.KcList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKcList(@Nullable com.norrirex.models.KcList kcList) {
        this.mKcList = kcList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // The flags are copied and zeroed in one locked step, so a setKcList call made during
            // this pass leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.util.ArrayList<com.norrirex.models.ModelMedia> kcListMedias = null;
        int txtDescriptionKcListMediasSize = 0;
        com.norrirex.models.ModelMedia medias = null;
        java.lang.String txtTitleKcListName = null;
        java.lang.String imgVideoKcListMediasGetThumbURL = null;
        java.lang.String imgVideoKcListMediasGetThumbURLMediasGetThumbURL = null;
        java.lang.String txtDescriptionKcListDescription = null;
        com.norrirex.models.KcList kcList = mKcList;
        android.text.Spanned txtDescriptionGetHtml = null;
        boolean txtDescriptionKcListMediasSizeGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (kcList != null) {
                    // read kcList.medias
                    kcListMedias = kcList.getMedias();
                    // read kcList.name
                    txtTitleKcListName = kcList.getName();
                    // read kcList.description
                    txtDescriptionKcListDescription = kcList.getDescription();
                }


                // A null model or a null medias list leaves the size at 0, which is treated the
                // same as an empty list.
                if (kcListMedias != null) {
                    // read kcList.medias.size
                    txtDescriptionKcListMediasSize = kcListMedias.size();
                }


                // read Html.fromHtml(kcList.description)
                txtDescriptionGetHtml = (txtDescriptionKcListDescription != null) ? android.text.Html.fromHtml(txtDescriptionKcListDescription) : null;
                // read kcList.medias.size > 0
                txtDescriptionKcListMediasSizeGt0 = (txtDescriptionKcListMediasSize) > (0);
            // Bit 0x8 goes into the local copy only when the list has at least one item: size 2
            // gives 0x8, and size 0 gives 0x4. This bit guards the get(0) below.
            if((dirtyFlags & 0x3L) != 0) {
                if(txtDescriptionKcListMediasSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // Reached here only with a non-empty list, so get(0) stays in range. A null first
                // element or null thumbURL leaves the URL null.
                if (kcListMedias != null) {
                    // read kcList.medias.get(0)
                    medias = kcListMedias.get(0);
                }

                if (medias != null) {
                    // read kcList.medias.get(0).thumbURL
                    imgVideoKcListMediasGetThumbURL = medias.getThumbURL();
                }


                imgVideoKcListMediasGetThumbURLMediasGetThumbURL = imgVideoKcListMediasGetThumbURL;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For an empty list an empty string is passed instead of a URL, so the loader is still
            // called on every pass that writes the views.
            com.norrirex.utils.ImageBinder.loadImageWithProgress(this.imgVideo, (txtDescriptionKcListMediasSizeGt0) ? (imgVideoKcListMediasGetThumbURLMediasGetThumbURL) : (""), this.progressBar);
            // A null description yields null text without calling Html.fromHtml.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, txtDescriptionGetHtml);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleKcListName);
        }
    }
    // dirty flags: 0x1 kcList, 0x2 rebind all, 0x4 / 0x8 medias empty / not empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
