/*
 * Typed access to the magazine reader's views, plus a title string that the generated subclass
 * writes into the toolbar.
 */
package com.belvidex.ja.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

/**
 * Base binding for activity_view_magazine. It holds the reader's views and the title variable,
 * which the toolbar shows.
 */
public abstract class ActivityViewMagazineBinding extends ViewDataBinding {

    public final AdView adView;
    public final TextView noInternetConnection;
    public final SeekBar seekBar;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Written only through setTitle in the subclass, which marks it dirty for the next rebind.
     */
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already resolved from the subclass's binding slots.
     */
    protected ActivityViewMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AdView adView, TextView noInternetConnection, SeekBar seekBar, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.noInternetConnection = noInternetConnection;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Setting the title schedules a rebind; the toolbar changes on the next executeBindings.
     */
    public abstract void setTitle(String title);

    /**
     * Returns the last value passed to setTitle, or null before any.
     */
    public String getTitle() {
        return mTitle;
    }
}
