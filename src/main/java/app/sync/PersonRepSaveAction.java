/*
 * Captures a ContactRepository and a Person.Rep so a Function0 caller can run storeRep and receive
 * Unit.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonRepSaveAction implements Function0 {
    public final Person.Rep rep;
    public final ContactRepository personTransactions;

    public PersonRepSaveAction(ContactRepository contactRepository, Person.Rep rep) {
        this.personTransactions = contactRepository;
        this.rep = rep;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever storeRep returns is dropped; only its side effect matters here.
        this.personTransactions.storeRep(this.rep);
        // Returning Unit lets the action fit Function0 call sites that expect no meaningful
        // result.
        return Unit.INSTANCE;
    }
}
