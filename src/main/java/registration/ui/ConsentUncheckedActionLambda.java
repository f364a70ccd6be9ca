/*
 * Stateless no-argument callback returning whatever ConsentComposables.noopConsentAction returns;
 * both constructors build identical instances.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ConsentUncheckedActionLambda implements Function0 {
   public ConsentUncheckedActionLambda() {
   }

   @Override
   public final Object invoke() {
      return ConsentComposables.noopConsentAction();
   }

   public ConsentUncheckedActionLambda(int i) {
   }
}
