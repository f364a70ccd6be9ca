/*
 * Function2 adapter for Compose that casts its arguments to Composer and Integer, forwards them to
 * ConnectionsListSingletons.invokeUserPreview, and returns its result.
 */
package ui.connections;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DefaultComposableLambda implements Function2 {
  public DefaultComposableLambda() {
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ConnectionsListSingletons.invokeUserPreview((Composer) obj, (Integer) obj2);
  }

  public DefaultComposableLambda(int i) {
  }
}
