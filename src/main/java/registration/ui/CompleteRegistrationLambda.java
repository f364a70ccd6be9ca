/*
 * Adapts a three-argument Kotlin function to ConsentComposables.completeRegistrationLabelBridge,
 * casting the row scope, composer and change flags back to their real types before delegating and
 * returning its result.
 */
package registration.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CompleteRegistrationLambda implements Function3 {
   public CompleteRegistrationLambda() {
   }

   @Override
   public final Object invoke(Object rowScope, Object composer, Object changed) {
      return ConsentComposables.completeRegistrationLabelBridge((RowScope)rowScope, (Composer)composer, (Integer)changed);
   }

   public CompleteRegistrationLambda(int i) {
   }
}
