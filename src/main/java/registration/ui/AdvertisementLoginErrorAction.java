/*
 * Wraps a registration advertisement fragment as a Kotlin no-argument callback that shows its
 * login error and returns Unit, since every Function0 must return an object.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisementLoginErrorAction implements Function0 {
    public final RegistrationAdvertisementFragment fragment;

    public AdvertisementLoginErrorAction(RegistrationAdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showLoginError();
        return Unit.INSTANCE;
    }
}
