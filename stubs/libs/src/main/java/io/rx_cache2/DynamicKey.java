/** Stand-in for RxCache 1.8's DynamicKey (not served here): the key that tells apart cached results of one provider method. */
package io.rx_cache2;

public final class DynamicKey {
    private final Object mDynamicKey;

    public DynamicKey(Object dynamicKey) {
        mDynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return mDynamicKey;
    }
}
