/*
 * Fills the blog detail screen from one KcList: setKcList stores the item, marks it dirty and asks
 * for a rebind, and executeBindings later reads the item's name, description and media list into
 * the image and the two text views. Dirty state is one long guarded by the instance lock. Bit 0x1
 * marks a new kcList and bit 0x2 marks a full invalidation, and either bit triggers the same
 * complete refresh. The constructor ends with invalidateAll, so the first pass runs even if no
 * item is ever set, and in that case every view is written from null values.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one KcList to the blog detail: the first media item's image (hidden when there is none),
 * the name, and the description rendered from HTML.
 */
public class ActBlogDetailBindingImpl extends ActBlogDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups and no includes, so every bound view is found by its binding tag
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActBlogDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views tagged binding_1 to binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout declares, and its tag is cleared so the
     * binding tag used for lookup does not stay on the view.
     */
    private ActBlogDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced, and 0x2 alone
                // still forces the full refresh because executeBindings tests both bits together.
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
        // 29 is the id setKcList notifies with, and any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (29 == variableId) {
            setKcList((com.norrirex.models.KcList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKcList(@Nullable com.norrirex.models.KcList KcList) {
        // The field is written before the dirty bit is set, so the pass that the bit schedules
        // reads the new item.
        this.mKcList = KcList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's kcList property hear about the change now, before the views
        // are updated on the rebind pass.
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
        // Flags are read and cleared under the lock, so a setKcList that arrives during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrirex.models.KcList kcList = mKcList;
        java.lang.String kcListName = null;
        java.lang.String kcListDescription = null;
        java.util.ArrayList<com.norrirex.models.ModelMedia> kcListMedias = null;
        boolean kcListMediasSizeInt0 = false;
        com.norrirex.models.ModelMedia kcListMediasGet0 = null;
        java.lang.String kcListMediasGet0MediaURL = null;
        int kcListMediasSizeInt0ViewVISIBLEViewGONE = 0;
        android.text.Spanned utilsFromHtmlKcListDescription = null;

        // With kcList null every value stays null: name and medias are null, so hasMedia is false,
        // the image goes GONE and both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (kcList != null) {
                    // read kcList.name
                    kcListName = kcList.getName();
                    // read kcList.description
                    kcListDescription = kcList.getDescription();
                    // read kcList.medias
                    kcListMedias = kcList.getMedias();
                }

                // read kcList.medias != null && kcList.medias.size() > 0
                kcListMediasSizeInt0 = (kcListMedias != null) && (kcListMedias.size() > 0);
                // size() is checked first so get(0) cannot be out of range, and a null first
                // element leaves the URL null.
                if (kcListMediasSizeInt0) {
                    // read kcList.medias[0]
                    kcListMediasGet0 = kcListMedias.get(0);
                    if (kcListMediasGet0 != null) {
                        // read kcList.medias[0].mediaURL
                        kcListMediasGet0MediaURL = kcListMediasGet0.getMediaURL();
                    }
                }
                // read hasMedia ? View.VISIBLE : View.GONE
                kcListMediasSizeInt0ViewVISIBLEViewGONE = (kcListMediasSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Utils.fromHtml(kcList.description)
                utilsFromHtmlKcListDescription = com.norrirex.utils.Utils.fromHtml(kcListDescription);
        }
        // The view writes use the same mask as the computation, so views are touched only when
        // their values were recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a media item the image is hidden and no image load is started.
            this.mboundView1.setVisibility(kcListMediasSizeInt0ViewVISIBLEViewGONE);
            if (kcListMediasSizeInt0) {
                // If the list is non-empty but its first element is null, loadImage still runs,
                // with a null URL.
                com.norrirex.utils.ImageBinder.loadImage(this.mboundView1, kcListMediasGet0MediaURL);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kcListName);
            // The description goes through Utils.fromHtml, so its markup is shown as styled text
            // rather than as raw tags.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsFromHtmlKcListDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kcList
        flag 1 (0x2L): null
    flag mapping end*/
}
