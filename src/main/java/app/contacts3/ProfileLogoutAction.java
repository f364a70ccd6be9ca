/*
 * Wraps a ProfileEditViewModel as a Kotlin no-argument function that calls its buildFullName and
 * returns Unit, dropping any result of that call.
 */
package app.contacts3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileLogoutAction implements Function0 {
    /**
     * Set once in the constructor; each invoke uses this same view model.
     */
    public final ProfileEditViewModel $profile;

    public ProfileLogoutAction(ProfileEditViewModel profileEditViewModel) {
        this.$profile = profileEditViewModel;
    }

    @Override
    public final Object invoke() {
        this.$profile.buildFullName();
        return Unit.INSTANCE;
    }
}
