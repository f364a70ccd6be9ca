/*
 * Text-change callback that casts each new value to String and forwards it to
 * SignupScreenSingletons.onIdentifierChanged, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class IdentifierChangedLambda implements Function1 {
   public IdentifierChangedLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return SignupScreenSingletons.onIdentifierChanged((String) it);
   }

   public IdentifierChangedLambda(int i) {
   }
}
