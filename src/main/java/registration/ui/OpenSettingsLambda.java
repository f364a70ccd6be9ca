/*
 * Stateless no-argument callback that forwards each invocation to
 * SignupScreenSingletons.onOpenSettings and returns its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class OpenSettingsLambda implements Function0 {
   public OpenSettingsLambda() {
   }

   @Override
   public final Object invoke() {
      return SignupScreenSingletons.onOpenSettings();
   }

   public OpenSettingsLambda(int i) {
   }
}
