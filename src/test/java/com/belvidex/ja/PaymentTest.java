/*
 * Opens PaymentActivity after activating remote texts and checks the offer screen: title and price
 * come from remote config, and premium_desc is split on | into list rows. The main button starts
 * ContactsUsActivity and finishes the offer, and the close image finishes it too.
 */
package com.belvidex.ja;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belvidex.ja.databinding.ActivityPaymentBinding;
import com.belvidex.ja.ui.contactusactivity.ContactsUsActivity;
import com.belvidex.ja.ui.payment_activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppFixture {

    private static ActivityPaymentBinding open() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // Reaches the binding through one of its views, since the test holds only the activity.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.btn));
    }

    @Test
    public void offerShowsRemoteTextsAndLeadsToTheContactScreen() throws Exception {
        activateRemote("{'premium_title':'Go','premium_price_desc':'Cheap','premium_desc':'A|B|C'}");
        ActivityPaymentBinding offer = open();
        assertEquals("Go", offer.txtTile.getText().toString());
        assertEquals("Cheap", offer.txtPrice.getText().toString());
        assertEquals(3, offer.getAdapter().getItemCount());

        offer.btn.performClick();
        PaymentActivity activity = (PaymentActivity) offer.getRoot().getContext();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactsUsActivity.class.getName(), next.getComponent().getClassName());
        // Starting the contact screen also finishes the offer screen.
        assertTrue(activity.isFinishing());
        ViewGroup contact = Robolectric.buildActivity(ContactsUsActivity.class, next).setup().get().findViewById(android.R.id.content);
        // The contact screen's first child is expected to carry three links.
        assertEquals(3, ((TextView) contact.getChildAt(0)).getUrls().length);
    }

    @Test
    public void emptyDescriptionGivesOneRowAndCloseFinishes() throws Exception {
        activateRemote("{'premium_desc':''}");
        ActivityPaymentBinding offer = open();
        // Splitting an empty string on | gives one empty piece, so one row still appears.
        assertEquals(1, offer.getAdapter().getItemCount());
        offer.imgClose.performClick();
        assertTrue(((PaymentActivity) offer.getRoot().getContext()).isFinishing());
    }
}
