/*
 * Attaches an AdsListAdapter to the list in the main ads item. setAdsAdapter stores the adapter,
 * sets a dirty bit and requests a rebind, and executeBindings then calls setAdapter on the
 * RecyclerView. mDirtyFlags is shared between the setter, invalidateAll and executeBindings, and
 * every access to it synchronizes on the binding.
 */
package com.belvidex.ja.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An implementation of {@link com.belvidex.ja.databinding.ListItemMainAdsBinding}
 * to access layout fields efficiently and set data-bound properties fast.
 */
public class ListItemMainAdsBindingImpl extends ListItemMainAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table, so both views are found by mapBindings through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemMainAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMainAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags used to locate both views.
        this.adsList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L has no variable but lies in the 0x3L mask, so the first pass calls
                // setAdapter, with null if no adapter has been set yet.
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
        // variable id 3: adsAdapter
        if (3 == variableId) {
            // A non-AdsListAdapter value under id 3 throws ClassCastException in the cast; other
            // ids return false.
            setAdsAdapter((com.belvidex.ja.adpaters.AdsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdsAdapter(@Nullable com.belvidex.ja.adpaters.AdsListAdapter AdsAdapter) {
        this.mAdsAdapter = AdsAdapter;
        synchronized(this) {
            // Bit 0x1L marks the adapter as changed; OR-ing it keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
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
            // Copying and then clearing under the lock keeps a setter call made during this pass
            // pending for the next one.
            mDirtyFlags = 0;
        }
        com.belvidex.ja.adpaters.AdsListAdapter adsAdapter = mAdsAdapter;
        // Either the adapter bit or the invalidate bit reattaches the adapter; passing null to
        // setAdapter removes the current one.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.adsList.setAdapter(adsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adsAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
