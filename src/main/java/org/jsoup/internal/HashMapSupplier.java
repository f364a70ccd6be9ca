/*
 * Mapping function that ignores its argument and returns a new empty HashMap on every call,
 * fitting computeIfAbsent.
 */
package org.jsoup.internal;

import java.util.HashMap;
import java.util.function.Function;

/**
 Create a HashMap.
 */
public final class HashMapSupplier implements Function<Object, Object> {
    public HashMapSupplier() {
    }

    @Override
    public final Object apply(Object unused) {
        return new HashMap<>();
    }

    public HashMapSupplier(int i) {
    }
}
