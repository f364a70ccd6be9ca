/*
 * Casts its argument to String and returns SignupComposables.ignoreLinkBridge of it; an argument
 * of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterG implements Function1 {
  public StringAdapterG() {}

  public StringAdapterG(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupComposables.ignoreLinkBridge(text);
  }
}
