/*
 * Binds one NewLaunchList model to a detail screen made of an image with a progress bar, a name,
 * an HTML description, a formatted event date and a more-details link. setNewLaunch, or
 * setVariable with id 21, stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits under the
 * object lock. When either bit is set, it reads every model property and pushes text, visibility
 * and an image URL to the views. Extra bits added only to its local copy of the flags guard reads
 * that are valid only after an earlier value proved non-null or non-empty.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvirio.R;

public class ActNewDetailsBindingImpl extends ActNewDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, and it lands in slot 7, the last of the 8 slots
        // mapBindings is asked to fill below.
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActNewDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array indexed by slot, with length 8 because the highest slot
        // used is 7; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActNewDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which fits onFieldChange
        // always returning false. Each slot is cast to the type expected at that argument
        // position, so a layout change that moves a view to another slot must be mirrored here or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of every view the bindings write to; the progress bar is only handed to
        // the image loader and keeps its tag.
        this.imgNewLaunch.setTag(null);
        // The root at slot 0 and the text view at slot 3 get no public field; mboundView3 is only
        // shown or hidden together with the event date.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDescription.setTag(null);
        this.txtEventDate.setTag(null);
        this.txtMoreDetail.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass (bit 0x2) binds a null model: name and
        // date get null text, the description is empty, the more-details link and event views are
        // GONE, and the placeholder image is requested.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing, and because the constructor calls this, the
     * all-ones initial value of mDirtyFlags never lasts past construction; executeBindings treats
     * 0x1 and 0x2 alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until the next executeBindings, which resets the
     * field to 0.
     */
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
     * Id 21 is the only id accepted and is routed to setNewLaunch; any other id changes nothing
     * and returns false. Null is accepted, while a value of another type throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setNewLaunch((com.norrirex.models.NewLaunchList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only when executeBindings runs later, not inside this call; listeners on
     * property id 21 are told first.
     */
    public void setNewLaunch(@Nullable com.norrirex.models.NewLaunchList NewLaunch) {
        this.mNewLaunch = NewLaunch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so changes made inside the model object stay unseen until
     * setNewLaunch or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every view value from the current model in one pass, then writes them all together
     * in the last block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0 so the final writes still have a value when a branch
        // that would compute them is skipped.
        java.lang.String javaLangStringMNewLaunchLaunchType = null;
        // The model is read into a local once, so all reads below use the same object even if
        // setNewLaunch runs meanwhile.
        com.norrirex.models.NewLaunchList mNewLaunch = this.mNewLaunch;
        java.lang.String mNewLaunchDescription = null;
        boolean javaLangStringMNewLaunchLaunchTypeEqualsEventMNew = false;
        boolean txtMoreDetailJavaLangStringIsEmptyUrl = false;
        java.lang.String javaLangStringMNewLaunchName = null;
        boolean mNewLaunchDescriptionJavaLangObjectNull = false;
        java.lang.String mNewLaunchUrl = null;
        java.util.ArrayList<com.norrirex.models.ModelMedia> mNewLaunchMedias = null;
        int javaLangStringMNewLaunchLaunchTypeEqualsEventMNewViewVISIBLEViewGONE = 0;
        android.text.Spanned txtMoreDetailJavaLangStringRootViewGetResourcesJavaLangObjectNullTxtMoreDetailRootViewGetResourcesGetStringRString48 = null;
        java.lang.String mNewLaunchEventDate = null;
        boolean mNewLaunchMediasJavaLangObjectNull = false;
        boolean mNewLaunchMediasSize40 = false;
        java.lang.String mNewLaunchMediasMNewLaunchMediasGet0MediaURL = null;
        android.text.Spanned mNewLaunchDescriptionJavaLangObjectNullStringEmpty0MNewLaunchDescription = null;
        com.norrirex.models.ModelMedia mNewLaunchMediasMNewLaunchMediasGet0 = null;
        java.lang.String javaLangStringMNewLaunchEventDateUtilsConvertDateFormatYyyyMMddTHHMmSSSSSSZddMMMYyyyMNewLaunchEventDate = null;
        boolean mNewLaunchEventDateJavaLangObjectNull = false;
        int txtMoreDetailJavaLangStringIsEmptyUrlViewGONEViewVISIBLE = 0;
        java.lang.String mNewLaunchImageUrl = null;

        // With a null model every property stays null, and the null checks below turn that into
        // empty text, hidden views and the placeholder image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mNewLaunch != null) {
                // read newLaunch.medias
                mNewLaunchMedias = mNewLaunch.getMedias();
                // read newLaunch.description
                mNewLaunchDescription = mNewLaunch.getDescription();
                // read newLaunch.eventDate
                mNewLaunchEventDate = mNewLaunch.getEventDate();
                // read newLaunch.url
                mNewLaunchUrl = mNewLaunch.getUrl();
                // read newLaunch.name
                javaLangStringMNewLaunchName = mNewLaunch.getName();
            }
            // read newLaunch.medias != null
            mNewLaunchMediasJavaLangObjectNull = (mNewLaunchMedias) != (null);
            // read newLaunch.description == null
            mNewLaunchDescriptionJavaLangObjectNull = (mNewLaunchDescription) == (null);
            // read Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", newLaunch.eventDate)
            javaLangStringMNewLaunchEventDateUtilsConvertDateFormatYyyyMMddTHHMmSSSSSSZddMMMYyyyMNewLaunchEventDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "dd MMM, yyyy", mNewLaunchEventDate);
            // read newLaunch.eventDate != null
            mNewLaunchEventDateJavaLangObjectNull = (mNewLaunchEventDate) != (null);
            // read Utils.toLink(txtMoreDetail, newLaunch.url, txtMoreDetail.getResources().getString(R.string.more_details))
            txtMoreDetailJavaLangStringRootViewGetResourcesJavaLangObjectNullTxtMoreDetailRootViewGetResourcesGetStringRString48 = com.norrirex.utils.Utils.toLink(txtMoreDetail, mNewLaunchUrl, txtMoreDetail.getResources().getString(R.string.more_details));
            // read TextUtils.isEmpty(newLaunch.url)
            txtMoreDetailJavaLangStringIsEmptyUrl = android.text.TextUtils.isEmpty(mNewLaunchUrl);


            // Bits set from here on live only in the local dirtyFlags and never reach mDirtyFlags.
            // 0x20, set when medias is non-null, is the one that later allows size() to be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(mNewLaunchMediasJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mNewLaunchDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x200, set when eventDate is non-null, is what later allows launchType to be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(mNewLaunchEventDateJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // TextUtils.isEmpty is true for both null and empty url, so either case hides the
            // more-details view below.
            if((dirtyFlags & 0x3L) != 0) {
                if(txtMoreDetailJavaLangStringIsEmptyUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(newLaunch.url) ? View.GONE : View.VISIBLE
            txtMoreDetailJavaLangStringIsEmptyUrlViewGONEViewVISIBLE = (txtMoreDetailJavaLangStringIsEmptyUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Reached only when an event date exists; a null launchType leaves the result false
        // instead of throwing. Example: "EVENT" or "event" gives true, "product" gives false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (mNewLaunch != null) {
                // read newLaunch.launchType
                javaLangStringMNewLaunchLaunchType = mNewLaunch.getLaunchType();
            }
            if (javaLangStringMNewLaunchLaunchType != null) {
                // read newLaunch.launchType.equalsIgnoreCase("event")
                javaLangStringMNewLaunchLaunchTypeEqualsEventMNew = javaLangStringMNewLaunchLaunchType.equalsIgnoreCase("event");
            }
        }

        // Reached only when medias is non-null, so size() is safe here; an empty list gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read newLaunch.medias.size() > 0
            mNewLaunchMediasSize40 = ((mNewLaunchMedias != null) ? mNewLaunchMedias.size() : 0) > 0;
        }

        // A null description is swapped for an empty string before Html.fromHtml parses it. The
        // next two lines fold the null checks in: hasMedia is true only for a non-null, non-empty
        // list, and isEvent only for a non-null date plus launchType equal to event ignoring case.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Html.fromHtml(newLaunch.description == null ? "" : newLaunch.description)
            mNewLaunchDescriptionJavaLangObjectNullStringEmpty0MNewLaunchDescription = android.text.Html.fromHtml((mNewLaunchDescriptionJavaLangObjectNull) ? ("") : (mNewLaunchDescription));
            // read newLaunch.medias != null ? newLaunch.medias.size() > 0 : false
            mNewLaunchMediasSize40 = (mNewLaunchMediasJavaLangObjectNull) ? (mNewLaunchMediasSize40) : (false);
            // read newLaunch.eventDate != null ? newLaunch.launchType.equalsIgnoreCase("event") : false
            javaLangStringMNewLaunchLaunchTypeEqualsEventMNew = (mNewLaunchEventDateJavaLangObjectNull) ? (javaLangStringMNewLaunchLaunchTypeEqualsEventMNew) : (false);


            // 0x80 is set only when the list has at least one element, which makes get(0) below
            // safe.
            if((dirtyFlags & 0x3L) != 0) {
                if(mNewLaunchMediasSize40) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // isEvent drives one visibility value shared by mboundView3 and txtEventDate: true
            // gives VISIBLE, false gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringMNewLaunchLaunchTypeEqualsEventMNew) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read (newLaunch.eventDate != null && newLaunch.launchType.equalsIgnoreCase("event")) ? View.VISIBLE : View.GONE
            javaLangStringMNewLaunchLaunchTypeEqualsEventMNewViewVISIBLEViewGONE = (javaLangStringMNewLaunchLaunchTypeEqualsEventMNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x80L) != 0) {
            if (mNewLaunchMedias != null) {
                // read newLaunch.medias[0]
                mNewLaunchMediasMNewLaunchMediasGet0 = mNewLaunchMedias.get(0);
            }
            // A null first element leaves the URL null, and that null is passed to the image
            // loader as it is.
            if ((mNewLaunchMediasMNewLaunchMediasGet0) != null) {
                // read newLaunch.medias[0].mediaURL
                mNewLaunchMediasMNewLaunchMediasGet0MediaURL = mNewLaunchMediasMNewLaunchMediasGet0.getMediaURL();
            }
        }

        // Example: a medias list with two entries gives the first entry's mediaURL, while a null
        // or empty list gives the fixed placeholder URL.
        if ((dirtyFlags & 0x3L) != 0) {
            // read hasMedia ? newLaunch.medias[0].mediaURL : placeholder image
            mNewLaunchImageUrl = (mNewLaunchMediasSize40) ? (mNewLaunchMediasMNewLaunchMediasGet0MediaURL) : ("https://media.example/assets/placeholder2.jpg");

            // The progress bar goes to the loader together with the image view; when it is shown
            // or hidden is decided inside ImageBinder.loadImageWithProgress.
            com.norrirex.utils.ImageBinder.loadImageWithProgress(this.imgNewLaunch, mNewLaunchImageUrl, this.progressBar);
            this.mboundView3.setVisibility(javaLangStringMNewLaunchLaunchTypeEqualsEventMNewViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, mNewLaunchDescriptionJavaLangObjectNullStringEmpty0MNewLaunchDescription);
            // Utils.convertDateFormat gets two patterns that, read as SimpleDateFormat patterns,
            // describe an ISO-style timestamp with milliseconds and a literal Z, and a day, short
            // month name, comma and year; the text is set even when the view is GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventDate, javaLangStringMNewLaunchEventDateUtilsConvertDateFormatYyyyMMddTHHMmSSSSSSZddMMMYyyyMNewLaunchEventDate);
            this.txtEventDate.setVisibility(javaLangStringMNewLaunchLaunchTypeEqualsEventMNewViewVISIBLEViewGONE);
            // The link label is the more_details string resource, and the result of Utils.toLink
            // is set as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoreDetail, txtMoreDetailJavaLangStringRootViewGetResourcesJavaLangObjectNullTxtMoreDetailRootViewGetResourcesGetStringRString48);
            this.txtMoreDetail.setVisibility(txtMoreDetailJavaLangStringIsEmptyUrlViewGONEViewVISIBLE);
            // The name is set as read, so a null model or null name leaves the view with null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, javaLangStringMNewLaunchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newLaunch
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(newLaunch.url) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(newLaunch.url) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): newLaunch.medias != null ? newLaunch.medias.size() > 0 : false
        flag 5 (0x20L): newLaunch.medias != null ? newLaunch.medias.size() > 0 : false
        flag 6 (0x40L): hasMedia ? newLaunch.medias[0].mediaURL : placeholder image
        flag 7 (0x80L): hasMedia ? newLaunch.medias[0].mediaURL : placeholder image
        flag 8 (0x100L): newLaunch.eventDate != null ? newLaunch.launchType.equalsIgnoreCase("event") : false
        flag 9 (0x200L): newLaunch.eventDate != null ? newLaunch.launchType.equalsIgnoreCase("event") : false
        flag 10 (0x400L): isEvent ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isEvent ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): newLaunch.description == null ? "" : newLaunch.description
        flag 13 (0x2000L): newLaunch.description == null ? "" : newLaunch.description
    flag mapping end*/
}
