/*
 * A Kotlin no-argument function that does nothing and always returns Unit.INSTANCE. The int
 * constructor ignores its argument.
 */
package app.contactsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
  public NoOpAction() {
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public NoOpAction(int i) {
  }
}
