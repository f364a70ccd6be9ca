/*
 * Casts the given key to HkdfPrfKey and returns the result of HkdfPrfKeyManager.c for it. Keys of
 * any other class fail with ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class f_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public f_2() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return HkdfPrfKeyManager.c((HkdfPrfKey) children);
  }

  public f_2(int i) {}
}
