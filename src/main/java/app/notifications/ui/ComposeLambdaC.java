/*
 * Adapts HomeOnboardingCtaSingletons.invokeEngageFilled to a two-argument Kotlin function by
 * casting its arguments and returning the call's result.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaC implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    return HomeOnboardingCtaSingletons.invokeEngageFilled((Composer) p1, (Integer) p2);
  }
}
