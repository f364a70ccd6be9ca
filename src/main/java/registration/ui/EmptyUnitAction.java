/*
 * Zero-argument function that does nothing and always returns Unit.INSTANCE; the int constructor
 * argument is ignored.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0<Unit> {
  public EmptyUnitAction() {}

  public EmptyUnitAction(int i) {}

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
