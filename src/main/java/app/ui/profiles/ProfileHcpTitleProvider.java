/*
 * No-argument function that returns ProfileHCPFragment.provideTitle's result unchanged, holding no
 * fragment instance and calling the static method afresh on each invoke.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileHcpTitleProvider implements Function0 {
    public ProfileHcpTitleProvider() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileHCPFragment.provideTitle();
    }

    public ProfileHcpTitleProvider(int i) {
    }
}
