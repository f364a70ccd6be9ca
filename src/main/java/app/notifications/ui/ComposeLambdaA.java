/*
 * Adapts HomeOnboardingCtaSingletons.invokeText to a two-argument Kotlin function by casting its
 * arguments and returning the call's result.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaA implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    return HomeOnboardingCtaSingletons.invokeText((Composer) p1, (Integer) p2);
  }
}
