/*
 * Casts its argument to String and returns SignupScreen.onLinkClickedText of it; an argument of
 * any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterH implements Function1 {
  public StringAdapterH() {}

  public StringAdapterH(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return SignupScreen.onLinkClickedText(text);
  }
}
