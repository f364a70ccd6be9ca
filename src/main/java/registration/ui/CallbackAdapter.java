/*
 * Takes each value as a String and forwards it to the wrapped callback. It always returns Unit and
 * discards whatever the callback returned.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
  public final Function1 callback;
  public CallbackAdapter(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public Unit invoke(Object value) {
    String text = (String) value;
    callback.invoke(text);
    return Unit.INSTANCE;
  }
}
