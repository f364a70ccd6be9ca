/*
 * Casts its argument to String and returns ConsentComposables.ignoreLinkTextB of it; an argument
 * of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringAdapterI implements Function1 {
  public StringAdapterI() {}

  public StringAdapterI(int i) {}

  @Override
  public Object invoke(Object value) {
    String text = (String) value;
    return ConsentComposables.ignoreLinkTextB(text);
  }
}
