/*
 * Exercises ViewMagazineActivity as openReader starts it from the main screen. It covers paging
 * through the ViewPager and SeekBar, loading page images from the storage bucket or from local
 * files once a download is recorded, ads driven by a stored counter and an idle timer, the
 * subscriber and offline cases, the banner flag and the share menu. Ads are counted from log lines
 * tagged Ads, so each count covers everything shown since the test began.
 */
package com.belvidex.ja;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvidex.ja.models.DownloadInfo;
import com.belvidex.ja.ui.viewmagazineactivity.ViewMagazineActivity;
import com.belvidex.ja.utils.UserUtil;
import com.belvidex.ja.view.curl.PageCurl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends AppFixture {
    private static final long MINUTE = 60_000;

    /**
     * Counts pager children that already hold an image.
     */
    private static long pagesShown(ViewPager pager) {
        long shown = 0;
        for (int i = 0; i < pager.getChildCount(); i++)
            shown += ((PageCurl) pager.getChildAt(i)).getDrawable() == null ? 0 : 1;
        return shown;
    }

    @Test
    public void readerOpensAtThePageAndTheSeekBarMovesThePager() throws Exception {
        storage(5);
        ViewMagazineActivity reader = openReader(5).get();
        ViewPager pager = reader.binding.viewPager;
        SeekBar seekBar = reader.binding.seekBar;
        // Pager and seek bar span the same 343 items, and the reader opens at the BookModel's
        // page.
        assertEquals(343, pager.getAdapter().getCount());
        assertEquals(5, pager.getCurrentItem());
        assertEquals(5, seekBar.getProgress());
        assertEquals(343, seekBar.getMax());
        assertEquals("Title", reader.binding.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, reader.binding.adView.getVisibility());
        idleUntil(() -> pagesShown(pager) > 0);
        // Only page 5 is in the bucket, so its neighbours stay blank and exactly one page shows.
        assertEquals(1, pagesShown(pager));

        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onProgressChanged(seekBar, 9, true);
        idle(200);
        assertEquals(9, pager.getCurrentItem());
        // Dragging to 0 lands on 1, and the bar itself is moved back to 1.
        drag.onProgressChanged(seekBar, 0, true);
        idle(200);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, seekBar.getProgress());
        // Even a direct move to item 0 settles back on 1.
        pager.setCurrentItem(0, false);
        idle(200);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pagesLoadFromStorageOrFromLocalFilesOnceDownloaded() throws Exception {
        storage(3);
        ViewMagazineActivity reader = openReader(1).get();
        PagerAdapter adapter = reader.binding.viewPager.getAdapter();
        // Before a download is recorded, page 0 resolves to the storage path ja/1.jpg.
        assertEquals("ja/1.jpg", reader.loadBitmap(0));
        PageCurl stored = (PageCurl) adapter.instantiateItem(reader.binding.viewPager, 3);
        PageCurl missing = (PageCurl) adapter.instantiateItem(reader.binding.viewPager, 4);
        // Only one page was put in the bucket: item 3 loads while item 4 stays blank.
        idleUntil(() -> stored.getDrawable() != null);
        assertNotNull(stored.getDrawable());
        assertNull(missing.getDrawable());

        // Once this DownloadInfo is set, loadBitmap returns a File under the app's mag/ja folder
        // instead of a storage path, and page 8 loads from the copied file.
        app().setDownloadInfo(new DownloadInfo(1, 0, 3));
        File local = new File(reader.getFilesDir(), "mag/ja/8.jpg");
        copyPage(local);
        assertEquals(local, reader.loadBitmap(8));
        PageCurl page = (PageCurl) adapter.instantiateItem(reader.binding.viewPager, 8);
        idleUntil(() -> page.getDrawable() != null);
        assertNotNull(page.getDrawable());
    }

    @Test
    public void pageCountShowsTheRewardedAdOnceThenFullScreenAds() {
        // A stored ad_counter of 10 makes opening the reader show the rewarded ad at once and
        // clear show_reward.
        app().getPref().edit().putInt("ad_counter", 10).commit();
        openReader(1);
        assertEquals(1, adsShown("rewarded"));
        assertFalse(app().getPref().getBoolean("show_reward", true));
        assertEquals(0, adsShown("interstitial"));

        // Offered again, as AddJob does; the rewarded ad was used, so a full-screen ad stands in.
        app().getPref().edit().putBoolean("show_reward", true).commit();
        // Two minutes and a second is enough for the reader's two-minute timer to fire once.
        idle(2 * MINUTE + 1000);
        assertEquals(1, adsShown("interstitial"));
    }

    @Test
    public void idleTimerShowsAnAdAfterPageMoves() {
        ViewMagazineActivity reader = openReader(1).get();
        SeekBar seekBar = reader.binding.seekBar;
        // Two moves start the idle timer; the ad comes two minutes after the last move, as the
        // one-second margins on each side show.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 3, true);
        idle(200);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 4, true);
        idle(2 * MINUTE - 1000);
        assertEquals(0, adsShown("rewarded"));
        idle(2000);
        assertEquals(1, adsShown("rewarded"));
    }

    @Test
    public void subscriberGetsNoReaderAdsNorOfflineBar() {
        UserUtil.setSub("2099-01-01");
        app().getPref().edit().putInt("ad_counter", 10).commit();
        // No network would show the offline bar, yet for a subscriber it stays hidden and five
        // minutes bring no ad despite the high counter.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ViewMagazineActivity reader = openReader(1).get();
        idle(5 * MINUTE);
        assertEquals(0, adsShown("rewarded") + adsShown("interstitial"));
        assertEquals(View.GONE, reader.binding.noInternetConnection.getVisibility());
    }

    @Test
    public void offlineBarShowsWhenTheNetworkGoesAndBannerFollowsItsFlag() throws Exception {
        activateRemote("{'show_banner_in_detail_activity':false}");
        ViewMagazineActivity reader = openReader(1).get();
        // The false banner flag hides the banner from the start.
        assertEquals(View.GONE, reader.binding.adView.getVisibility());
        assertEquals(View.GONE, reader.binding.noInternetConnection.getVisibility());
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The connectivity broadcast makes the reader check the network again and show the offline
        // bar.
        reader.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(10);
        assertEquals(View.VISIBLE, reader.binding.noInternetConnection.getVisibility());
    }

    @Test
    public void shareTriesWhatsAppThenAPlainSendAndUpCloses() throws Exception {
        ViewMagazineActivity reader = openReader(1).get();
        // The first share targets WhatsApp by package. Once checkActivities makes unresolved
        // starts fail and a plain-text sender is registered, the share falls back to an
        // ACTION_SEND with no package.
        shadowOf(reader).clickMenuItem(R.id.share);
        Intent whatsApp = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).startsWith("Read Title"));

        ComponentName sender = new ComponentName("org.example.sender", "org.example.sender.Send");
        ShadowPackageManager packageManager = shadowOf(app().getPackageManager());
        packageManager.addActivityIfNotPresent(sender);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(sender, filter);
        shadowOf(app()).checkActivities(true);
        shadowOf(reader).clickMenuItem(R.id.share);
        Intent plain = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, plain.getAction());
        assertNull(plain.getPackage());

        // Home closes the reader.
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
    }
}
