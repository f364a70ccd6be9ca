/*
 * Adapts the enter-details fragment's missing-information dialog to a Kotlin no-argument callback;
 * each invoke shows the dialog on the captured fragment and returns Unit.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEnterDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnterDetailsMissingInfoAction implements Function0 {
    public final RegistrationEnterDetailsFragment fragment;

    public EnterDetailsMissingInfoAction(RegistrationEnterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showMissingInfoDialog();
        return Unit.INSTANCE;
    }
}
