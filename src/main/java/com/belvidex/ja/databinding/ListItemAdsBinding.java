/*
 * Declares the binding type for the list_item_ads layout and exposes its image view, container and
 * progress bar as fields next to an AdsModel variable. The subclass implements setAds, the only
 * write path for that variable. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.list_item_ads, which selects the concrete binding. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.belvidex.ja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvidex.ja.R;
import com.belvidex.ja.models.AdsModel;

public abstract class ListItemAdsBinding extends ViewDataBinding {

    /**
     * These three view fields are assigned once in the constructor from views the subclass has
     * already located.
     */
    public final ImageView img;
    public final ConstraintLayout layout;
    public final ProgressBar progress;

    /**
     * Backing field returned by getAds; only the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected AdsModel mAds;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ListItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView img, ConstraintLayout layout, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
        this.progress = progress;
    }

    public abstract void setAds(AdsModel ads);

    public AdsModel getAds() {
        return mAds;
    }

    @NonNull
    public static ListItemAdsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAdsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent,
                                             @Nullable Object component) {
        // The parent supplies layout parameters for the inflated root, and when attachToParent is
        // true the root is also added to it.
        return androidx.databinding.ViewDataBinding.<ListItemAdsBinding>inflateInternal(
                inflater, R.layout.list_item_ads, parent, attachToParent, component);
    }

    @NonNull
    public static ListItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAdsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent, so the root is never attached, and the caller must add it to a
        // container.
        return androidx.databinding.ViewDataBinding.<ListItemAdsBinding>inflateInternal(
                inflater, R.layout.list_item_ads, null, false, component);
    }

    @NonNull
    public static ListItemAdsBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from list_item_ads; the cast depends on
        // the layout id resolving to this binding type.
        return (ListItemAdsBinding) bind(component, view, R.layout.list_item_ads);
    }
}
