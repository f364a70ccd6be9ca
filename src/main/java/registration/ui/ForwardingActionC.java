/*
 * Bound to one RegistrationStepCallbacks target. Each invocation calls the target's onBackClicked
 * and then returns Unit.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionC implements Function0<Unit> {
  public final RegistrationStepCallbacks target;
  public ForwardingActionC(RegistrationStepCallbacks target) {
    this.target = target;
  }
  @Override
  public Unit invoke() {
    target.onBackClicked();
    return Unit.INSTANCE;
  }
}
