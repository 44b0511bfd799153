// Stand-in for Firebase Remote Config (a client of Google's servers, not rebuilt). Defaults come
// from the XML resource given; fetch reads the server's values from the JSON object file that the
// system property firebase.remoteconfig.file names; activate makes them current.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here, whereas the library applies them, such as the minimum
        // fetch interval.
        return Tasks.forResult(null);
    }

    /**
     * Reads entries of the form defaultsMap/entry/key and defaultsMap/entry/value from the app's
     * resources (the real library gets the app's context from its own init provider).
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG)
                    tag = parser.getName();
                else if (event == XmlResourceParser.END_TAG)
                    tag = null;
                else if (event == XmlResourceParser.TEXT && "key".equals(tag))
                    key = parser.getText().trim();
                else if (event == XmlResourceParser.TEXT && "value".equals(tag))
                    defaults.put(key, parser.getText().trim());
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * cacheExpirationSeconds is ignored and the file is read on every call, whereas the library
     * skips the fetch while its cached values are younger than that many seconds.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        try (Scanner scanner = new Scanner(new File(System.getProperty("firebase.remoteconfig.file", "")), "UTF-8")) {
            JSONObject values = new JSONObject(scanner.useDelimiter("\\A").next());
            Map<String, String> read = new HashMap<>();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                read.put(key, values.getString(key));
            }
            fetched = read;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> activate() {
        // Change is judged by content here, whereas the library returns true whenever a newer
        // fetch is activated, even when its values are equal.
        boolean changed = !active.equals(fetched);
        active = new HashMap<>(fetched);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        if (active.containsKey(key))
            return active.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }
}
