/*
 * Shows an AdsModel in the ad list item. setAds stores the model, sets a dirty bit and requests a
 * rebind; executeBindings then reads the model's img string and passes it, along with the image
 * view and progress bar, to BindingAdapterUtils.loadImage. mDirtyFlags is the state shared by the
 * setter, invalidateAll and executeBindings, and every access to it synchronizes on the binding.
 */
package com.belvidex.ja.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvidex.ja.R;

/**
 * An implementation of {@link com.belvidex.ja.databinding.ListItemAdsBinding}
 * to access layout fields efficiently and set data-bound properties fast.
 */
public class ListItemAdsBindingImpl extends ListItemAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, at slot 2; the container and image view are found
        // by mapBindings through their tags.
        sViewsWithIds.put(R.id.progress, 2);
    }

    public ListItemAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the image at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Only the views found by tag have their tags cleared; the progress bar was found by id,
        // so its tag is left as it is.
        this.img.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L belongs to no variable but lies inside the 0x3L mask, so loadImage still
                // runs once with a null image string before any ad is set.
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
        // variable id 2: ads
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-AdsModel is passed under id 2; a null
            // value is accepted.
            setAds((com.belvidex.ja.models.AdsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAds(@Nullable com.belvidex.ja.models.AdsModel Ads) {
        this.mAds = Ads;
        synchronized(this) {
            // Bit 0x1L marks the ad as changed; OR-ing it in keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Copying the flags and then zeroing them under the lock lets a setter that runs while
            // views are updating set bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAdsImg = null;
        com.belvidex.ja.models.AdsModel ads = mAds;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ad the image string stays null, and loadImage is still called with
                // it.
                if (ads != null) {
                    // read ads.img
                    androidxDatabindingViewDataBindingSafeUnboxAdsImg = ads.getImg();
                }
        }
        // The 0x3L mask covers both the ad bit and the invalidate bit, so either one reloads the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belvidex.ja.utils.BindingAdapterUtils.loadImage(this.img, androidxDatabindingViewDataBindingSafeUnboxAdsImg, progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ads
        flag 1 (0x2L): null
    flag mapping end*/
}
