/*
 * Stateless no-argument callback that forwards each invocation to
 * SignupScreenSingletons.onSignInClicked and returns its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class SignInClickedLambda implements Function0 {
   public SignInClickedLambda() {
   }

   @Override
   public final Object invoke() {
      return SignupScreenSingletons.onSignInClicked();
   }

   public SignInClickedLambda(int i) {
   }
}
