/*
 * Adapts BrandPageViewModel.isSaveEnabled to a Kotlin three-argument function by casting the
 * untyped arguments.
 */
package app.brand;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandTripleMapper implements Function3 {
  public BrandTripleMapper() {
  }

  @Override
  public final Object invoke(Object brand, Object supported, Object ready) {
    // Arguments that are not a Brand and two Booleans fail here with ClassCastException.
    return BrandPageViewModel.isSaveEnabled((Brand) brand, (Boolean) supported, (Boolean) ready);
  }

  public BrandTripleMapper(int i) {
  }
}
