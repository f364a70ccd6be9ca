/*
 * Zero-argument function object that returns whatever the static ProfileRepFragment.noOpAction
 * returns; it holds no state, so both constructors build equivalent instances.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileRepFragmentFactoryLambda implements Function0 {
    public ProfileRepFragmentFactoryLambda() {}

    @Override
    public final Object invoke() {
        return ProfileRepFragment.noOpAction();
    }

    public ProfileRepFragmentFactoryLambda(int i) {}
}
