/*
 * Declares the binding type for list_item_main_ads, exposing a RecyclerView and an AdsListAdapter
 * variable set through the abstract setAdsAdapter. The static inflate and bind overloads go
 * through ViewDataBinding with R.layout.list_item_main_ads, which selects the concrete binding,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.belvidex.ja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvidex.ja.R;
import com.belvidex.ja.adpaters.AdsListAdapter;

public abstract class ListItemMainAdsBinding extends ViewDataBinding {

    /**
     * The list view that the subclass gives the bound adapter to.
     */
    public final RecyclerView adsList;


    /**
     * Backing field returned by getAdsAdapter; only the subclass setter writes it and schedules a
     * rebind.
     */
    @Bindable
    protected AdsListAdapter mAdsAdapter;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots.
     */
    protected ListItemMainAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView adsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsList = adsList;
    }

    /**
     * The subclass stores the adapter and schedules a rebind that attaches it to adsList.
     */
    public abstract void setAdsAdapter(AdsListAdapter AdsAdapter);

    public AdsListAdapter getAdsAdapter() {
        return mAdsAdapter;
    }

    @NonNull
    public static ListItemMainAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMainAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout parameters for the root and receives it when attachToParent
        // is true.
        return androidx.databinding.ViewDataBinding.<ListItemMainAdsBinding>inflateInternal(
                inflater, R.layout.list_item_main_ads, parent, attachToParent, component);
    }

    @NonNull
    public static ListItemMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMainAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent, so the root is not attached to anything.
        return androidx.databinding.ViewDataBinding.<ListItemMainAdsBinding>inflateInternal(
                inflater, R.layout.list_item_main_ads, null, false, component);
    }

    @NonNull
    public static ListItemMainAdsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMainAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from list_item_main_ads; the cast
        // depends on the layout id resolving to this type.
        return (ListItemMainAdsBinding) bind(component, view, R.layout.list_item_main_ads);
    }
}
