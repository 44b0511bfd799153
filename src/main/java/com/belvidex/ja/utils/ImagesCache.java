/*
 * Holds one lazily created bitmap cache whose LRU store is built by initializeCache.
 */
package com.belvidex.ja.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache sized to an eighth of the heap.
 */
public class ImagesCache {
    private static ImagesCache cache;
    private LruCache<String, Bitmap> imagesWarehouse;

    public static ImagesCache getInstance() {
        if (cache == null)
            cache = new ImagesCache();
        return cache;
    }

    public void initializeCache() {
        // Sizes are in kilobytes: with a 256 MB heap, 268435456 / 1024 / 8 = 32768 KB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        imagesWarehouse = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Reports each bitmap in kilobytes to match the cache size unit.
                return value.getByteCount() / 1024;
            }
        };
    }
}
