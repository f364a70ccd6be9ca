/*
 * Zero-argument function that returns the result of ConsentComposables.ignoreAction rather than
 * returning Unit itself.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class EmptyUnitActionH implements Function0 {
  public EmptyUnitActionH() {}

  public EmptyUnitActionH(int i) {}

  @Override
  public Object invoke() {
    return ConsentComposables.ignoreAction();
  }
}
