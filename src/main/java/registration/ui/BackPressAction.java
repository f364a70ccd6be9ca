/*
 * Turns a back press on the email-code fragment into a Kotlin no-argument callback that sends that
 * fragment back to email entry and returns Unit.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final RegistrationEmailCodeFragment fragment;

    public BackPressAction(RegistrationEmailCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.navigateToEmailEntry();
        return Unit.INSTANCE;
    }
}
