/*
 * Casts its argument to String and returns SignupScreenSingletons.onCodeChanged of it; an argument
 * of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterC implements Function1 {
  public StringAdapterC() {}

  public StringAdapterC(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onCodeChanged(text);
  }
}
