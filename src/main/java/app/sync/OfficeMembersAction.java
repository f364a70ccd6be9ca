/*
 * Captures an OfficeRepository, an Office and a list so that a Function0 caller can run
 * saveOfficeMembers on them and receive Unit.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Office;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfficeMembersAction implements Function0 {
    public final Office office;
    /**
     * Raw List passed straight to saveOfficeMembers; its element type is not checked here.
     */
    public final List officeMembers;
    public final OfficeRepository officeTransactions;

    public OfficeMembersAction(OfficeRepository officeRepository, Office office, List list) {
        this.officeTransactions = officeRepository;
        this.office = office;
        this.officeMembers = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any result of saveOfficeMembers is ignored; invoke returns Unit.
        this.officeTransactions.saveOfficeMembers(this.office, this.officeMembers);
        return Unit.INSTANCE;
    }
}
