/*
 * Runs the wrapped Function0 on each call and returns Unit, discarding whatever the wrapped action
 * returned.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionF implements Function0<Unit> {
  public final Function0 action;
  public ForwardingActionF(Function0 action) {
    this.action = action;
  }
  @Override
  public Unit invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
