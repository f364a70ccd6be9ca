/*
 * Stateless no-argument callback that forwards each invocation to
 * SignupScreenSingletons.onTermsClicked and returns its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class TermsClickedLambda implements Function0 {
   public TermsClickedLambda() {
   }

   @Override
   public final Object invoke() {
      return SignupScreenSingletons.onTermsClicked();
   }

   public TermsClickedLambda(int i) {
   }
}
