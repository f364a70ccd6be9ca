/*
 * Casts the given key to HkdfPrfKey and returns the result of HkdfPrfKeyManager.b for it. Keys of
 * any other class fail with ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class e_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public e_2() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return HkdfPrfKeyManager.b((HkdfPrfKey) children);
  }

  public e_2(int i) {}
}
