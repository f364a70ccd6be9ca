/*
 * Text-change callback that casts each new value to String and forwards it to
 * SignupScreenSingletons.onLastNameChanged, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class LastNameChangedLambda implements Function1 {
   public LastNameChangedLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return SignupScreenSingletons.onLastNameChanged((String) it);
   }

   public LastNameChangedLambda(int i) {
   }
}
