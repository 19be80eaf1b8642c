/**
 * Stand-in for MVPArms 2.5's IntelligentCache (not served here): keys made by {@link #getKeyOfKeep} stay
 * for good, other keys live in a least-recently-used cache of the given size.
 */
package com.jess.arms.integration.cache;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mKept = new HashMap<>();
    private final LruCache<String, V> mCache;

    public IntelligentCache(int size) {
        mCache = new LruCache<>(size);
    }

    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return key.startsWith(KEY_KEEP) ? mKept.get(key) : mCache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return key.startsWith(KEY_KEEP) ? mKept.put(key, value) : mCache.put(key, value);
    }
}
