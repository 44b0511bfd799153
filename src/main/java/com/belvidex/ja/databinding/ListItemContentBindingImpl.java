/*
 * Shows a BookModel in a row whose layout depends on the page number. A page above -1 shows the
 * clickable page row with its number, -1 shows the title as a header, and -2 shows it as a sub
 * header. setContent registers the book in observable slot 0, so its property changes arrive in
 * onFieldChange as separate dirty bits, and executeBindings uses bit masks to recompute only the
 * views those bits affect. A click on the page row reaches _internalCallbackOnClick, which passes
 * the current book to the handler.
 */
package com.belvidex.ja.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An implementation of {@link com.belvidex.ja.databinding.ListItemContentBinding}
 * to access layout fields efficiently and set data-bound properties fast.
 */
public class ListItemContentBindingImpl extends ListItemContentBinding implements com.belvidex.ja.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id table, mapBindings finds all seven views through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable page row; its visibility follows page > -1 and its click listener is attached
     * once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, txtHeader 1, txtSubHeader 2, page row 3, txtTitle 4, txtSubTitle 5,
        // txtPage 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, and slot 0 is used by setContent for the book.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtHeader.setTag(null);
        this.txtPage.setTag(null);
        this.txtSubHeader.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvidex.ja.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just before this call, so the pass triggered by bit 0x40L has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L alone attaches the click listener, and because it is in every mask (0x79,
                // 0x59, 0x49, 0x61, 0x51) it also recomputes every text and visibility.
                mDirtyFlags = 0x40L;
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
        // variable ids: 4 content, 5 handler, 12 searchString
        if (4 == variableId) {
            // A wrong type under id 4, 5 or 12 throws ClassCastException in the cast; any other id
            // returns false.
            setContent((com.belvidex.ja.models.BookModel) variable);
        }
        else if (5 == variableId) {
            setHandler((com.belvidex.ja.utils.ClickHandlers) variable);
        }
        else if (12 == variableId) {
            setSearchString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.belvidex.ja.models.BookModel Content) {
        // Moves observation slot 0 from the previous book to this one, so only the current book's
        // property changes reach onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.belvidex.ja.utils.ClickHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x2L lies in none of the masks executeBindings checks, so a new
            // handler updates no views; clicks read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSearchString(@Nullable java.lang.String SearchString) {
        this.mSearchString = SearchString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.belvidex.ja.models.BookModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property change on the book to its own dirty bit, and returning true tells
     * ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeContent(com.belvidex.ja.models.BookModel Content, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content.page
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // content.title
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // content.subTitle
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to any other property of the book are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing the flags under the lock keeps changes made
            // during this pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentSubTitle = null;
        java.lang.String contentTitle = null;
        com.belvidex.ja.models.BookModel content = mContent;
        // With a null book the page stays 0. That trace shows the page row with the text "0" and
        // hides both header views.
        int contentPage = 0;
        java.lang.String contentPageText = null;
        boolean contentPageGreaterThanMinus1 = false;
        int mboundView3Visibility = 0;
        boolean contentPageEqualsMinus2 = false;
        boolean contentPageEqualsMinus1 = false;
        int txtSubHeaderVisibility = 0;
        int txtHeaderVisibility = 0;
        java.lang.String txtHeaderText = null;
        java.lang.String txtSubHeaderText = null;

        // 0x79 groups all bits that come from the book or from the invalidate bit; the handler bit
        // is outside it.
        if ((dirtyFlags & 0x79L) != 0) {

            // The page is read for either a page change or a title change, because the header
            // texts choose between the title and "" based on the page.
            if ((dirtyFlags & 0x59L) != 0) {

                    if (content != null) {
                        // read content.page
                        contentPage = content.getPage();
                    }

                // This block runs for page changes but not for title-only changes, since these
                // outputs depend on the page alone.
                if ((dirtyFlags & 0x49L) != 0) {
                    // read content.page > -1
                    contentPageGreaterThanMinus1 = (contentPage) > (-1);
                    // read "" + content.page
                    contentPageText = "" + contentPage;
                    if(contentPageGreaterThanMinus1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read content.page > -1 ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((contentPageGreaterThanMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read content.page == -2
                contentPageEqualsMinus2 = (contentPage) == (-2);
                // read content.page == -1
                contentPageEqualsMinus1 = (contentPage) == (-1);
                // Under mask 0x59 a page of -2 sets 0x400L, and together with 0x10000L for -1
                // further down, these are the bits the 0x10400L check reads to fetch the title for
                // a header.
                if((dirtyFlags & 0x59L) != 0) {
                    if(contentPageEqualsMinus2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(contentPageEqualsMinus2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(contentPageEqualsMinus1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x59L) != 0) {
                    if(contentPageEqualsMinus1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: page -1 gives txtHeader VISIBLE and txtSubHeader GONE, page -2 the
                // reverse, and page 5 leaves both GONE while the page row above is VISIBLE.
                if ((dirtyFlags & 0x49L) != 0) {
                    // read content.page == -2 ? View.VISIBLE : View.GONE
                    txtSubHeaderVisibility = ((contentPageEqualsMinus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read content.page == -1 ? View.VISIBLE : View.GONE
                    txtHeaderVisibility = ((contentPageEqualsMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The subtitle is read only for a whole-content change, a subtitle change or an
            // invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (content != null) {
                        // read content.subTitle
                        contentSubTitle = content.getSubTitle();
                    }
            }
            // The title is read here for a whole-content change, a title change or an
            // invalidation.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (content != null) {
                        // read content.title
                        contentTitle = content.getTitle();
                    }
            }
        }
        // content.title is also needed for the header texts when content.page is -1 or -2
        if ((dirtyFlags & 0x10400L) != 0) {

                // Trace of a change to page alone (0x8L): the 0x51 block skips the title, but a
                // page of -1 has set 0x10000L, so the title is fetched here for txtHeader.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        // Example: page -1 with title "Intro" gives txtHeader "Intro" and txtSubHeader ""; page 3
        // gives "" for both.
        if ((dirtyFlags & 0x59L) != 0) {

                // read content.page == -1 ? content.title : ""
                txtHeaderText = ((contentPageEqualsMinus1) ? (contentTitle) : (""));
                // read content.page == -2 ? content.title : ""
                txtSubHeaderText = ((contentPageEqualsMinus2) ? (contentTitle) : (""));
        }
        // The listener is set only when the invalidate bit is present, which happens first during
        // the constructor's pass.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Page-driven outputs: the row and header visibilities and the page number text.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.txtHeader.setVisibility(txtHeaderVisibility);
            // The page is shown as its decimal string, for example 12 as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPage, contentPageText);
            this.txtSubHeader.setVisibility(txtSubHeaderVisibility);
        }
        // These texts also run on title changes, because a header may show the title.
        if ((dirtyFlags & 0x59L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, txtHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubHeader, txtSubHeaderText);
        }
        // A null book or subtitle sets the text from a null value.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, contentSubTitle);
        }
        // contentTitle here holds whatever the 0x51 block read, or null when the book is null.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, contentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content
        com.belvidex.ja.models.BookModel content = mContent;
        // handler
        com.belvidex.ja.utils.ClickHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing; the book is passed as it is, even when it is
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // sourceId is not checked because mCallback1, with id 1, is the only callback.
            handler.startActivityDetail(content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): handler
        flag 3 (0x8L): content.page
        flag 4 (0x10L): content.title
        flag 5 (0x20L): content.subTitle
        flag 6 (0x40L): null
        flag 7 (0x80L): content.page > -1 false
        flag 8 (0x100L): content.page > -1 true
        flag 9 (0x200L): content.page == -2 false
        flag 10 (0x400L): content.page == -2 true
        flag 11 (0x800L): content.page == -2 false
        flag 12 (0x1000L): content.page == -2 true
        flag 13 (0x2000L): content.page == -1 false
        flag 14 (0x4000L): content.page == -1 true
        flag 15 (0x8000L): content.page == -1 false
        flag 16 (0x10000L): content.page == -1 true
    flag mapping end*/
}
