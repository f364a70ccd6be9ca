/*
 * Casts the given key to AesCmacPrfKey and returns what AesCmacPrfKeyManager.c builds from it. A
 * key of any other class throws ClassCastException before that call.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class b implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public b() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return AesCmacPrfKeyManager.c((AesCmacPrfKey) children);
  }

  public b(int i) {}
}
