/*
 * A Function0 whose invoke returns MeFragment.showQrResultLambda()'s result; the int constructor
 * ignores its argument.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.MeFragment;

import kotlin.jvm.functions.Function0;

public final class MeFragmentLambda implements Function0 {
    public MeFragmentLambda() {}

    @Override
    public final Object invoke() {
        return MeFragment.showQrResultLambda();
    }

    public MeFragmentLambda(int i) {}
}
