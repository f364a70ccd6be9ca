/*
 * Ignores its argument and returns a new empty IdentityHashMap on each call; keys in that map are
 * matched by reference, not by equals().
 */
package org.jsoup.internal;

import java.util.IdentityHashMap;
import java.util.function.Function;

/**
 Create an IdentityHashMap.
 */
public final class IdentityHashMapSupplier implements Function<Object, Object> {
    public IdentityHashMapSupplier() {
    }

    @Override
    public final Object apply(Object unused) {
        return new IdentityHashMap<>();
    }

    public IdentityHashMapSupplier(int i) {
    }
}
