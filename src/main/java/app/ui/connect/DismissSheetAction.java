/*
 * Function0 that dismisses the SuccessModalFragment given at construction and then returns
 * Unit.INSTANCE.
 */
package app.ui.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velmeria.myveeva.shared.ui.connect.SuccessModalFragment;

public final class DismissSheetAction implements Function0 {

    /**
     * Held for the action's whole life, so every invoke acts on this same fragment.
     */
    public final SuccessModalFragment fragment;

    public DismissSheetAction(SuccessModalFragment successModalFragment) {
        this.fragment = successModalFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
