/*
 * Kotlin function object that casts its argument to Person.Rep and returns whatever
 * RepProfileViewModel.transformRep produces; it holds no fields of its own.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepTransformer implements Function1 {
    public RepTransformer() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.transformRep((Person.Rep) obj);
    }

    public RepTransformer(int i) {
    }
}
