/*
 * Same as a plain HCP save, except that invoke hands back the stored HCP instead of Unit.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function0;

public final class PersonHcpSaveAndReturnAction implements Function0 {
    public final Person.HCP hcp;
    public final ContactRepository personTransactions;

    public PersonHcpSaveAndReturnAction(ContactRepository contactRepository, Person.HCP hcp) {
        this.personTransactions = contactRepository;
        this.hcp = hcp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.personTransactions.storeHcp(this.hcp);
        // Returns the object that was passed to storeHcp.
        return this.hcp;
    }
}
