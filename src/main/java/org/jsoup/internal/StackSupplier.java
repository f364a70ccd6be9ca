/*
 * Supplier that hands out a new empty Stack on every get(), so callers never share one instance.
 */
package org.jsoup.internal;

import java.util.Stack;
import java.util.function.Supplier;

public final class StackSupplier implements Supplier<Object> {
    public StackSupplier() {
    }

    @Override
    public final Object get() {
        return new Stack<Object>();
    }

    public StackSupplier(int i) {
    }
}
