/*
 * Zero-argument function that returns whatever SignupComposables.noopAction17 returns, so the call
 * can be used as a Function0.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableAdapterE implements Function0 {
  public ComposableAdapterE() {}

  public ComposableAdapterE(int i) {}

  @Override
  public Object invoke() {
    return SignupComposables.noopAction17();
  }
}
