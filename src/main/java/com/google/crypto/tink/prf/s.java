/*
 * Casts the given key to HkdfPrfKey and returns what PrfConfigurationV1.a builds from it. A key of
 * any other class throws ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class s implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public s() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return PrfConfigurationV1.a((HkdfPrfKey) children);
  }

  public s(int i) {}
}
