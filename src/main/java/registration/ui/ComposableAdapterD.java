/*
 * Casts its two arguments to Composer and Integer and returns
 * SignupComposables.termsConsentPreviewBridge of them. This lets that call be passed as a
 * Function2.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableAdapterD implements Function2 {
  public ComposableAdapterD() {}

  public ComposableAdapterD(int i) {}

  @Override
  public Object invoke(Object composer, Object changed) {
    return SignupComposables.termsConsentPreviewBridge((Composer) composer, (Integer) changed);
  }
}
