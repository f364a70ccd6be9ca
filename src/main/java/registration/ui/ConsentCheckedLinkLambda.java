/*
 * One-argument callback that casts its input to String and forwards it to
 * ConsentComposables.ignoreLinkText, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class ConsentCheckedLinkLambda implements Function1 {
   public ConsentCheckedLinkLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return ConsentComposables.ignoreLinkText((String) it);
   }

   public ConsentCheckedLinkLambda(int i) {
   }
}
