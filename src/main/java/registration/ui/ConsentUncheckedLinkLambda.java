/*
 * One-argument callback that casts its input to Boolean and passes it to
 * ConsentComposables.ignoreCheckedChange; a non-Boolean argument throws ClassCastException.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class ConsentUncheckedLinkLambda implements Function1 {
   public ConsentUncheckedLinkLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return ConsentComposables.ignoreCheckedChange((Boolean) it);
   }

   public ConsentUncheckedLinkLambda(int i) {
   }
}
