/*
 * Casts its argument to String and returns SignupScreenSingletons.onTitleChanged of it; an
 * argument of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapter implements Function1 {
  public StringAdapter() {}

  public StringAdapter(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreenSingletons.onTitleChanged(text);
  }
}
