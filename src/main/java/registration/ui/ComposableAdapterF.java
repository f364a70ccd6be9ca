/*
 * Zero-argument function that returns whatever SignupComposables.noopAction12 returns, so the call
 * can be used as a Function0.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableAdapterF implements Function0 {
  public ComposableAdapterF() {}

  public ComposableAdapterF(int i) {}

  @Override
  public Object invoke() {
    return SignupComposables.noopAction12();
  }
}
