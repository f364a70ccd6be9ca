/*
 * Casts its two arguments to Composer and Integer and returns
 * SignupComposables.termsConsentCheckedBridge of them. This lets that call be passed as a
 * Function2.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableAdapterC implements Function2 {
  public ComposableAdapterC() {}

  public ComposableAdapterC(int i) {}

  @Override
  public Object invoke(Object composer, Object changed) {
    return SignupComposables.termsConsentCheckedBridge((Composer) composer, (Integer) changed);
  }
}
