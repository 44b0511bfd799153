/*
 * Resolves a layout id and its inflated root view to the matching generated binding class, so
 * inflation through the data binding library gets a typed binding for the app's six bound layouts.
 * Lookups that this mapper does not answer return null or zero, and the library-provided mapper
 * returned by collectDependencies is consulted as well.
 */
package com.belvidex.ja;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvidex.ja.databinding.ActivityPaymentBindingImpl;
import com.belvidex.ja.databinding.ActivityViewMagazineBindingImpl;
import com.belvidex.ja.databinding.LayoutSeekbarThumbBindingImpl;
import com.belvidex.ja.databinding.ListItemAdsBindingImpl;
import com.belvidex.ja.databinding.ListItemContentBindingImpl;
import com.belvidex.ja.databinding.ListItemMainAdsBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps each data-bound layout, by the tag on its root, to its binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A binding is built only when the requested layout id and the root's tag agree. For example,
     * a root tagged layout/list_item_ads_0 with the list_item_ads id yields
     * ListItemAdsBindingImpl, while that id with any other tag falls through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_payment && "layout/activity_payment_0".equals(tag))
            return new ActivityPaymentBindingImpl(component, view);
        if (layoutId == R.layout.activity_view_magazine && "layout/activity_view_magazine_0".equals(tag))
            return new ActivityViewMagazineBindingImpl(component, view);
        if (layoutId == R.layout.layout_seekbar_thumb && "layout/layout_seekbar_thumb_0".equals(tag))
            return new LayoutSeekbarThumbBindingImpl(component, view);
        if (layoutId == R.layout.list_item_ads && "layout/list_item_ads_0".equals(tag))
            return new ListItemAdsBindingImpl(component, view);
        if (layoutId == R.layout.list_item_content && "layout/list_item_content_0".equals(tag))
            return new ListItemContentBindingImpl(component, view);
        if (layoutId == R.layout.list_item_main_ads && "layout/list_item_main_ads_0".equals(tag))
            return new ListItemMainAdsBindingImpl(component, view);
        return null;
    }

    /**
     * None of the bound layouts is handled here as several root views, so this overload always
     * yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the mapper from the data binding base adapters library, so its entries are searched
        // too.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
