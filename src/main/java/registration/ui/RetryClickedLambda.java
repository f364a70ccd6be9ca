/*
 * Stateless no-argument callback that forwards each invocation to
 * SignupScreenSingletons.onRetryClicked and returns its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class RetryClickedLambda implements Function0 {
   public RetryClickedLambda() {
   }

   @Override
   public final Object invoke() {
      return SignupScreenSingletons.onRetryClicked();
   }

   public RetryClickedLambda(int i) {
   }
}
