package com.belvidex.ja;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.ui.mainactivity.MainActivity;
import com.belvidex.ja.ui.viewmagazineactivity.ViewMagazineActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: each test's own data files for the stand-ins, and the reset of the singletons
 * that outlive the Application Robolectric makes for each test.
 */
public abstract class AppFixture {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The Application, made on first use. */
    protected static ApplicationSingleton app() {
        return (ApplicationSingleton) RuntimeEnvironment.getApplication();
    }

    /** Points the database stand-in at this JSON, written with ' for ". */
    protected void database(String json) throws IOException {
        System.setProperty("firebase.database.file", write("database.json", json));
    }

    /** Points the remote config stand-in at this JSON, written with ' for ". */
    protected void remoteConfig(String json) throws IOException {
        System.setProperty("firebase.remoteconfig.file", write("remote_config.json", json));
    }

    /** Fetches and activates these remote values, as the main screen does. */
    protected void activateRemote(String json) throws IOException {
        remoteConfig(json);
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
    }

    /** Points the storage stand-in at a new bucket folder holding these pages under ja/. */
    protected void storage(int... pages) throws IOException {
        File bucket = folder.newFolder();
        for (int page : pages)
            copyPage(new File(bucket, "ja/" + page + ".jpg"));
        System.setProperty("firebase.storage.dir", bucket.getPath());
    }

    protected static void copyPage(File to) throws IOException {
        to.getParentFile().mkdirs();
        Files.copy(new File("stubs/data/storage/ja/1.jpg").toPath(), to.toPath());
    }

    private String write(String name, String json) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    protected static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until done, giving Picasso's threads up to 30 s of real time to load. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline && !done.getAsBoolean()) {
            Thread.sleep(25);
            idle(250);
        }
    }

    protected static long adsShown(String kind) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(kind) && log.msg.endsWith("shown")).count();
    }

    /** Opens the reader at this page from the main screen, as the app does. */
    protected static ActivityController<ViewMagazineActivity> openReader(int page) {
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ViewMagazineActivity> reader = Robolectric.buildActivity(ViewMagazineActivity.class,
                new Intent(app(), ViewMagazineActivity.class).putExtra("data", new BookModel("Title", page, "", "", 1))).setup();
        idle(200);
        return reader;
    }

    @After
    public void resetSingletons() throws Exception {
        Object[][] statics = {{Picasso.class, "singleton"}, {EventBus.class, "defaultInstance"},
                {FirebaseRemoteConfig.class, "instance"}, {FirebaseAuth.class, "instance"},
                {ViewModelProvider.AndroidViewModelFactory.class, "sInstance"}};
        for (Object[] entry : statics) {
            Field field = ((Class<?>) entry[0]).getDeclaredField((String) entry[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        System.clearProperty("firebase.database.file");
        System.clearProperty("firebase.remoteconfig.file");
        System.clearProperty("firebase.storage.dir");
    }
}
