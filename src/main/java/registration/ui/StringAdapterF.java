/*
 * Casts its argument to String and returns SignupScreenSingletons.onPhoneFieldChanged of it; an
 * argument of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterF implements Function1 {
  public StringAdapterF() {}

  public StringAdapterF(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onPhoneFieldChanged(text);
  }
}
