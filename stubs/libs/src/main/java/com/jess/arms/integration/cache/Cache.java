/** Stand-in for MVPArms 2.5's Cache (not served here): the key-value store behind AppComponent.extras(). */
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
