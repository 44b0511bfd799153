/*
 * Checks that creating the Application registers it as ApplicationSingleton's instance, turns on
 * Picasso's indicators, builds the image cache, database and analytics objects, and loads
 * remote-config defaults.
 */
package com.belvidex.ja;

import com.belvidex.ja.global.ApplicationSingleton;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationSingletonTest extends AppFixture {

    @Test
    public void startSetsUpImagesDatabaseRemoteDefaultsAndAnalytics() {
        ApplicationSingleton app = app();
        assertSame(app, ApplicationSingleton.getInstance());
        assertTrue(Picasso.get().areIndicatorsEnabled());
        assertNotNull(app.getImagesCache());
        assertNotNull(app.getDatabase());
        assertNotNull(app.getmFirebaseAnalytics());
        // Nothing is fetched or activated here, so these are the defaults: a first ad interval of
        // 3 and three premium lines split by |.
        assertEquals(3, app.getmFirebaseRemoteConfig().getDouble("first_ad_interval"), 0);
        assertEquals("No ads|Read offline|Support the app", app.getmFirebaseRemoteConfig().getString("premium_desc"));
    }
}
