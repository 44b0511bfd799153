/*
 * Typed access to the payment screen's views, plus the adapter variable that the generated
 * subclass binds to the description list.
 */
package com.belvidex.ja.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvidex.ja.adpaters.PaymentListAdapter;

/**
 * Base binding for activity_payment. It holds the offer's views and the adapter variable that is
 * bound to the description list.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {

    public final Button btn;
    public final ImageView imgClose;
    public final TextView txtPrice;
    public final TextView txtTile;

    /**
     * Written only through setAdapter in the subclass, which also marks it dirty for the next
     * rebind.
     */
    @Bindable
    protected PaymentListAdapter mAdapter;

    /**
     * The views arrive already resolved from the subclass's binding slots.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btn, ImageView imgClose, TextView txtPrice, TextView txtTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.imgClose = imgClose;
        this.txtPrice = txtPrice;
        this.txtTile = txtTile;
    }

    /**
     * Setting the adapter schedules a rebind rather than applying it at once.
     */
    public abstract void setAdapter(PaymentListAdapter adapter);

    public PaymentListAdapter getAdapter() {
        return mAdapter;
    }
}
