/*
 * Wraps SignUpViewModel.htmlToSpanned as a Kotlin Function1 from String to CharSequence, passing
 * the string straight through.
 */
package app.viewmodel4;

import kotlin.jvm.functions.Function1;

public final class HcpRegistrationStringFunction implements Function1<String, CharSequence> {
   public HcpRegistrationStringFunction() {
   }

   @Override
   public final CharSequence invoke(String it) {
      return SignUpViewModel.htmlToSpanned(it);
   }
}
