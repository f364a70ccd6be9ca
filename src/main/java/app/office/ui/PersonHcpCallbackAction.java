/*
 * Zero-argument Kotlin function that binds a stored HCP person to a one-argument callback.
 * Invoking it passes the person to the callback and returns Unit, ignoring the callback's own
 * result.
 */
package app.office.ui;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PersonHcpCallbackAction implements Function0 {

    public final Function1 callback;

    public final Person.HCP person;

    public PersonHcpCallbackAction(Function1 callback, Person.HCP person) {
        this.callback = callback;
        this.person = person;
    }

    @Override
    public final Object invoke() {
        // A null callback throws at this call, while a null person is passed through to the
        // callback as is.
        Function1 safeCallback = this.callback;
        Person.HCP safePerson = this.person;
        safeCallback.invoke(safePerson);
        return Unit.INSTANCE;
    }
}
