/*
 * Zero-argument function that returns the result of the static ProfileHCPFragment.noOpCallbackZ;
 * it has no fields, so one instance can be shared.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileHcpTitleAction implements Function0 {
    public ProfileHcpTitleAction() {
    }

    @Override
    public final Object invoke() {
        return ProfileHCPFragment.noOpCallbackZ();
    }

    public ProfileHcpTitleAction(int i) {
    }
}
