/*
 * Wraps SignupScreenSingletons.onSubmitClicked as a Function0 and passes its result back unchanged
 * to the caller.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ActionAdapterD implements Function0 {
  public ActionAdapterD() {}

  public ActionAdapterD(int i) {}

  @Override
  public Object invoke() {
    return SignupScreenSingletons.onSubmitClicked();
  }
}
