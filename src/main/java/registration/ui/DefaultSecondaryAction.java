/*
 * Stateless no-argument Kotlin callback whose every invocation does nothing and returns Unit; both
 * constructors produce identical instances.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSecondaryAction implements Function0 {
   public DefaultSecondaryAction() {
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public DefaultSecondaryAction(int i) {
   }
}
