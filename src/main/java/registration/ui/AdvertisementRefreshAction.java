/*
 * Kotlin no-argument callback bound to one RegistrationAdvertisementFragment. Invoking it calls
 * refreshAdvertisement on that fragment and returns Unit.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisementRefreshAction implements Function0 {
    /**
     * Held for the whole life of this action.
     */
    public final RegistrationAdvertisementFragment fragment;

    public AdvertisementRefreshAction(RegistrationAdvertisementFragment registrationAdvertisementFragment) {
        this.fragment = registrationAdvertisementFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.refreshAdvertisement();
        return Unit.INSTANCE;
    }
}
