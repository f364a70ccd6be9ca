/*
 * Adapts a one-argument Kotlin function to OfficeScreens.noopPersonHandler. It casts the argument
 * to Person and returns that method's result.
 */
package app.office.ui;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class NoopPersonHandlerLambda implements Function1 {
    public NoopPersonHandlerLambda() {
    }

    public NoopPersonHandlerLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        Person person = (Person) p1;
        return OfficeScreens.noopPersonHandler(person);
    }
}
