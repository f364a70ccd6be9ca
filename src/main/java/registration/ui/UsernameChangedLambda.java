/*
 * Text-change callback that casts each new value to String and forwards it to
 * SignupScreenSingletons.onUsernameChanged, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class UsernameChangedLambda implements Function1 {
   public UsernameChangedLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return SignupScreenSingletons.onUsernameChanged((String) it);
   }

   public UsernameChangedLambda(int i) {
   }
}
