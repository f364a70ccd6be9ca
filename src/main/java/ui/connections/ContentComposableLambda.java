/*
 * Function2 adapter for Compose that casts its arguments to Composer and Integer, forwards them to
 * ConnectionsListSingletons.invokeEmptyPreview, and returns its result.
 */
package ui.connections;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
  public ContentComposableLambda() {
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ConnectionsListSingletons.invokeEmptyPreview((Composer) obj, (Integer) obj2);
  }

  public ContentComposableLambda(int i) {
  }
}
