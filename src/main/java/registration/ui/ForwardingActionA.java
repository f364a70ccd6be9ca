/*
 * Bound to one RegistrationStepCallbacks target. Each invocation calls the target's onNextClicked
 * and then returns Unit.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionA implements Function0<Unit> {
  public final RegistrationStepCallbacks target;
  public ForwardingActionA(RegistrationStepCallbacks target) {
    this.target = target;
  }
  @Override
  public Unit invoke() {
    target.onNextClicked();
    return Unit.INSTANCE;
  }
}
