/*
 * Wraps an OfficeRepository and an Office so a Function0 caller can run moveOfficeToEnd and get
 * that same office back.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function0;

public final class OfficeReturnAction implements Function0 {
    public final Office office;
    public final OfficeRepository officeTransactions;

    public OfficeReturnAction(OfficeRepository officeRepository, Office office) {
        this.officeTransactions = officeRepository;
        this.office = office;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // moveOfficeToEnd is static, so the repository goes in as the first argument.
        OfficeRepository.moveOfficeToEnd(this.officeTransactions, this.office);
        // Returns the object that was passed to moveOfficeToEnd.
        return this.office;
    }
}
