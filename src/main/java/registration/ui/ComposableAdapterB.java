/*
 * Casts its two arguments to Composer and Integer and returns
 * SignupComposables.secondaryButtonEnabledBridge of them. This lets that call be passed as a
 * Function2.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableAdapterB implements Function2 {
  public ComposableAdapterB() {}

  public ComposableAdapterB(int i) {}

  @Override
  public Object invoke(Object composer, Object changed) {
    return SignupComposables.secondaryButtonEnabledBridge((Composer) composer, (Integer) changed);
  }
}
