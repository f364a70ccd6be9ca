/*
 * Wraps a registration advertisement fragment as a Kotlin no-argument callback; invoking it moves
 * that fragment on to email-code entry and returns Unit to meet the Function0 contract.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisementNavigateToEmailCodeAction implements Function0 {
    public final RegistrationAdvertisementFragment fragment;

    public AdvertisementNavigateToEmailCodeAction(RegistrationAdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.navigateToEmailCode();
        return Unit.INSTANCE;
    }
}
