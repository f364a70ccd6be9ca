/*
 * Zero-argument function that returns whatever SignupComposables.noopAction16 returns, so the call
 * can be used as a Function0.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableAdapterG implements Function0 {
  public ComposableAdapterG() {}

  public ComposableAdapterG(int i) {}

  @Override
  public Object invoke() {
    return SignupComposables.noopAction16();
  }
}
