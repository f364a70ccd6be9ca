/*
 * Casts the given key to HkdfPrfKey and returns what PrfConfigurationV0.c builds from it. A key of
 * any other class throws ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class p implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public p() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return PrfConfigurationV0.c((HkdfPrfKey) children);
  }

  public p(int i) {}
}
