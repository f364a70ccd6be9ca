/*
 * Casts its three arguments to Modifier, Composer and Integer and returns VerifyScreenKt.height48
 * of them. This lets that call be passed as a Function3.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierAdapterG implements Function3 {
  public ModifierAdapterG() {}

  public ModifierAdapterG(int i) {}

  @Override
  public Object invoke(Object modifier, Object composer, Object changed) {
    return VerifyScreenKt.height48((Modifier) modifier, (Composer) composer, (Integer) changed);
  }
}
