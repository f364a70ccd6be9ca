/*
 * Callback bound to one RegistrationStepFragment. Invoking it calls releaseOwner on that fragment
 * and returns Unit, so it fits where a Kotlin () -> Unit is expected.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerReleaseAction implements Function0 {
    public final RegistrationStepFragment owner;

    public OwnerReleaseAction(RegistrationStepFragment registrationStepFragment) {
        this.owner = registrationStepFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.releaseOwner();
        return Unit.INSTANCE;
    }
}
