/*
 * Function0 adapter whose invoke returns the result of the static
 * ProfileHCPFragment.noOpCallbackT; the int constructor ignores its argument.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileHcpTitleLambda implements Function0 {
    public ProfileHcpTitleLambda() {
    }

    @Override
    public final Object invoke() {
        return ProfileHCPFragment.noOpCallbackT();
    }

    public ProfileHcpTitleLambda(int i) {
    }
}
