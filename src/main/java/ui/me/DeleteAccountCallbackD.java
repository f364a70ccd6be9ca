/*
 * Wraps a DeleteAccountFragment as a no-argument callback: each call runs the fragment's
 * onFourthAction and returns Unit, as a Kotlin lambda expects.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAccountCallbackD implements Function0 {
    public final DeleteAccountFragment fragment;

    public DeleteAccountCallbackD(DeleteAccountFragment deleteAccountFragment) {
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onFourthAction();
        return Unit.INSTANCE;
    }
}
