/*
 * Runs the wrapped Function0 and returns Unit, ignoring the argument's value. The argument is
 * still unboxed first, so null or a non-Integer argument throws before the action runs.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgRunnerC implements Function1 {
  public final Function0 action;
  public IntArgRunnerC(Function0 action) {
    this.action = action;
  }
  @Override
  public Unit invoke(Object value) {
    Function0 action = this.action;
    int ignored = ((Integer) value).intValue();
    action.invoke();
    return Unit.INSTANCE;
  }
}
