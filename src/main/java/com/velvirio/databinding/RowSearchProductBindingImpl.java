/*
 * Keeps a search row's thumbnail and name in step with a Product. setProduct and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock. It then reads medias and name, sends a thumbnail URL to ImageBinder.loadImage
 * and sends the name to the TextView. The first media's thumbnail is used only when medias exists
 * and has at least one entry; otherwise an empty string is passed. Bits 0x1 and 0x2 trigger a
 * pass, while 0x4 to 0x20 record branch decisions within a pass.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.Product;
import com.norrirex.utils.ImageBinder;

public class RowSearchProductBindingImpl extends RowSearchProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root RelativeLayout, 1 the ImageView
        // and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on each view after it is captured.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view for later lookup by bind.
        setRootTag(root);
        // Starts a first pass, so the row is filled before any Product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 is inside the 0x3 mask, so every value is
                // recomputed.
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
        // Id 17 is the only variable here. Any other id returns false without touching state.
        if (17 == variableId) {
            setProduct((com.norrirex.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        // The field is stored before the flag is raised, so the next pass reads the new Product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires id 17, the same id setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a Product do not rebind; only another setProduct
        // call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear means a setProduct that arrives during a pass raises new
            // bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productMediasNotNull = false;
        boolean productHasImage = false;
        com.norrirex.models.Product product = mProduct;
        boolean productMediasGreaterThan08 = false;
        java.lang.String productName1 = null;
        java.util.ArrayList<com.norrirex.models.ModelMedia> productMedias6 = null;
        com.norrirex.models.ModelMedia productFirstMedia = null;
        java.lang.String productFirstMediaThumbURL = null;
        java.lang.String currentThumbURL1 = null;

        // Runs on a new Product (0x1) or after invalidateAll (0x2). A null Product leaves medias
        // and name null, so the text is cleared and the URL becomes "".
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.medias
                    productMedias6 = product.getMedias();
                    // read product.name
                    productName1 = product.getName();
                }


                // read product.medias != null
                productMediasNotNull = (productMedias6) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(productMediasNotNull) {
                        // 0x8 allows the size read because medias is non-null; 0x4 marks a null
                        // medias.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read product.medias.size() > 0
                productMediasGreaterThan08 = ((productMedias6 != null) ? productMedias6.size() : 0) > (0);
        }

        // Example: a Product with one media gives notNull true and size 1 > 0, so productHasImage
        // is true. An empty or null medias gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read product.medias != null && product.medias.size() > 0
                productHasImage = productMediasNotNull ? productMediasGreaterThan08 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasImage) {
                        // 0x20 gates the read of the first media; 0x10 marks the case with no
                        // image.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only with at least one media, so get(0) is within bounds. A null first media
        // leaves the URL null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read product.medias.get(0).thumbURL
                if (productMedias6 != null) {
                    productFirstMedia = productMedias6.get(0);
                }
                if (productFirstMedia != null) {
                    productFirstMediaThumbURL = productFirstMedia.getThumbURL();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With no image, "" is passed to ImageBinder rather than null.
                currentThumbURL1 = productHasImage ? productFirstMediaThumbURL : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.imgSearch, currentThumbURL1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName1);
        }
    }
}
