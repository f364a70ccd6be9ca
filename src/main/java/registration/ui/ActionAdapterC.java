/*
 * Wraps SignupScreenSingletons.onCloseClicked as a Function0 and passes its result back unchanged
 * to the caller.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ActionAdapterC implements Function0 {
  public ActionAdapterC() {}

  public ActionAdapterC(int i) {}

  @Override
  public Object invoke() {
    return SignupScreenSingletons.onCloseClicked();
  }
}
