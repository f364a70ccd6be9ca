/*
 * Wraps RegistrationDetailsViewModel.isFormComplete as a Kotlin three-string Function3, so it can
 * be passed where a Function3 is expected; specialization, employers and location are forwarded in
 * order.
 */
package app.viewmodel4;

import kotlin.jvm.functions.Function3;

public final class ClientConfigStringFunction implements Function3<String, String, String, Boolean> {
   public ClientConfigStringFunction() {
   }

   @Override
   public final Boolean invoke(String specialization, String employers, String location) {
      return RegistrationDetailsViewModel.isFormComplete(specialization, employers, location);
   }
}
