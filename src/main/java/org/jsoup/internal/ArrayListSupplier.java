/*
 * Mapping function that ignores its argument and returns a new empty ArrayList on every call, the
 * shape computeIfAbsent expects.
 */
package org.jsoup.internal;

import java.util.ArrayList;
import java.util.function.Function;

/**
 Create an ArrayList.
 */
public final class ArrayListSupplier implements Function<Object, Object> {
    public ArrayListSupplier() {
    }

    @Override
    public final Object apply(Object unused) {
        return new ArrayList<>();
    }

    public ArrayListSupplier(int i) {
    }
}
