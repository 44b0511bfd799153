package com.belvidex.ja.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_seekbar_thumb, the page number drawn as the seek bar thumb.
 */
public abstract class LayoutSeekbarThumbBinding extends ViewDataBinding {

    public final TextView tvProgress;

    protected LayoutSeekbarThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProgress = tvProgress;
    }
}
