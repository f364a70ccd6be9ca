/*
 * Zero-argument Kotlin callback that does nothing and returns Unit.
 */
package app.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionM0 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
