/*
 * Casts its three arguments to Modifier, Composer and Integer and returns
 * ConsentScreenKt.verticalPadding16 of them. This lets that call be passed as a Function3.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierAdapterI implements Function3 {
  public ModifierAdapterI() {}

  public ModifierAdapterI(int i) {}

  @Override
  public Object invoke(Object modifier, Object composer, Object changed) {
    return ConsentScreenKt.verticalPadding16((Modifier) modifier, (Composer) composer, (Integer) changed);
  }
}
