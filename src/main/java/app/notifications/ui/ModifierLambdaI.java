/*
 * Three-argument Kotlin function that passes its captured modifier, the incoming modifier, the
 * composer and the Integer argument to WelcomeModalContent.passThroughModifierThree.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierLambdaI implements Function3 {
  public final Modifier $modifier;

  public ModifierLambdaI(Modifier $modifier) {
    this.$modifier = $modifier;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    Modifier it = (Modifier) p1;

    WelcomeModalContent.passThroughModifierThree($modifier, it, (Composer) p2, (Integer) p3);
    // The result of the call and the incoming modifier are dropped; the caller always gets back
    // the captured modifier.
    return $modifier;
  }
}
