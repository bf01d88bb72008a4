package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

/**
 * Binds one KcList to a blog row: the first media's thumbnail with a progress indicator, the name
 * and the subtitle.
 */
public class RowBlogBindingImpl extends RowBlogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding tag, so it is found by this id.
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowBlogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are tagged views, 4 is the id-mapped progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBlogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even before setKcList is called.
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
        // 29 is the variable id for kcList. Other ids return false.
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
        this.mKcList = KcList;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.norrirex.models.ModelMedia> kcListMedias = null;
        int kcListMediasSize = 0;
        com.norrirex.models.ModelMedia kcListMediasGet0 = null;
        java.lang.String kcListMediasGet0ThumbURL = null;
        java.lang.String kcListName = null;
        java.lang.String kcListSubTitle = null;
        // Read once into a local so all views reflect the same object.
        com.norrirex.models.KcList kcList = mKcList;
        boolean kcListMediasSizeGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (kcList != null) {
                    // read kcList.medias
                    kcListMedias = kcList.getMedias();
                    // read kcList.name
                    kcListName = kcList.getName();
                    // read kcList.subTitle
                    kcListSubTitle = kcList.getSubTitle();
                }


                // A null medias list counts as size 0, so no thumbnail is looked up.
                if (kcListMedias != null) {
                    // read kcList.medias.size
                    kcListMediasSize = kcListMedias.size();
                }


                // read kcList.medias.size > 0
                kcListMediasSizeGt0 = (kcListMediasSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(kcListMediasSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Bit 0x8 is set only when the list has an element, so get(0) is in range.
        if ((dirtyFlags & 0x8L) != 0) {

                if (kcListMedias != null) {
                    // read kcList.medias.get(0)
                    kcListMediasGet0 = kcListMedias.get(0);
                }

                if (kcListMediasGet0 != null) {
                    // read kcList.medias.get(0).thumbURL
                    kcListMediasGet0ThumbURL = kcListMediasGet0.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With no media an empty string is passed instead of a URL.
            com.norrirex.utils.ImageBinder.loadImageWithProgress(this.mboundView1, (kcListMediasSizeGt0) ? (kcListMediasGet0ThumbURL) : (""), this.progressBar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kcListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kcListSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kcList
        flag 1 (0x2L): null
        flag 2 (0x4L): kcList.medias.size > 0 ? kcList.medias.get(0).thumbURL : "" (no media)
        flag 3 (0x8L): kcList.medias.size > 0 ? kcList.medias.get(0).thumbURL : "" (has media)
    flag mapping end*/
}
