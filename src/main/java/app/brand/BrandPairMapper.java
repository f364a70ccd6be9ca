/*
 * Adapts BrandPageViewModel.isRegulatoryEnabled to a Kotlin two-argument function by casting the
 * untyped arguments.
 */
package app.brand;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function2;

public final class BrandPairMapper implements Function2 {
  public BrandPairMapper() {
  }

  @Override
  public final Object invoke(Object brand, Object supported) {
    // An argument that is not a Brand and a Boolean fails here with ClassCastException.
    return BrandPageViewModel.isRegulatoryEnabled((Brand) brand, (Boolean) supported);
  }

  public BrandPairMapper(int i) {
  }
}
