/*
 * Wraps SignupComposables.signupButtonDisabledBridge as a Function0 and passes its result back
 * unchanged to the caller.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ActionAdapterE implements Function0 {
  public ActionAdapterE() {}

  public ActionAdapterE(int i) {}

  @Override
  public Object invoke() {
    return SignupComposables.signupButtonDisabledBridge();
  }
}
