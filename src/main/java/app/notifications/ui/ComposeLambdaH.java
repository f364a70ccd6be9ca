/*
 * Adapts NotificationListSingletons.invokeEmptyLine73 to a two-argument Kotlin function by casting
 * its arguments and returning the call's result.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaH implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    return NotificationListSingletons.invokeEmptyLine73((Composer) p1, (Integer) p2);
  }
}
