/*
 * Casts its argument to String and returns SignupScreenSingletons.onEmailAddressChanged of it; an
 * argument of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterD implements Function1 {
  public StringAdapterD() {}

  public StringAdapterD(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onEmailAddressChanged(text);
  }
}
