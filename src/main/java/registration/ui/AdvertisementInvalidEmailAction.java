/*
 * Adapts the advertisement fragment's invalid-email error display to a Kotlin no-argument
 * callback, so that code expecting a Function0 can show that error on the fragment it holds.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisementInvalidEmailAction implements Function0 {
    public final RegistrationAdvertisementFragment fragment;

    public AdvertisementInvalidEmailAction(RegistrationAdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showInvalidEmailError();
        return Unit.INSTANCE;
    }
}
