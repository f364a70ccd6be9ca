/*
 * One-argument function object bound to a ProfileRepFragment. On each call it checks that the
 * argument is a String, then calls the fragment's onConnectTapped and returns Unit.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRepRefreshLambda implements Function1 {
    public final ProfileRepFragment fragment;

    public ProfileRepRefreshLambda(ProfileRepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileRepFragment fragment = this.fragment;
        String s = (String) p1;
        // The string is not passed on, and a non-String argument throws ClassCastException before
        // the fragment is reached.
        fragment.onConnectTapped();
        return Unit.INSTANCE;
    }
}
