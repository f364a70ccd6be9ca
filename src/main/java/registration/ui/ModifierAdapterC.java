/*
 * Casts its three arguments to Modifier, Composer and Integer and returns
 * SignupComponents.signUpHeaderBackground of them. This lets that call be passed as a Function3.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierAdapterC implements Function3 {
  public ModifierAdapterC() {}

  public ModifierAdapterC(int i) {}

  @Override
  public Object invoke(Object modifier, Object composer, Object changed) {
    return SignupComponents.signUpHeaderBackground((Modifier) modifier, (Composer) composer, (Integer) changed);
  }
}
