// Stand-in for Firebase Realtime Database (not served here). Each read parses the JSON file that
// the system property firebase.database.file names: objects become HashMaps, arrays ArrayLists.
// Listeners are called back on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

public class Query {
    private final List<String> path;
    private final String orderBy;
    private final boolean filtered;
    private final String equalTo;

    Query(List<String> path, String orderBy, boolean filtered, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        // This drops any earlier order and filter, whereas the library throws
        // IllegalArgumentException when an order is already set.
        return new Query(path, child, false, null);
    }

    public Query equalTo(String value) {
        // A second equalTo here replaces the first, whereas the library throws
        // IllegalArgumentException.
        return new Query(path, orderBy, true, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Object value = read();
            main.post(() -> listener.onDataChange(new DataSnapshot(value)));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
        }
    }

    private Object read() throws Exception {
        String file = System.getProperty("firebase.database.file");
        if (file == null)
            throw new IllegalStateException("firebase.database.file is not set");
        String json;
        try (Scanner scanner = new Scanner(new File(file), "UTF-8")) {
            json = scanner.useDelimiter("\\A").next();
        }
        Object node = toJava(new JSONTokener(json).nextValue());
        for (String key : path)
            node = child(node, key);
        return filtered ? filter(node) : node;
    }

    /** Keeps the children whose orderBy child equals equalTo; an array keeps its shape with nulls. */
    private Object filter(Object node) {
        boolean any = false;
        if (node instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object entry : (List<?>) node) {
                boolean match = Objects.equals(equalTo, child(entry, orderBy));
                any |= match;
                result.add(match ? entry : null);
            }
            return any ? result : null;
        }
        if (node instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
                if (Objects.equals(equalTo, child(entry.getValue(), orderBy)))
                    result.put((String) entry.getKey(), entry.getValue());
            return result.isEmpty() ? null : result;
        }
        return null;
    }

    private static Object child(Object node, String key) {
        if (node instanceof Map)
            return ((Map<?, ?>) node).get(key);
        if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size())
            return ((List<?>) node).get(Integer.parseInt(key));
        return null;
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++)
                list.add(toJava(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof Integer)
            return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
