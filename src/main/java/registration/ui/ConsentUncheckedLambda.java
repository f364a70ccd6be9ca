/*
 * Two-argument Kotlin function that casts its composer and change flags and delegates to
 * ConsentComposables.consentUncheckedBridge, returning that bridge's result unchanged.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConsentUncheckedLambda implements Function2 {
   public ConsentUncheckedLambda() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ConsentComposables.consentUncheckedBridge((Composer)composer, (Integer)changed);
   }

   public ConsentUncheckedLambda(int i) {
   }
}
