/*
 * Mapping function that ignores its argument and returns a new empty HashSet on every call,
 * fitting computeIfAbsent.
 */
package org.jsoup.internal;

import java.util.HashSet;
import java.util.function.Function;

/**
 Create a HashSet.
 */
public final class HashSetSupplier implements Function<Object, Object> {
    public HashSetSupplier() {
    }

    @Override
    public final Object apply(Object unused) {
        return new HashSet<>();
    }

    public HashSetSupplier(int i) {
    }
}
