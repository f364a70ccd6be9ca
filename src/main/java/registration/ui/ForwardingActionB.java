/*
 * Bound to one RegistrationStepCallbacks target. Each invocation calls the target's
 * onFinishClicked and then returns Unit.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionB implements Function0<Unit> {
  public final RegistrationStepCallbacks target;
  public ForwardingActionB(RegistrationStepCallbacks target) {
    this.target = target;
  }
  @Override
  public Unit invoke() {
    target.onFinishClicked();
    return Unit.INSTANCE;
  }
}
