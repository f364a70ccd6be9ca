/*
 * Function0 bound to one ProfileEditFragment at construction; each invoke calls that fragment's
 * onCancelClick and returns Unit.INSTANCE, so it fits where a Kotlin callback is expected.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileEditAction2 implements Function0 {
    public final com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment fragment;
    
    public ProfileEditAction2(com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        fragment.onCancelClick();
        return Unit.INSTANCE;
    }
}
