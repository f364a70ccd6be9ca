/*
 * Adapts BrareLixViewModel.buildContactSections to a Kotlin one-argument function by casting its
 * argument to a raw Map.
 */
package app.brand;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapTransformFunction implements Function1 {
  public MapTransformFunction() {
  }

  @Override
  public final Object invoke(Object map) {
    // An argument that is not a Map fails here with ClassCastException.
    return BrareLixViewModel.buildContactSections((Map) map);
  }

  public MapTransformFunction(int i) {
  }
}
