/*
 * Casts its argument to String and returns SignupScreenSingletons.onRoleChanged of it; an argument
 * of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterE implements Function1 {
  public StringAdapterE() {}

  public StringAdapterE(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onRoleChanged(text);
  }
}
