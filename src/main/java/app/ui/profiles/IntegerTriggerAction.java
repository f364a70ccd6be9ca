/*
 * One-argument function that runs the wrapped Function0 and returns Unit, ignoring the Integer
 * argument's value.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerTriggerAction implements Function1 {
    public final Function0 action;
    
    public IntegerTriggerAction(Function0 action) {
        super();
        this.action = action;
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object value) {
        Function0 action = this.action;
        ((java.lang.Integer) value).intValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}
