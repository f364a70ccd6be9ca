/*
 * Text-change callback that casts each new value to String and passes it to
 * SignupScreenSingletons.onZipChanged, returning its result.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class ZipChangedLambda implements Function1 {
   public ZipChangedLambda() {
   }

   @Override
   public final Object invoke(Object it) {
      return SignupScreenSingletons.onZipChanged((String) it);
   }

   public ZipChangedLambda(int i) {
   }
}
