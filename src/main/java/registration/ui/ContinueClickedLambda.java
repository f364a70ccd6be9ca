/*
 * Stateless no-argument callback that forwards each invocation to
 * SignupScreenSingletons.onContinueClicked and returns its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class ContinueClickedLambda implements Function0 {
   public ContinueClickedLambda() {
   }

   @Override
   public final Object invoke() {
      return SignupScreenSingletons.onContinueClicked();
   }

   public ContinueClickedLambda(int i) {
   }
}
