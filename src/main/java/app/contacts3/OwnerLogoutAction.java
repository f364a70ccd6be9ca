/*
 * Wraps a ProfileEditViewModel as a Kotlin no-argument function that calls its buildFullName and
 * returns Unit, discarding any result of that call.
 */
package app.contacts3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerLogoutAction implements Function0 {
    /**
     * Fixed at construction; every invoke acts on this same view model.
     */
    public final ProfileEditViewModel $owner;

    public OwnerLogoutAction(ProfileEditViewModel profileEditViewModel) {
        this.$owner = profileEditViewModel;
    }

    @Override
    public final Object invoke() {
        this.$owner.buildFullName();
        return Unit.INSTANCE;
    }
}
