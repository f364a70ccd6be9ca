/*
 * Function0 that binds a ProfileFieldActions and a String at construction; each invoke calls
 * onFieldEdit with that same String, then returns Unit.INSTANCE, so repeated calls always send the
 * same value.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardProfileString2 implements Function0 {
    public final com.velmeria.myveeva.shared.ui.profiles.ProfileFieldActions actions;
    public final java.lang.String value;
    
    public ForwardProfileString2(com.velmeria.myveeva.shared.ui.profiles.ProfileFieldActions actions, java.lang.String value) {
        super();
        this.actions = actions;
        this.value = value;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        actions.onFieldEdit(value);
        return Unit.INSTANCE;
    }
}
