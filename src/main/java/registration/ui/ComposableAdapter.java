/*
 * Casts its two arguments to Composer and Integer and returns
 * SignupComposables.signupButtonEnabledBridge of them. This lets that call be passed as a
 * Function2.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
  public ComposableAdapter() {}

  public ComposableAdapter(int i) {}

  @Override
  public Object invoke(Object composer, Object changed) {
    return SignupComposables.signupButtonEnabledBridge((Composer) composer, (Integer) changed);
  }
}
