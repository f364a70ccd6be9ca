/*
 * Exposes the advertisement fragment's too-many-attempts error as a Kotlin no-argument callback;
 * each invoke shows that error on the fragment captured at construction and returns Unit.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisementTooManyAttemptsAction implements Function0 {
    public final RegistrationAdvertisementFragment fragment;

    public AdvertisementTooManyAttemptsAction(RegistrationAdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showTooManyAttemptsError();
        return Unit.INSTANCE;
    }
}
