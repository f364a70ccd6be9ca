/*
 * Adapts a three-argument function call to SearchViewModel.isSearchVisible by unboxing each
 * argument as a Boolean and returning that method's result.
 */
package app.di.viewmodel;

import kotlin.jvm.functions.Function3;

public final class BooleanTripleFunction implements Function3 {
    public BooleanTripleFunction() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SearchViewModel.isSearchVisible(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
    }

    public BooleanTripleFunction(int i) {}
}
