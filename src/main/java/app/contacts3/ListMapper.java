/*
 * Kotlin function object that casts its argument to a raw List and returns
 * RepProfileViewModel.mapList's result; element types are not checked by the cast.
 */
package app.contacts3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function1 {
    public ListMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.mapList((List) obj);
    }

    public ListMapper(int i) {
    }
}
