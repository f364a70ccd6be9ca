/*
 * Zero-argument Kotlin function that returns whatever WelcomeModalSingletons.noOpAction returns.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaP implements Function0 {
  @Override
  public final Object invoke() {
    return WelcomeModalSingletons.noOpAction();
  }
}
