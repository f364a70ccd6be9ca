/*
 * Same as a plain rep save, except that invoke hands back the stored rep instead of Unit.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function0;

public final class PersonRepSaveAndReturnAction implements Function0 {
    public final Person.Rep rep;
    public final ContactRepository personTransactions;

    public PersonRepSaveAndReturnAction(ContactRepository contactRepository, Person.Rep rep) {
        this.personTransactions = contactRepository;
        this.rep = rep;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.personTransactions.storeRep(this.rep);
        // Returns the object that was passed to storeRep.
        return this.rep;
    }
}
