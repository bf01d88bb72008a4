/*
 * Fills one crop-stage row from a ModelCropStage.StageList: the title from the stage id's name, a
 * day range with a maturity unit, a description rendered from HTML, and a thumbnail from the first
 * media item. setStage and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and computes every value; only when the media list
 * has items does it set local bit 0x8, which alone allows the first item to be read. The card view
 * is looked up by id and left untouched.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrirex.utils.ImageBinder;
import com.norrirex.utils.Utils;
import com.velvirio.R;

public class RowCropStageBindingImpl extends RowCropStageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // card_image carries no binding expression, so mapBindings finds it by view id and stores
        // it in slot 5 of the 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 5);
    }
    
    @NonNull
    private final RelativeLayout mboundView0;

    public RowCropStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout, 1 is imgBlog, 2 is txtTitle, 3 is txtDays, 4 is
     * txtDescription and 5 is cardImage.
     */
    private RowCropStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that mapBindings located by tag; cardImage was found by
        // id, so its tag is left as is.
        this.imgBlog.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDays.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass fills every view, even with no stage set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full redraw; it is handled the same as 0x1, so replacing a pending
                // 0x1 loses nothing.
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
        // 22 is the only variable id this row accepts; any other id returns false.
        if (22 == variableId) {
            setStage((com.norrirex.models.ModelCropStage.StageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable com.norrirex.models.ModelCropStage.StageList Stage) {
        this.mStage = Stage;
        synchronized(this) {
            // Bit 0x1 marks the stage as changed; ORing keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 22 as setVariable, so property listeners are told of the new stage.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is registered; changes inside the stage show
        // only after setStage is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setStage during this pass set a
            // fresh bit and schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrirex.models.ModelCropStage.StageList stage = mStage;
        com.norrirex.models.ModelCropStage.StageId stageStageId = null;
        int stageFromDay = 0;
        java.util.ArrayList<com.norrirex.models.ModelMedia> stageMedias = null;
        com.norrirex.models.ModelMedia mediasJavaLangObjectNullMedias0 = null;
        int mediasSize = 0;
        boolean mediasSizeJavaLangObjectNull = false;
        java.lang.String medias1ThumbURLJavaLangObjectNullMedias0 = null;
        android.text.Spanned utilsFromHtmlStageDescription = null;
        java.lang.String stageDescription = null;
        int stageToDay = 0;
        java.lang.String utilsGetMaturityUnitStageJavaLangObjectNullStage0 = null;
        java.lang.String stageUnit = null;
        java.lang.String mediasThumbURL0 = null;
        java.lang.String stageStageIdName = null;
        java.lang.String stageFromDayJavaLangObjectNullStage0 = null;

        // Any change (0x1) or full invalidate (0x2) recomputes everything; with a null stage the
        // days stay 0 and the strings and the media list stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each getter is read once here, and the reads below work only on these locals.
            if (stage != null) {
                // read stage.stageId
                stageStageId = stage.getStageId();
                // read stage.fromDay
                stageFromDay = stage.getFromDay();
                // read stage.medias
                stageMedias = stage.getMedias();
                // read stage.toDay
                stageToDay = stage.getToDay();
                // read stage.description
                stageDescription = stage.getDescription();
                // read stage.unit
                stageUnit = stage.getUnit();
            }


                // read Utils.fromHtml(stage.description)
                utilsFromHtmlStageDescription = Utils.fromHtml(stageDescription);


                // read Utils.getMaturityUnit(context, stage.unit)
                utilsGetMaturityUnitStageJavaLangObjectNullStage0 = Utils.getMaturityUnit(getRoot().getContext(), stageUnit);


                // read stage.fromDay + "-"
                stageFromDayJavaLangObjectNullStage0 = (stageFromDay) + ("-");


                // read (stage.medias != null) ? stage.medias.size() : 0
                mediasSize = ((stageMedias != null) ? (stageMedias.size()) : (0));


                // read stage.stageId != null ? stage.stageId.name : null
                stageStageIdName = ((stageStageId != null) ? (stageStageId.getName()) : (null));


                // read stageFromDayJavaLangObjectNullStage0 + stage.toDay
                java.lang.String stageFromDayJavaLangObjectNullStage0StageToDay = (stageFromDayJavaLangObjectNullStage0) + (stageToDay);


                // read mediasSize > 0
                mediasSizeJavaLangObjectNull = (mediasSize) > (0);
                // Bit 0x8 means "has media" and 0x4 means "no media"; the 0x8 block below reads
                // the first item only when the list is non-empty.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mediasSizeJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (stageFromDayJavaLangObjectNullStage0 + stage.toDay) + " "
                java.lang.String stageFromDayJavaLangObjectNullStage0StageToDayJavaLangObjectNullStage1 = (stageFromDayJavaLangObjectNullStage0StageToDay) + (" ");


                // read ((stageFromDayJavaLangObjectNullStage0 + stage.toDay) + " ") + Utils.getMaturityUnit(context, stage.unit)
                stageFromDayJavaLangObjectNullStage0 = (stageFromDayJavaLangObjectNullStage0StageToDayJavaLangObjectNullStage1) + (utilsGetMaturityUnitStageJavaLangObjectNullStage0);
        }

        // the first media's thumbnail is only read when the stage has media
        if ((dirtyFlags & 0x8L) != 0) {

                // read stage.medias.get(0)
                if (stageMedias != null) {
                    // get(0) cannot go out of range here: bit 0x8 is set only when mediasSize > 0,
                    // which needs a non-null list with at least one item.
                    mediasJavaLangObjectNullMedias0 = stageMedias.get(0);
                }


                // A null first item leaves the URL null, and that null is what loadImage receives.
                if(mediasJavaLangObjectNullMedias0 != null) {
                    // read stage.medias.get(0).thumbURL
                    medias1ThumbURLJavaLangObjectNullMedias0 = mediasJavaLangObjectNullMedias0.getThumbURL();
                }
        }

        // With no media, which includes a null stage or a null list, the image URL becomes ""
        // rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (mediasSize > 0) ? stage.medias.get(0).thumbURL : ""
                mediasThumbURL0 = ((mediasSizeJavaLangObjectNull) ? (medias1ThumbURLJavaLangObjectNullMedias0) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets either the first item's thumbURL or "".
            ImageBinder.loadImage(this.imgBlog, mediasThumbURL0);
            // Example: fromDay 10 and toDay 20 give "10-20 " followed by whatever
            // Utils.getMaturityUnit returns for stage.unit; a null stage gives "0-0 " followed by
            // that result for a null unit.
            TextViewBindingAdapter.setText(this.txtDays, stageFromDayJavaLangObjectNullStage0);
            // The description goes through Utils.fromHtml, and its Spanned result is set as the
            // text.
            TextViewBindingAdapter.setText(this.txtDescription, utilsFromHtmlStageDescription);
            // The title is the stage id's name, or null when the stage has no stageId.
            TextViewBindingAdapter.setText(this.txtTitle, stageStageIdName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
