/*
 * Casts the given key to AesCmacPrfKey and returns what PrfConfigurationV1.b builds from it. A key
 * of any other class throws ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class t_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public t_2() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return PrfConfigurationV1.b((AesCmacPrfKey) children);
  }

  public t_2(int i) {}
}
