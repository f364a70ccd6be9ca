/*
 * Function0 that does nothing and returns Unit.INSTANCE, usable wherever a no-argument callback is
 * required.
 */
package ui.connections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
  public UnitLambda() {
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public UnitLambda(int i) {
  }
}
