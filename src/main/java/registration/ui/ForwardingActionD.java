/*
 * Bound to one RegistrationStepCallbacks target. Each invocation calls the target's
 * dismissAndNavigateHome and then returns Unit.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionD implements Function0<Unit> {
  public final RegistrationStepCallbacks target;
  public ForwardingActionD(RegistrationStepCallbacks target) {
    this.target = target;
  }
  @Override
  public Unit invoke() {
    target.dismissAndNavigateHome();
    return Unit.INSTANCE;
  }
}
