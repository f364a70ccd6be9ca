/*
 * Captures a ContactRepository and a Person.HCP so a Function0 caller can run storeHcp and receive
 * Unit.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonHcpSaveAction implements Function0 {
    public final Person.HCP hcp;
    public final ContactRepository personTransactions;

    public PersonHcpSaveAction(ContactRepository contactRepository, Person.HCP hcp) {
        this.personTransactions = contactRepository;
        this.hcp = hcp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value storeHcp returns, if any, is dropped; the caller always gets Unit.
        this.personTransactions.storeHcp(this.hcp);
        return Unit.INSTANCE;
    }
}
