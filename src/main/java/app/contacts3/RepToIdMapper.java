/*
 * Kotlin function that passes a Person.Rep to RepProfileViewModel2.mapRepToId. Any non-Rep
 * argument throws ClassCastException at the cast.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepToIdMapper implements Function1 {
    public RepToIdMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return RepProfileViewModel2.mapRepToId((Person.Rep) obj);
    }

    public RepToIdMapper(int i) {
    }
}
