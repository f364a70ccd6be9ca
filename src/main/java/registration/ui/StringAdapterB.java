/*
 * Casts its argument to String and returns SignupScreenSingletons.onPhoneCodeChanged of it; an
 * argument of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterB implements Function1 {
  public StringAdapterB() {}

  public StringAdapterB(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onPhoneCodeChanged(text);
  }
}
