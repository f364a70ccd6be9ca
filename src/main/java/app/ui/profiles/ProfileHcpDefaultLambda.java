/*
 * Function0 adapter whose invoke returns the result of the static
 * ProfileHCPFragment.noOpCallbackD2; the int constructor ignores its argument.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileHcpDefaultLambda implements Function0 {
    public ProfileHcpDefaultLambda() {
    }

    @Override
    public final Object invoke() {
        return ProfileHCPFragment.noOpCallbackD2();
    }

    public ProfileHcpDefaultLambda(int i) {
    }
}
