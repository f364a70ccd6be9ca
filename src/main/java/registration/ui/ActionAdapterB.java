/*
 * Wraps SignupScreenSingletons.onRefreshClicked as a Function0 and passes its result back
 * unchanged to the caller.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ActionAdapterB implements Function0 {
  public ActionAdapterB() {}

  public ActionAdapterB(int i) {}

  @Override
  public Object invoke() {
    return SignupScreenSingletons.onRefreshClicked();
  }
}
