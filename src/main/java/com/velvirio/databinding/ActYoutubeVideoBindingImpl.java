/*
 * Fills the video detail views from one KcList. setKcList or invalidateAll mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a lock,
 * reads the name, subtitle and description, passes the description through Utils.fromHtml and
 * writes all three texts. A null KcList still runs the pass, with every value read as null.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.KcList;

public class ActYoutubeVideoBindingImpl extends ActYoutubeVideoBinding {

    /**
     * With no included layouts and no id map, mapBindings finds all four slots from the layout
     * itself: 0 is the root, 1 the name, 2 the subtitle and 3 the description.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActYoutubeVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the base constructor: description from slot 3, name from 1, then
     * subtitle from 2.
     */
    private ActYoutubeVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vdoDescription.setTag(null);
        this.vdoName.setTag(null);
        this.vdoSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 forces a full pass without any KcList change. Called from the constructor, it also
     * replaces the all-ones start value of mDirtyFlags.
     */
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

    /**
     * Takes only id 29; any other id returns false, and a value that is not a KcList throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setKcList((KcList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before flagging, so the pass reads the new one; the views change only when
     * the scheduled executeBindings runs.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KcList kcList = mKcList;
        java.lang.String kcListDescription = null;
        java.lang.String kcListSubTitle = null;
        java.lang.String kcListName = null;
        java.lang.CharSequence utilsFromHtmlKcListDescription = null;

        // Mask 0x3 is bit 0 (kcList set) or bit 1 (invalidateAll); either one rereads all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (kcList != null) {
                    // read kcList.description
                    kcListDescription = kcList.getDescription();
                    // read kcList.subTitle
                    kcListSubTitle = kcList.getSubTitle();
                    // read kcList.name
                    kcListName = kcList.getName();
                }


                // read Utils.fromHtml(kcList.description)
                utilsFromHtmlKcListDescription = com.norrirex.utils.Utils.fromHtml(kcListDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is set as the CharSequence that fromHtml returns, while the name and
            // subtitle are set as plain strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vdoDescription, utilsFromHtmlKcListDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vdoName, kcListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vdoSubtitle, kcListSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kcList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
