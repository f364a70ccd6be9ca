/*
 * Zero-argument function that returns whatever SignupComposables.noopAction15 returns, so the call
 * can be used as a Function0.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableAdapterH implements Function0 {
  public ComposableAdapterH() {}

  public ComposableAdapterH(int i) {}

  @Override
  public Object invoke() {
    return SignupComposables.noopAction15();
  }
}
