/*
 * Turns a ModelSolution into the query-detail screen. Its inner item supplies the name, creation
 * date, HTML description and status, which fill three text views and decide whether the reply
 * image shows. setSolution stores the model and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock and recomputes every value when
 * either bit is set. Each level of the chain from solution to item to fields is null-checked, so a
 * missing level leaves the dependent strings null and the reply image visible.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.ModelSolution;
import com.velvirio.R;

public class ActQueryDetailBindingImpl extends ActQueryDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids take slots 6 to 9; slots 0 to 5 hold the root, the RelativeLayout, the
        // three text views and the reply image.
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        // The drawer id comes from the com.norrirex R class rather than from the app's own R.
        sViewsWithIds.put(com.norrirex.R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.recycler_solution, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActQueryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the bound views and 6 to 9 for the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActQueryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.support.design.widget.NavigationView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the array is built, the tags of the bound views are reset to null.
        this.imgReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtQuery.setTag(null);
        this.txtQuerydate.setTag(null);
        this.txtQuerydetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation recomputes every value just as
                // a new solution does.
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
        // 9: solution
        if (9 == variableId) {
            setSolution((ModelSolution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolution(@Nullable ModelSolution Solution) {
        this.mSolution = Solution;
        synchronized(this) {
            // Setting the bit before requestRebind makes the scheduled pass find a dirty flag and
            // reread mSolution.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copy-and-clear under the lock: a setSolution call during the pass is either seen now
            // or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ModelSolution solution = mSolution;
        java.lang.String createdDate = null;
        java.lang.String solutionData = null;
        android.text.Spanned txtQueryDetailAndroidTextSpannedValue = null;
        boolean solutionDataIsClosed = false;
        java.lang.String solutionName = null;
        int imgReplyVisibility = 0;
        boolean solutionDataDescriptionIsNull = false;
        java.lang.String createdAt = null;
        java.lang.String solutionDataDescription = null;
        com.norrirex.models.SolutionList dataSolution = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // getItem supplies the object the comments call solution.data; a null solution
                // leaves it null, and every field read from it stays null.
                if (solution != null) {
                    // read solution.data
                    dataSolution = solution.getItem();
                }


                if (dataSolution != null) {
                    // read solution.data.Status
                    solutionData = dataSolution.getStatus();
                    // read solution.data.name
                    solutionName = dataSolution.getName();
                    // read solution.data.description
                    solutionDataDescription = dataSolution.getDescription();
                    // read solution.data.createdAt
                    createdAt = dataSolution.getCreatedAt();
                }


                // equalsIgnoreCase makes "close", "Close" and "CLOSE" all count as closed, while a
                // null or other status counts as open.
                if (solutionData != null) {
                    // read solution.data.Status.equalsIgnoreCase("close")
                    solutionDataIsClosed = solutionData.equalsIgnoreCase("close");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(solutionDataIsClosed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read solution.data.description == null
                solutionDataDescriptionIsNull = solutionDataDescription == null;


                // read Utils.convertDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "dd MMM, yyyy", solution.data.createdAt)
                createdDate = com.norrirex.utils.Utils.convertDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "dd MMM, yyyy", createdAt);
            if((dirtyFlags & 0x3L) != 0) {
                if(solutionDataDescriptionIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null description becomes the empty string before Html.fromHtml, so the detail text
            // is cleared rather than given null.
            if(solutionDataDescriptionIsNull) {
                solutionDataDescription = "";
            }
            // fromHtml turns the markup into a Spanned, so tags such as bold render as styling in
            // the text view instead of showing as raw text.
            txtQueryDetailAndroidTextSpannedValue = android.text.Html.fromHtml(solutionDataDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, status "Close" gives INVISIBLE and status "open" gives VISIBLE;
            // INVISIBLE hides the image but keeps its space, so neighbouring views do not shift.
            if(solutionDataIsClosed) {
                imgReplyVisibility = android.view.View.INVISIBLE;
            } else {
                imgReplyVisibility = android.view.View.VISIBLE;
            }
            this.imgReply.setVisibility(imgReplyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuery, solutionName);
            // createdDate came from Utils.convertDateFormat, which reformats the ISO-style pattern
            // with milliseconds and a literal Z into a day, short month and year form.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuerydate, createdDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuerydetail, txtQueryDetailAndroidTextSpannedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): solution
        flag 1 (0x2L): null
        flag 2 (0x4L): solution.data.description == null ? "" : solution.data.description
        flag 3 (0x8L): solution.data.description == null ? "" : solution.data.description
        flag 4 (0x10L): solution.data.Status.equalsIgnoreCase("close") ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): solution.data.Status.equalsIgnoreCase("close") ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
