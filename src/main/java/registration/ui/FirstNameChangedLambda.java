/*
 * Text-change callback that casts each new value to String and forwards it to
 * SignupScreenSingletons.onFirstNameChanged, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class FirstNameChangedLambda implements Function1 {
   public FirstNameChangedLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return SignupScreenSingletons.onFirstNameChanged((String) it);
   }

   public FirstNameChangedLambda(int i) {
   }
}
