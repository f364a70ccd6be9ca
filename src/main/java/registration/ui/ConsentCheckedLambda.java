/*
 * Two-argument Kotlin function that casts its composer and change flags and hands them to
 * ConsentComposables.consentCheckedBridge, returning that call's result unchanged.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConsentCheckedLambda implements Function2 {
   public ConsentCheckedLambda() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ConsentComposables.consentCheckedBridge((Composer)composer, (Integer)changed);
   }

   public ConsentCheckedLambda(int i) {
   }
}
