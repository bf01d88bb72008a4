/*
 * Binds act_splash without driving any view from data. The public constructor has mapBindings fill
 * a three-slot array of views. The private constructor hands those views to the base fields and
 * calls invalidateAll, which sets a dirty bit and requests a rebind. mDirtyFlags, read and written
 * while synchronized on this, records pending work: hasPendingBindings reports it and
 * executeBindings clears it. A rebind here only resets that mask, because no view reads mImageurl.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.R;

public class ActSplashBindingImpl extends ActSplashBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Maps layout ids to array slots: img_splash goes to 1 and logo to 2. Slot 0 holds the
        // root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_splash, 1);
        sViewsWithIds.put(R.id.logo, 2);
    }

    public ActSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 sets every bit only briefly, because invalidateAll below replaces it with 2, the one
        // flag this class uses.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root layout's tag is cleared above, and setRootTag then associates the root view
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and its value is cast to String. Any other id returns
        // false so the caller knows nothing was set.
        if (27 == variableId) {
            setImageurl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageurl(@Nullable String Imageurl) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this alone
        // triggers no executeBindings pass.
        this.mImageurl = Imageurl;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears pending work. The captured flags drive no view updates.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }
}
