/*
 * Wraps SignupScreenSingletons.onAgreeToggled as a Function0 and passes its result back unchanged
 * to the caller.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
  public ActionAdapter() {}

  public ActionAdapter(int i) {}

  @Override
  public Object invoke() {
    return SignupScreenSingletons.onAgreeToggled();
  }
}
