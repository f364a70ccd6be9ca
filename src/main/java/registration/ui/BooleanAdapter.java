/*
 * Casts its single argument to Boolean and returns ConsentComposables.ignoreCheckedChange1 of it;
 * an argument of any other type throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanAdapter implements Function1 {
  public BooleanAdapter() {}

  public BooleanAdapter(int i) {}

  @Override
  public Object invoke(Object value) {
    Boolean checked = (Boolean) value;
    return ConsentComposables.ignoreCheckedChange1(checked);
  }
}
