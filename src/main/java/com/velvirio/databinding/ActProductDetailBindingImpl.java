/*
 * Renders one product item into the detail screen. Its name and its HTML description go into two
 * text views, and a link built from productURL goes into the more-details view, which is shown
 * only when the URL is non-empty. setProduct stores the item, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock, computes every value
 * from the stored item, and then writes them all. The constructor's full-refresh bit makes the
 * first pass run with a null product, so the name text is null and the more-details view stays
 * GONE until an item arrives.
 */
package com.velvirio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrirex.models.ModelProductDetail;
import com.velvirio.R;

/**
 * Binds one product: its name, its description rendered from HTML, and the more-details link to
 * its productURL, hidden when there is no URL. The other views are only located.
 */
public class ActProductDetailBindingImpl extends ActProductDetailBinding  {

    /**
     * With no included layouts, mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indices the constructor reads; for example, viewpager is slot 4
     * and is passed as bindings[4].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by their binding tags; these views have no expression and are
        // found by id.
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.img_call, 6);
        sViewsWithIds.put(R.id.recycler_videos, 7);
        sViewsWithIds.put(R.id.txt_labelExpansion, 8);
        sViewsWithIds.put(R.id.recycler_recommand, 9);
        sViewsWithIds.put(R.id.txt_nodata, 10);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 shows the name, and mboundView2 shows the description rendered from HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10, the highest being txt_nodata.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. The views go to the base constructor in its
        // parameter order, including txtMoreDetail from tagged slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // txtMoreDetail is a public base field but also carries expressions, so its tag is cleared
        // just like the private views' tags.
        this.txtMoreDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 masks in executeBindings treat it like
                // a product change.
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
        // 17 is the id that setProduct passes to notifyPropertyChanged. Other ids return false,
        // and a value of another type fails the cast.
        if (17 == variableId) {
            setProduct((ModelProductDetail.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ModelProductDetail.Item Product) {
        // There is no equality check, so storing the same item again still re-renders all four
        // bindings.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed together, a setProduct that arrives mid-pass
        // leaves a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelProductDetail.Item product = mProduct;
        java.lang.String productName = null;
        java.lang.String productDescription = null;
        java.lang.String productProductURL = null;
        android.text.Spanned utilsFromHtmlProductDescription = null;
        android.text.Spanned utilsToLinkTxtMoreDetailProductProductURL = null;
        boolean textUtilsIsEmptyProductProductURL = false;
        int textUtilsIsEmptyProductProductURLViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product, the three strings stay null, and fromHtml and toLink are
                // still called with null.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.productURL
                    productProductURL = product.getProductURL();
                }

                // read Utils.fromHtml(product.description)
                utilsFromHtmlProductDescription = com.norrirex.utils.Utils.fromHtml(productDescription);
                // read Utils.toLink(txtMoreDetail, product.productURL, @string/more_details)
                utilsToLinkTxtMoreDetailProductProductURL = com.norrirex.utils.Utils.toLink(txtMoreDetail, productProductURL, txtMoreDetail.getResources().getString(R.string.more_details));
                // read TextUtils.isEmpty(product.productURL)
                textUtilsIsEmptyProductProductURL = android.text.TextUtils.isEmpty(productProductURL);
                // read TextUtils.isEmpty(product.productURL) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyProductProductURLViewGONEViewVISIBLE = (textUtilsIsEmptyProductProductURL) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // This is the same mask, so the views are written only right after the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilsFromHtmlProductDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoreDetail, utilsToLinkTxtMoreDetailProductProductURL);
            // Example: a productURL of null or "" makes isEmpty true, so the link is GONE. Any
            // other URL makes it VISIBLE, with its text coming from toLink.
            this.txtMoreDetail.setVisibility(textUtilsIsEmptyProductProductURLViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
