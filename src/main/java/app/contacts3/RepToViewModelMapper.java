/*
 * Kotlin function that passes a Person.Rep to RepListViewModel.contactPager$lambda$3 and returns
 * its result. Any other argument type fails the cast with ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepToViewModelMapper implements Function1 {
    public RepToViewModelMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return RepListViewModel.contactPager$lambda$3((Person.Rep) obj);
    }

    public RepToViewModelMapper(int i) {
    }
}
