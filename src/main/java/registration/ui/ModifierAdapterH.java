/*
 * Casts its three arguments to Modifier, Composer and Integer and returns
 * ConsentScreenKt.bottomPadding16 of them. This lets that call be passed as a Function3.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierAdapterH implements Function3 {
  public ModifierAdapterH() {}

  public ModifierAdapterH(int i) {}

  @Override
  public Object invoke(Object modifier, Object composer, Object changed) {
    return ConsentScreenKt.bottomPadding16((Modifier) modifier, (Composer) composer, (Integer) changed);
  }
}
