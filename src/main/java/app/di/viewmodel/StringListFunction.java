/*
 * Adapts a two-argument function call to SearchViewModel.isTermAndResultsEmpty, casting the first
 * argument to String and the second to List.
 */
package app.di.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringListFunction implements Function2 {
    public StringListFunction() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SearchViewModel.isTermAndResultsEmpty((String) obj, (List) obj2);
    }

    public StringListFunction(int i) {}
}
