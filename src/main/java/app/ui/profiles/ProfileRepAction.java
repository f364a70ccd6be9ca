/*
 * Function0 bound to one ProfileRepFragment at construction; each invoke calls that fragment's
 * onRepActionClick and returns Unit.INSTANCE, so it fits where a Kotlin callback is expected.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRepAction implements Function0 {
    public final com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment fragment;
    
    public ProfileRepAction(com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        fragment.onRepActionClick();
        return Unit.INSTANCE;
    }
}
