/*
 * Casts its three arguments to Modifier, Composer and Integer and returns
 * SignupComponents.signupBottomSectionInnerPadding of them. This lets that call be passed as a
 * Function3.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierAdapterB implements Function3 {
  public ModifierAdapterB() {}

  public ModifierAdapterB(int i) {}

  @Override
  public Object invoke(Object modifier, Object composer, Object changed) {
    return SignupComponents.signupBottomSectionInnerPadding((Modifier) modifier, (Composer) composer, (Integer) changed);
  }
}
