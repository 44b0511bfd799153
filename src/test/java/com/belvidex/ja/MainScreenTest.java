/*
 * Drives MainActivity against a catalogue JSON and remote values written for each test. The
 * catalogue's ads and menu entries become list rows, with one row holding a horizontal ads strip.
 * A newer remote androidVersion raises an update dialog, and the menu starts the payment and share
 * intents. Tapping a page row starts the reader with that row's BookModel, and the row binding is
 * also checked on its own.
 */
package com.belvidex.ja;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvidex.ja.databinding.ListItemContentBinding;
import com.belvidex.ja.databinding.ListItemMainAdsBinding;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.ui.mainactivity.MainActivity;
import com.belvidex.ja.ui.payment_activity.PaymentActivity;
import com.belvidex.ja.ui.viewmagazineactivity.ViewMagazineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppFixture {
    /**
     * Filled by String.format with a link suffix, a platform list and a validDate; the image is
     * the launcher icon as a resource URI, so Picasso can load it from the app itself.
     */
    private static final String AD = "{'img':'android.resource://com.belvidex.ja/mipmap/ic_launcher','link':'http://ads.example/%s','name':'n','platform':'%s','validDate':'%s'}";
    /**
     * The test expects only ad a to remain: b lists only ios and c's date has passed. The menu
     * holds a header (p -1), a sub-header (p -2) and page 7.
     */
    private static final String CATALOGUE = "{'ads':[" + String.format(AD, "a", "android,ios", "2099-01-01") + ","
            + String.format(AD, "b", "ios", "2099-01-01") + "," + String.format(AD, "c", "android", "2000-01-01") + "],"
            + "'menuList':[{'m':'Head','p':-1,'me':'','w':''},{'m':'Sub','p':-2,'me':'','w':''},{'m':'Page','p':7,'me':'','w':'Writer'}]}";

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One simulated second lets the catalogue load and the list lay out before anything is
        // checked.
        idle(1000);
        return activity;
    }

    @Test
    public void catalogueBecomesRowsAndTheAdsStripOpensAnAd() throws Exception {
        database(CATALOGUE);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // Four rows: the three menu entries plus the ads strip, which the next lines find at
        // position 0.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(1, app().getAds().size());
        assertEquals(1, app().getDownloadInfo().getStatus());

        RecyclerView strip = ((ListItemMainAdsBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).adsList;
        assertEquals(1, strip.getAdapter().getItemCount());
        View ad = strip.getChildAt(0);
        // Picasso loads on its own threads, so the main looper is drained until the ad's progress
        // view is gone.
        idleUntil(() -> ad.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.GONE, ad.findViewById(R.id.progress).getVisibility());
        assertNotNull(((ImageView) ((ViewGroup) ad).getChildAt(0)).getDrawable());
        ad.performClick();
        // The click starts an activity whose data is ad a's link.
        assertEquals("http://ads.example/a", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newerRemoteVersionPromptsForTheStorePage() throws Exception {
        // The test treats 2 as newer than the installed version, so the update dialog appears.
        remoteConfig("{'androidVersion':2}");
        MainActivity activity = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.update_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals("market://details?id=com.belvidex.ja", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuOpensTheOfferAndSharesTheApp() {
        MainActivity activity = open();
        // Each menu click leaves one started intent, read back in order.
        shadowOf(activity).clickMenuItem(R.id.noAds);
        assertEquals(PaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsShowHeaderSubHeaderOrTitleWithPage() {
        // Inflated alone, so the row's visibility rules are tested without an adapter or activity.
        ListItemContentBinding row = ListItemContentBinding.inflate(LayoutInflater.from(app()));
        // The title's grandparent holds the page-row views; it is hidden for headers and is the
        // view clicked in the tap test.
        View pageRow = (View) row.txtTitle.getParent().getParent();
        // Page -1 gives a header, -2 a sub-header, and page 7 shows title, writer and page number.
        row.setContent(new BookModel("Head", -1, "", "w", 1));
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.txtHeader.getVisibility());
        assertEquals("Head", row.txtHeader.getText().toString());
        assertEquals(View.GONE, row.txtSubHeader.getVisibility());
        assertEquals(View.GONE, pageRow.getVisibility());

        row.setContent(new BookModel("Sub", -2, "", "w", 1));
        row.executePendingBindings();
        assertEquals(View.GONE, row.txtHeader.getVisibility());
        assertEquals("Sub", row.txtSubHeader.getText().toString());
        assertEquals(View.VISIBLE, row.txtSubHeader.getVisibility());
        assertEquals(View.GONE, pageRow.getVisibility());

        row.setContent(new BookModel("Title", 7, "", "Writer", 1));
        row.executePendingBindings();
        assertEquals(View.GONE, row.txtHeader.getVisibility());
        assertEquals(View.GONE, row.txtSubHeader.getVisibility());
        assertEquals(View.VISIBLE, pageRow.getVisibility());
        assertEquals("Title", row.txtTitle.getText().toString());
        assertEquals("Writer", row.txtSubTitle.getText().toString());
        assertEquals("7", row.txtPage.getText().toString());
    }

    @Test
    public void tappedRowOpensTheReaderAtItsPage() throws Exception {
        database(CATALOGUE);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // Child 3 is the page-7 entry: the ads strip sits at 0, then the header and the
        // sub-header.
        ListItemContentBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(3));
        ((View) row.txtTitle.getParent().getParent()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewMagazineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, ((BookModel) intent.getSerializableExtra("data")).getPage());
    }
}
