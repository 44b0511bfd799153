/*
 * Declares the binding type for list_item_content: five TextViews for header, page, sub header,
 * subtitle and title, plus three bindable variables (a BookModel, a ClickHandlers and a search
 * string), each with an abstract setter and a getter. The static inflate and bind overloads create
 * or attach the binding through ViewDataBinding with R.layout.list_item_content. Overloads without
 * a component use DataBindingUtil's default component.
 */
package com.belvidex.ja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvidex.ja.R;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.utils.ClickHandlers;

public abstract class ListItemContentBinding extends ViewDataBinding {

    /**
     * All five text views are assigned once in the constructor from views the subclass has
     * located.
     */
    public final TextView txtHeader;
    public final TextView txtPage;
    public final TextView txtSubHeader;
    public final TextView txtSubTitle;
    public final TextView txtTitle;


    /**
     * The book shown by the row; the subclass setter writes it and also observes it for property
     * changes.
     */
    @Bindable
    protected BookModel mContent;
    /**
     * Read when the row is clicked, not while binding views.
     */
    @Bindable
    protected ClickHandlers mHandler;
    /**
     * Held for getSearchString; the subclass setter stores it.
     */
    @Bindable
    protected String mSearchString;

    /**
     * The order of the view parameters here must match the order the subclass passes its mapped
     * views in.
     */
    protected ListItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView txtHeader, TextView txtPage, TextView txtSubHeader, TextView txtSubTitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeader = txtHeader;
        this.txtPage = txtPage;
        this.txtSubHeader = txtSubHeader;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Each of these setters is implemented by the subclass, which decides whether the change
     * schedules a rebind.
     */
    public abstract void setContent(BookModel content);

    public abstract void setHandler(ClickHandlers handler);

    public abstract void setSearchString(String searchString);

    public String getSearchString() {
        return mSearchString;
    }

    public BookModel getContent() {
        return mContent;
    }

    public ClickHandlers getHandler() {
        return mHandler;
    }

    @NonNull
    public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates list_item_content under the parent, which supplies layout parameters and
        // receives the root when attachToParent is true.
        return androidx.databinding.ViewDataBinding.<ListItemContentBinding>inflateInternal(
                inflater, R.layout.list_item_content, parent, attachToParent, component);
    }

    @NonNull
    public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent, so the caller is responsible for attaching the root.
        return androidx.databinding.ViewDataBinding.<ListItemContentBinding>inflateInternal(
                inflater, R.layout.list_item_content, null, false, component);
    }

    @NonNull
    public static ListItemContentBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from list_item_content; the cast depends
        // on the layout id resolving to this binding type.
        return (ListItemContentBinding) bind(component, view, R.layout.list_item_content);
    }
}
