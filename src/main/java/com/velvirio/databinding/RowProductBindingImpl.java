/*
 * Fills the product row from a Product: its name, its HTML description and the thumbnail of its
 * first media. setProduct stores the product, sets dirty bit 0x1 under the instance lock and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags. If either bit was set, it converts the description with Utils.fromHtml, writes both
 * texts, and passes the image url together with the progress bar to ImageBinder.
 */
package com.velvirio.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrirex.models.ModelMedia;
import com.norrirex.models.Product;
import com.norrirex.utils.ImageBinder;
import com.norrirex.utils.SquareLayout;
import com.norrirex.utils.Utils;
import com.velvirio.R;

import java.util.ArrayList;

public class RowProductBindingImpl extends RowProductBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, into slot 4. Slots 1 to 3 come from the views'
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final SquareLayout squareLayout;

    @NonNull
    private final TextView txtDescription;

    public RowProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that receive bound values have their tags cleared; the progress bar was found
        // by id and keeps its tag.
        this.imgProduct.setTag(null);
        this.squareLayout = (com.norrirex.utils.SquareLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.txtDescription = (android.widget.TextView) bindings[3];
        this.txtDescription.setTag(null);
        this.txtProduct.setTag(null);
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
            if (17 == variableId) {
                setProduct((Product) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll, so a full pass is not lost when the
            // product changes before the rebind runs.
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are zeroed inside the lock, so a setProduct that arrives during this pass
            // sets a fresh bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        Product product = mProduct;

        // Mask 0x3 covers both the setter bit and the invalidate bit. After setProduct alone the
        // flags are 0x1, and 0x1 & 0x3 is 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            ArrayList<ModelMedia> productMedias = null;
            String productName = null;
            String productDescription = null;
            // With a null product all three values stay null: the title is cleared, the
            // description gets Utils.fromHtml(null), and the image gets an empty url.
            if (product != null) {
                productMedias = product.getMedias();
                productName = product.getName();
                productDescription = product.getDescription();
            }
            Spanned productDescriptionHtml = Utils.fromHtml(productDescription);

            // thumbnail of the first media, or an empty url when there is none
            String imageUrl;
            if (productMedias != null && productMedias.size() > 0) {
                ModelMedia productMedia = productMedias.get(0);
                // A null first entry gives a null url, rather than the empty string used when the
                // list is missing or empty.
                imageUrl = productMedia != null ? productMedia.getThumbURL() : null;
            } else {
                imageUrl = "";
            }

            ImageBinder.loadImageWithProgress(this.imgProduct, imageUrl, this.progressBar);
            TextViewBindingAdapter.setText(this.txtDescription, productDescriptionHtml);
            TextViewBindingAdapter.setText(this.txtProduct, productName);
        }
    }
}
