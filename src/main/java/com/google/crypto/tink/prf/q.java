/*
 * Casts the given key to AesCmacPrfKey and returns what PrfConfigurationV0.a builds from it. A key
 * of any other class throws ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class q implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public q() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return PrfConfigurationV0.a((AesCmacPrfKey) children);
  }

  public q(int i) {}
}
