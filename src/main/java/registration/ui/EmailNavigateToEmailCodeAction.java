/*
 * Wraps a registration email fragment as a Kotlin no-argument callback; invoking it tells that
 * fragment to navigate to email-code entry and returns Unit.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailNavigateToEmailCodeAction implements Function0 {
    public final RegistrationEmailFragment fragment;

    public EmailNavigateToEmailCodeAction(RegistrationEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.navigateToEmailCode();
        return Unit.INSTANCE;
    }
}
