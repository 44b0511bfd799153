/*
 * Runs MainActivityViewModel under Robolectric on data set through AppFixture helpers, then checks
 * what it leaves in the app or in its observable values. Most tests set database or remote config
 * contents, build a model and call it. They then idle, so that callbacks posted to the main thread
 * run before any result is read.
 */
package com.belvidex.ja.ui.mainactivity;

import com.belvidex.ja.AppFixture;
import com.belvidex.ja.utils.UserUtil;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelTest extends AppFixture {
    /**
     * An ad that is valid until 2099, so it is still current whenever the tests run.
     */
    private static final String ONE_AD = "'ads':[{'img':'i','link':'l','name':'n','platform':'android','validDate':'2099-01-01'}]";
    private static final String ONE_ROW = "'menuList':[{'m':'Page','p':1,'me':'','w':''}]";

    /**
     * A fresh model for each call keeps earlier fetches from leaking in. The idle is needed
     * because database results arrive through posted callbacks.
     */
    private MainActivityViewModel fetch() {
        MainActivityViewModel model = new MainActivityViewModel(app());
        model.fetchData();
        idle(10);
        return model;
    }

    @Test
    public void placeholderRowNeedsCustomAdsOnAndAnAdThatPassed() throws Exception {
        database("{" + ONE_AD + "," + ONE_ROW + "}");
        // Before any remote config is activated, a current ad puts a row of type 0 first. A null
        // response maps to -1 and fails the check.
        assertEquals(0, fetch().response.getValue() == null ? -1 : app().getBook().get(0).getType());

        activateRemote("{'enable_custom_ad':false}");
        fetch();
        assertEquals(1, app().getBook().size());

        activateRemote("{'enable_custom_ad':true}");
        // An ad dated 2000 has expired: it is dropped from the ads, and no placeholder row is
        // added.
        database("{'ads':[{'img':'i','link':'l','name':'n','platform':'android','validDate':'2000-01-01'}]," + ONE_ROW + "}");
        fetch();
        assertEquals(1, app().getBook().size());
        assertTrue(app().getAds().isEmpty());
    }

    @Test
    public void pagesAreLocalWhenAll342Exist() throws Exception {
        database("{" + ONE_AD + "," + ONE_ROW + "}");
        File folder = new File(app().getFilesDir(), "mag/ja");
        folder.mkdirs();
        // Files 1 to 341 leave one page missing, so the status stays 1; adding 342.jpg below makes
        // it 3.
        for (int i = 1; i < 342; i++)
            new File(folder, i + ".jpg").createNewFile();
        fetch();
        assertEquals(1, app().getDownloadInfo().getStatus());
        new File(folder, "342.jpg").createNewFile();
        fetch();
        assertEquals(3, app().getDownloadInfo().getStatus());
    }

    @Test
    public void subscriptionIsFoundInListAndMapShapes() throws Exception {
        FirebaseAuth.getInstance().signInAnonymously();
        // The anonymous user has no phone, so the entries without one are the user's.
        database("{'paidUsers':[{'Phone':'+1','validDate':'2000-01-01'},{'validDate':'2099-01-01'}]}");
        MainActivityViewModel model = new MainActivityViewModel(app());
        model.getUserDetail();
        idle(10);
        assertEquals("2099-01-01", UserUtil.getSub());
        assertTrue(UserUtil.isPremiumUser());

        // The same users as a keyed map: the user's entry is now k2, dated 2001, so the
        // subscription has lapsed.
        database("{'paidUsers':{'k1':{'Phone':'+1','validDate':'2099-01-01'},'k2':{'validDate':'2001-01-01'}}}");
        model = new MainActivityViewModel(app());
        model.getUserDetail();
        idle(10);
        assertEquals("2001-01-01", UserUtil.getSub());
        assertFalse(UserUtil.isPremiumUser());
    }

    @Test
    public void fetchedRemoteVersionAboveVersionCodeAsksForUpdate() throws Exception {
        remoteConfig("{'androidVersion':1.9}");
        MainActivityViewModel model = new MainActivityViewModel(app());
        // Each checkUpdate follows a fetch and an idle, so it sees the value just fetched: 1.9
        // leaves update null, while 2 sets it true.
        model.fetch();
        idle(10);
        assertTrue(model.fetched.getValue());
        model.checkUpdate();
        assertNull(model.update.getValue());

        remoteConfig("{'androidVersion':2}");
        model.fetch();
        idle(10);
        model.checkUpdate();
        assertTrue(model.update.getValue());
    }

    @Test
    public void ratingIsAskedOnEveryFifthLaunch() {
        MainActivityViewModel model = new MainActivityViewModel(app());
        // The first four calls leave rating null, and the fifth sets it true.
        for (int launch = 1; launch <= 4; launch++)
            model.showRating();
        assertNull(model.rating.getValue());
        model.showRating();
        assertTrue(model.rating.getValue());
    }
}
