/*
 * Wraps one AddressBookModal in a no-argument Kotlin function. Each invoke() dismisses that
 * captured dialog and returns Unit, so calling it again dismisses the same dialog again.
 */
package moreactions;

import com.velmeria.myveeva.shared.ui.messages.AddressBookModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DialogDismisser implements Function0 {
    public final /* synthetic */ AddressBookModal dialog;

    public /* synthetic */ DialogDismisser(AddressBookModal addressBookModal) {
        this.dialog = addressBookModal;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
